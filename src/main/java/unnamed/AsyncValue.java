/*
 * Starts computing a value on FacebookSdk's executor as soon as it is constructed and stores the
 * result in value. A one-count latch is released when the computation ends, whether the callable
 * returned or threw.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncValue<T> {
    public CountDownLatch latch;
    public T value;

    public AsyncValue(@org.jetbrains.annotations.NotNull final Callable<T> callable) {
        Intrinsics.checkNotNullParameter(callable, "callable");

        this.latch = new CountDownLatch(1);
        FacebookSdk.getExecutor().execute(new FutureTask(new Callable<Void>() {
            public final Void call() throws Exception {
                try {
                    access$setValue$p(AsyncValue.this, callable.call());
                } finally {
                    CountDownLatch countDownLatch = access$getLatch$p(AsyncValue.this);
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }

                }

                return null;
            }
        }));
    }

    public static final CountDownLatch access$getLatch$p(AsyncValue $this) {
        return $this.latch;
    }

    public static final void access$setValue$p(AsyncValue $this, Object value) {
        $this.value = value;
    }
}
