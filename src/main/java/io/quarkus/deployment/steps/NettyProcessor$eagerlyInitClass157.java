/*
 * Startup task that calls eagerlyInitChannelId on a new NettyRecorder; it neither reads from nor
 * writes to the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$eagerlyInitClass157 implements StartupTask {

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new NettyRecorder();
        ((NettyRecorder) slots[0]).eagerlyInitChannelId();
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
