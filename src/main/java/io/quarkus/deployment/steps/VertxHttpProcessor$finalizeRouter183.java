/*
 * Completes the HTTP router at startup. It stores a graceful-shutdown handler under proxykey402
 * and wraps the CORS handler, stored by the cors task under proxykey359, in a SimpleFilter of
 * priority 300. It then hands the filter list, together with the router stored by initializeRouter
 * under proxykey399, to finalizeRouter. Several arguments are read from the StartupContext by key,
 * so the tasks that put them must run first.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter183 implements io.quarkus.runtime.StartupTask {

                public VertxHttpProcessor$finalizeRouter183() {
                }

                @Override
                public void deploy(io.quarkus.runtime.StartupContext context) {
                    deploy_0(context, new java.lang.Object[7]);
                }
                public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] result) {

                    result[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
                    // This must come before the finalizeRouter call, which reads the same handler
                    // back from proxykey402 as its GracefulShutdownFilter argument.
                    context.putValue("proxykey402",((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).createGracefulShutdownHandler());
                    result[3] = new java.util.ArrayList();
                    result[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
                    ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)result[1]).setHandler((io.vertx.core.Handler)context.getValue("proxykey359"));
                    ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)result[1]).setPriority(300);
                    // Slots 2 and 4 alias slots 1 and 3, so the list that receives the filter is
                    // the same list that is passed on.
                    result[2] = result[1];
                    ((java.util.Collection)result[3]).add(result[2]);
                    // At this point the list holds exactly one filter, the CORS one.
                    result[4] = result[3];
                    result[5] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
                    result[6] = io.quarkus.runtime.generated.Config.ShutdownConfig_2;
                    ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).finalizeRouter((io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey387"),(java.util.function.Consumer)context.getValue("proxykey396"),((java.util.List)result[4]),(java.util.function.Supplier)context.getValue("proxykey373"),(io.quarkus.runtime.RuntimeValue)context.getValue("proxykey399"),"/",io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,null,((io.quarkus.vertx.http.runtime.HttpConfiguration)result[5]),(io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)context.getValue("proxykey402"),((io.quarkus.runtime.shutdown.ShutdownConfig)result[6]),(java.util.concurrent.Executor)context.getValue("proxykey357"));
                }
            }
