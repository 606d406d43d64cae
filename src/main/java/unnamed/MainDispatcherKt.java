/*
 * Creates a coroutine EventLoop by handing the calling thread to a new ThreadEventLoop.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;

@SuppressWarnings("ALL")
public final class MainDispatcherKt {

    public static final EventLoop createMainDispatcher() {
        return new ThreadEventLoop(Thread.currentThread());
    }

}
