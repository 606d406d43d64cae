/*
 * Bundles what list diffing off the main thread needs: an executor for the diff work, an executor
 * for delivering results, and a DiffUtil item callback. The Builder's executor fields are public
 * and are assigned directly before build. If no background executor was assigned, build fills in a
 * two-thread pool that is created once and then shared by every config built afterwards. The
 * notify executor is passed through as given, so it stays null unless a caller set it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import androidx.recyclerview.widget.DiffUtil;

public final class AsyncConfig<T> {
    public final DiffUtil.ItemCallback<T> diffCallback;
    public final Executor notifyExecutor;
    public final Executor workExecutor;

    public AsyncConfig(Executor workExecutor, Executor notifyExecutor, DiffUtil.ItemCallback<T> diffCallback) {
        this.workExecutor = workExecutor;
        this.notifyExecutor = notifyExecutor;
        this.diffCallback = diffCallback;
    }

    public Executor getWorkExecutor() {
        return this.workExecutor;
    }

    public Executor getNotifyExecutor() {
        return this.notifyExecutor;
    }

    public DiffUtil.ItemCallback<T> getDiffCallback() {
        return this.diffCallback;
    }

    public static final class Builder<T> {
        /**
         * Shared by all builders. It is created under lock, so two builders building at the same
         * time for the first time still produce a single pool.
         */
        public static Executor defaultExecutor = null;
        public static final Object lock = new Object();
        public Executor backgroundThreadExecutor;
        public final DiffUtil.ItemCallback<T> diffCallback;
        public Executor mainThreadExecutor;

        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }

        public AsyncConfig<T> build() {
            if (this.backgroundThreadExecutor == null) {
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }
                this.backgroundThreadExecutor = defaultExecutor;
            }
            return new AsyncConfig<>(this.backgroundThreadExecutor, this.mainThreadExecutor, this.diffCallback);
        }
    }
}
