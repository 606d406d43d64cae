package unnamed;

@SuppressWarnings("ALL")
public final class MainDispatcherKt {

    public static final EventLoopDispatcher createMainDispatcher() {
        return new ThreadEventLoop(Thread.currentThread());
    }

}
