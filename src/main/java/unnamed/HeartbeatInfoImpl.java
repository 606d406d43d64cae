/*
 * Works out which heartbeat is due for an SDK tag at the current moment. It asks a store two
 * questions: whether this tag is due, and whether the global heartbeat is due. The component
 * factory builds the object from the container's Context and its set of heartbeat providers. The
 * public constructor wraps the store lookup in a single-instance provider and adds a one-thread
 * executor. The other constructor takes all three parts directly.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Determines which heartbeat types are due for an SDK tag. */
public class HeartbeatInfoImpl implements HeartbeatInfo {

    public Provider3<HeartbeatStore> provider;
    public final Set<HeartbeatProvider> heartbeatProviders;
    public final Executor executor;

    public HeartbeatInfoImpl(
            Context applicationContext, Set<HeartbeatProvider> heartbeatProviders) {
        // The store is fetched only when the provider runs this lambda, not while the object is
        // being constructed.
        this(
                new SingletonProvider<>(
                        () -> HeartbeatInfoImpl.getStore(applicationContext)),
                heartbeatProviders,
                new ThreadPoolExecutor(
                        0 /* corePoolSize */,
                        1 /* maximumPoolSize */,
                        30 /* keepAliveTime */,
                        TimeUnit.SECONDS /* keep alive units */,
                        new LinkedBlockingQueue<Runnable>(),
                        threadFactory));
    }

    public static final ThreadFactory threadFactory = HeartbeatInfoImpl::newThread;

    public static ResolverUtils<HeartbeatInfo> component() {
        return ResolverUtils.builder(HeartbeatInfo.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.setOf(HeartbeatProvider.class))
                .factory(HeartbeatInfoImpl::create)
                .build();
    }

    public static HeartbeatInfo create(ComponentContainer container) {
        return new HeartbeatInfoImpl(container.get(Context.class), container.setOf(HeartbeatProvider.class));
    }

    public HeartbeatInfoImpl(
            Provider3<HeartbeatStore> heartBeatCache,
            Set<HeartbeatProvider> heartbeatProviders,
            Executor executor) {
        this.provider = heartBeatCache;
        this.heartbeatProviders = heartbeatProviders;
        this.executor = executor;
    }

    @Override
    public HeartbeatInfo.Type getHeartbeatInfo(String heartBeatTag) {
        // The clock is read once so that both checks judge the same instant.
        long now = System.currentTimeMillis();
        boolean sdkHeartBeat = provider.get().isSdkHeartbeat(heartBeatTag, now);
        boolean globalHeartBeat = provider.get().isGlobalHeartbeat(now);

        // Example: tag due and global due gives COMBINED; only global due gives GLOBAL; only the
        // tag due gives SDK; neither gives NONE.
        if (sdkHeartBeat && globalHeartBeat) {
            return HeartbeatInfo.Type.COMBINED;
        } else if (globalHeartBeat) {
            return HeartbeatInfo.Type.GLOBAL;
        } else if (sdkHeartBeat) {
            return HeartbeatInfo.Type.SDK;
        } else {
            return HeartbeatInfo.Type.NONE;
        }
    }

    public static HeartbeatStore getStore(Context applicationContext) {
        HeartbeatStore storage = HeartbeatStore.getInstance(applicationContext);
        return storage;
    }

    public static Thread newThread(Runnable runnable) {
        // A fixed name makes the executor's thread easy to spot in thread dumps.
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
