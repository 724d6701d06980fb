/*
 * Builds the component set handed to the container: getComponents fills a map of bean objects
 * keyed by fixed identifier strings, then passes only the map's values to a new Components. It
 * also passes empty observer and interceptor collections and an empty declaring-bean map. Inside
 * addBeans, producer-method beans and beans with a dependency look up an earlier entry by its key
 * and receive it cast to Supplier. The insertion order is therefore significant, because
 * HashMap.get returns null for a key that has not been put yet.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.jackson.ObjectMapperProducer_Bean;
import io.quarkus.jackson.ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.kie.kogito.trusty.service.TrustyService_Bean;
import org.kie.kogito.trusty.service.api.ExecutionsApiV1_Bean;

public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Raw HashMap keyed by identifier string; the keys serve only the lookups inside addBeans
        // and are dropped once values() is handed on.
        Map beans = new HashMap<>();
        addBeans(beans);
        // Nothing is added to the observers, interceptors or declaring beans before Components is
        // constructed, so all three stay empty.
        Collection observers = new ArrayList<>();
        Collection interceptors = new ArrayList<>();
        Map declaringBeans = new HashMap<>();
        // values() is a view backed by the map, and its iteration order follows HashMap hashing,
        // not the order of the puts.
        return new Components(beans.values(), observers, interceptors, declaringBeans);
    }

    /**
     * Each put uses a distinct key, so no entry replaces another; a repeated key would overwrite
     * the earlier bean and change what later lookups return.
     */
    private void addBeans(Map beans) {
        beans.put("7f01717766ad602cbb8025e03fed6aba9823b38b", new ObjectMapperProducer_Bean());
        beans.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", new CommandLineArgumentsProducer_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());
        // The objectMapper producer-method bean takes its declaring ObjectMapperProducer bean as
        // the Supplier, so it must come after that bean.
        beans.put("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2", new ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean((Supplier) beans.get("7f01717766ad602cbb8025e03fed6aba9823b38b")));
        beans.put("59719c64fbf07576ed25bbb5aa78d52cef81416d", new TrustyService_Bean());
        beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());
        // Depends on the objectMapper producer-method bean put above.
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd",
                new QuarkusObjectMapperContextResolver_Bean((Supplier) beans.get("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2")));
        // Depends on the TrustyService bean put above.
        beans.put("e2da43adb119f040a9c2e41936c7811970f91cf6", new ExecutionsApiV1_Bean((Supplier) beans.get(
                "59719c64fbf07576ed25bbb5aa78d52cef81416d")));
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        // The produceRouter producer-method bean gets the RouterProducer bean put earlier in this
        // method as its Supplier.
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) beans.get(
                "9668042d4e9a29d5b4421f8667371f65e67c4c7a")));
        // Gets the CommandLineArgumentsProducer bean put earlier as its Supplier.
        beans.put("f447fdf257d3038385b5feaae4eab95076bb7b59",
                new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean((Supplier) beans.get(
                        "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe")));
        // Gets the CurrentVertxRequest bean put earlier as its Supplier.
        beans.put("829d4c411ba464dc4404d780931853771c3a2740", new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) beans.get(
                "9260aa608251c44230eeb9b234f605844a7622bf")));
        // Takes no Supplier, so its position in the sequence does not matter; the same holds for
        // the interceptor bean below.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());
    }

}
