/*
 * Builds the CORS handler from HttpConfiguration_2 through a CORSRecorder and stores it in the
 * StartupContext under proxykey359. The finalizeRouter task reads it back from there, so this task
 * must run before that one.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors164 implements io.quarkus.runtime.StartupTask {

                public VertxHttpProcessor$cors164() {
                }

                @Override
                public void deploy(io.quarkus.runtime.StartupContext context) {
                    deploy_0(context, new java.lang.Object[2]);
                }
                public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] result) {
                    result[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
                    result[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
                    // The finalizeRouter task later casts this stored value to a Vert.x Handler.
                    context.putValue("proxykey359",((io.quarkus.vertx.http.runtime.cors.CORSRecorder)result[0]).corsHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration)result[1])));
                }
            }
