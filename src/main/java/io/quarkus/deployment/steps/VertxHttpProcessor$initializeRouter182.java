/*
 * Creates the HTTP router at startup and adds one blocking route on /openapi, served by an
 * OpenApiHandler. initializeRouter builds the router from the value under proxykey373, the NORMAL
 * launch mode and the shutdown context. The router is stored under proxykey399 so that the
 * addRoute call here and the later finalizeRouter task can read it back.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter182 implements io.quarkus.runtime.StartupTask {

                public VertxHttpProcessor$initializeRouter182() {

                }

                @Override
                public void deploy(io.quarkus.runtime.StartupContext context) {
                    deploy_0(context, new java.lang.Object[5]);
                }
                public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] result) {

                    result[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
                    // This must run before addRoute, which reads the router back from proxykey399.
                    context.putValue("proxykey399",((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).initializeRouter((java.util.function.Supplier)context.getValue("proxykey373"),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")));
                    // The BasicRoute is set to the path /openapi and passed where addRoute takes a
                    // Function.
                    result[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
                    ((io.quarkus.vertx.http.runtime.BasicRoute)result[1]).setPath("/openapi");
                    result[2] = result[1];
                    result[3] = new io.quarkus.smallrye.openapi.runtime.OpenApiHandler();
                    result[4] = result[3];
                    ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).addRoute((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey399"),((java.util.function.Function)result[2]),((io.vertx.core.Handler)result[4]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
                }

            }
