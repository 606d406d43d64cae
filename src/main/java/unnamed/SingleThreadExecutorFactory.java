/*
 * Builds executors that run tasks one at a time on a single thread, queueing the rest without
 * bound and letting the thread end after 60 idle seconds.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorFactory implements ExecutorFactory {
    public SingleThreadExecutorFactory() {
    }

    @Override
    public final ExecutorService createExecutor(int priority) {
        ThreadFactory factory = Executors.defaultThreadFactory();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        executor.allowCoreThreadTimeOut(true);
        // The wrapper hides the pool's setters, so callers cannot resize or reconfigure it.
        return Executors.unconfigurableExecutorService(executor);
    }
}
