/*
 * Builds a RESTEasy deployment during static initialization and hands it to a new standalone
 * recorder's staticInit, together with the root path "/" and a set of known static file paths. All
 * collections are created first and parked in numbered slots of the work array. They are then read
 * back and passed to the deployment's setters one at a time. Last, the deployment and the path set
 * are read back for the recorder call. Unlike the other startup tasks here, it neither reads from
 * nor writes to the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit180 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        // Forty-one slots are needed: 0 for the recorder, 1 to 36 for eighteen collections that
        // are each stored twice, 37 and 38 for the deployment, and 39 and 40 for the known path
        // set.
        deploy_0(context, new Object[41]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        // The deployment is created first but is configured only after every collection exists;
        // this slot is read back at the configuration stage.
        array[37] = new ResteasyDeploymentImpl();
        // Each collection is written to an odd slot and copied to the next even slot, so both
        // slots refer to one object. The even slot is the one later read for a setter, and this
        // first map becomes the language extensions.
        array[1] = new HashMap<Object, Object>();
        array[2] = array[1];
        array[3] = new ArrayList<Object>();
        array[4] = array[3];
        array[5] = new HashMap<Object, Object>();
        array[6] = array[5];
        array[7] = new HashMap<Object, Object>();
        array[8] = array[7];
        array[9] = new ArrayList<Object>();
        array[10] = array[9];
        // Only this list and the provider list receive entries. The scanned resource classes hold
        // one resource class, named by a string rather than by a Class object.
        array[11] = new ArrayList<Object>();
        final Object scannedResourceList = array[11];
        ((Collection)scannedResourceList).add("org.kie.kogito.trusty.service.api.ExecutionsApiV1");
        array[12] = scannedResourceList;
        array[13] = new ArrayList<Object>();
        array[14] = array[13];
        array[15] = new ArrayList<Object>();
        array[16] = array[15];
        array[17] = new HashMap<Object, Object>();
        array[18] = array[17];
        array[19] = new ArrayList<Object>();
        // Twenty-seven provider classes are named as strings, covering readers and writers,
        // exception mappers, filters, interceptors and features; the list keeps them in insertion
        // order.
        final Object providerClassList = array[19];
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.sse.SseEventOutputProvider");
        ((Collection)providerClassList).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection)providerClassList).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((Collection)providerClassList).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((Collection)providerClassList).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection)providerClassList).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection)providerClassList).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((Collection)providerClassList).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        array[20] = providerClassList;
        // The collections from here to slot 36 stay empty and are passed to their setters as empty
        // lists or maps.
        array[21] = new ArrayList<Object>();
        array[22] = array[21];
        array[23] = new ArrayList<Object>();
        array[24] = array[23];
        array[25] = new HashMap<Object, Object>();
        array[26] = array[25];
        array[27] = new ArrayList<Object>();
        array[28] = array[27];
        array[29] = new ArrayList<Object>();
        array[30] = array[29];
        array[31] = new ArrayList<Object>();
        array[32] = array[31];
        array[33] = new ArrayList<Object>();
        array[34] = array[33];
        array[35] = new ArrayList<Object>();
        array[36] = array[35];
        // The configuration stage reads each collection back from its even slot and casts it to
        // List or Map for the matching setter.
        final Object deployment = array[37];
        final Object languageExtensions = array[2];
        ((ResteasyDeploymentImpl)deployment).setLanguageExtensions((Map)languageExtensions);
        final Object resourceClasses = array[4];
        ((ResteasyDeploymentImpl)deployment).setResourceClasses((List)resourceClasses);
        final Object constructedDefaultContextObjects = array[6];
        ((ResteasyDeploymentImpl)deployment).setConstructedDefaultContextObjects((Map)constructedDefaultContextObjects);
        // Of the boolean settings only addCharset is true; wider matching, deployment-sensitive
        // factories, built-in registration, container form params, the async job service and
        // security are all set false.
        final Boolean widerRequestMatching = false;
        ((ResteasyDeploymentImpl)deployment).setWiderRequestMatching(widerRequestMatching);
        final Object defaultContextObjects = array[8];
        ((ResteasyDeploymentImpl)deployment).setDefaultContextObjects((Map)defaultContextObjects);
        final Boolean deploymentSensitiveFactoryEnabled = false;
        ((ResteasyDeploymentImpl)deployment).setDeploymentSensitiveFactoryEnabled(deploymentSensitiveFactoryEnabled);
        // Built-in provider registration is off, while the provider class list set further down
        // names the readers, writers, mappers and filters explicitly.
        final Boolean registerBuiltin = false;
        ((ResteasyDeploymentImpl)deployment).setRegisterBuiltin(registerBuiltin);
        final Object resourceFactories = array[10];
        ((ResteasyDeploymentImpl)deployment).setResourceFactories((List)resourceFactories);
        final Boolean useContainerFormParams = false;
        ((ResteasyDeploymentImpl)deployment).setUseContainerFormParams(useContainerFormParams);
        final Object scannedResourceClasses = array[12];
        ((ResteasyDeploymentImpl)deployment).setScannedResourceClasses((List)scannedResourceClasses);
        final Object actualResourceClasses = array[14];
        ((ResteasyDeploymentImpl)deployment).setActualResourceClasses((List)actualResourceClasses);
        final Object jndiResources = array[16];
        ((ResteasyDeploymentImpl)deployment).setJndiResources((List)jndiResources);
        // The async job limits (100 results, a pool of 100 threads, the base path and a maximum
        // wait of 300000) are set even though the job service itself is switched off further down.
        final Integer asyncJobServiceMaxJobResults = 100;
        ((ResteasyDeploymentImpl)deployment).setAsyncJobServiceMaxJobResults(asyncJobServiceMaxJobResults);
        final Integer asyncJobServiceThreadPoolSize = 100;
        ((ResteasyDeploymentImpl)deployment).setAsyncJobServiceThreadPoolSize(asyncJobServiceThreadPoolSize);
        ((ResteasyDeploymentImpl)deployment).setAsyncJobServiceBasePath("/asynch/jobs");
        final Object scannedResourceClassesWithBuilder = array[18];
        ((ResteasyDeploymentImpl)deployment).setScannedResourceClassesWithBuilder((Map)scannedResourceClassesWithBuilder);
        final Boolean asyncJobServiceEnabled = false;
        ((ResteasyDeploymentImpl)deployment).setAsyncJobServiceEnabled(asyncJobServiceEnabled);
        final Boolean addCharset = true;
        ((ResteasyDeploymentImpl)deployment).setAddCharset(addCharset);
        // The provider list from slot 20 and the injector factory class that follows are both
        // given as class-name strings, not as loaded classes.
        final Object providerClasses = array[20];
        ((ResteasyDeploymentImpl)deployment).setProviderClasses((List)providerClasses);
        ((ResteasyDeploymentImpl)deployment).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        final Object resources = array[22];
        ((ResteasyDeploymentImpl)deployment).setResources((List)resources);
        ((ResteasyDeploymentImpl)deployment).setAsyncJobServiceMaxWait(300000L);
        final Object jndiComponentResources = array[24];
        ((ResteasyDeploymentImpl)deployment).setJndiComponentResources((List)jndiComponentResources);
        final Object mediaTypeMappings = array[26];
        ((ResteasyDeploymentImpl)deployment).setMediaTypeMappings((Map)mediaTypeMappings);
        final Object unwrappedExceptions = array[28];
        ((ResteasyDeploymentImpl)deployment).setUnwrappedExceptions((List)unwrappedExceptions);
        final Object actualProviderClasses = array[30];
        ((ResteasyDeploymentImpl)deployment).setActualProviderClasses((List)actualProviderClasses);
        final Object scannedProviderClasses = array[32];
        ((ResteasyDeploymentImpl)deployment).setScannedProviderClasses((List)scannedProviderClasses);
        final Object scannedJndiComponentResources = array[34];
        ((ResteasyDeploymentImpl)deployment).setScannedJndiComponentResources((List)scannedJndiComponentResources);
        final Boolean securityEnabled = false;
        ((ResteasyDeploymentImpl)deployment).setSecurityEnabled(securityEnabled);
        final Object providers = array[36];
        ((ResteasyDeploymentImpl)deployment).setProviders((List)providers);
        // The configured deployment is copied to slot 38, which is the slot the recorder call
        // reads.
        array[38] = deployment;
        // A HashSet collapses duplicates and does not keep insertion order. It holds 18 static
        // asset paths under one web-jar directory, including pre-compressed .gz and source-map
        // variants.
        array[39] = new HashSet<Object>();
        final Object knownPathSet = array[39];
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/oauth2-redirect.html.gz");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui-standalone-preset.js.map");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/favicon-32x32.png");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui-bundle.js.map");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui.css");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui.js");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui.css.gz");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/oauth2-redirect.html");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/index.html");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui-bundle.js");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui.css.map");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/favicon-16x16.png");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/index.html.gz");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui.js.gz");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui-standalone-preset.js");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui.js.map");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui-standalone-preset.js.gz");
        ((Collection)knownPathSet).add("/webjars/swagger-ui/3.25.0/swagger-ui-bundle.js.gz");
        array[40] = knownPathSet;
        // The recorder is created only after everything it needs is in place, and it takes slot 0
        // as in the other tasks.
        array[0] = new ResteasyStandaloneRecorder();
        // staticInit receives the deployment, the root path "/" and the known path set; nothing is
        // returned or stored for later tasks.
        final Object configuredDeployment = array[38];
        final Object knownPaths = array[40];
        ((ResteasyStandaloneRecorder)array[0]).staticInit((ResteasyDeployment)configuredDeployment, "/", (Set)knownPaths);
    }
}
