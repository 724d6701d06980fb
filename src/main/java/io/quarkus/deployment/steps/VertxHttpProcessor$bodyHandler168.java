/*
 * Builds the HTTP request body handler at startup: a VertxHttpRecorder is given the
 * HttpConfiguration_2 settings, and the handler returned by createBodyHandler is put into the
 * StartupContext under proxykey380, where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler168 implements io.quarkus.runtime.StartupTask {

                public VertxHttpProcessor$bodyHandler168() {
                }

                @Override
                public void deploy(io.quarkus.runtime.StartupContext context) {
                    // Two slots are enough: slot 0 holds the recorder and slot 1 the
                    // configuration.
                    deploy_0(context, new java.lang.Object[2]);
                }
                public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] result) {
                    result[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
                    result[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
                    context.putValue("proxykey380",((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).createBodyHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration)result[1])));
                }
            }
