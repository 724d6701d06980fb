/*
 * Starts the HTTP server at startup. It calls startServer on a VertxHttpRecorder with
 * HttpConfiguration_2, the shutdown context, the NORMAL launch mode, and values read from the
 * context under proxykey373 and proxykey370.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket186 implements io.quarkus.runtime.StartupTask {

                public VertxHttpProcessor$openSocket186() {
                }

                @Override
                public void deploy(io.quarkus.runtime.StartupContext context) {
                    deploy_0(context, new java.lang.Object[2]);
                }
                public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] result) {
                    // Any Throwable from this block, checked exceptions included, is rethrown
                    // unchanged rather than wrapped.
                    try {
                        result[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
                        result[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
                        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).startServer((java.util.function.Supplier)context.getValue("proxykey373"),(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),((io.quarkus.vertx.http.runtime.HttpConfiguration)result[1]),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,true,(java.util.function.Supplier)context.getValue("proxykey370"),"");
                    } catch (java.lang.Throwable t) {
                        throw rethrow(t);
                    }
                }
                /**
                 * At the call site T is inferred as RuntimeException and the cast to T is erased,
                 * so x is thrown as-is without having to be declared. The method never returns;
                 * its RuntimeException return type only lets the caller write throw.
                 */
                private static <T extends  Throwable>  RuntimeException rethrow(java.lang.Throwable x) throws T {
                    throw (T)x;
                }

            }
