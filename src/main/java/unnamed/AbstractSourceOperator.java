package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Base class for operators that wrap a single upstream {@link Flowable}.
 */
public abstract class AbstractSourceOperator<T, R> extends Flowable<R> {

    // main source to pull data from
    public final Flowable<T> source;

    /**
     * Creates a new flowable operator with given source.
     *
     * @param source main upstream source of this flowable
     */
    public AbstractSourceOperator(Flowable<T> source) {
        // A null source fails here with the "source is null" message rather than later at
        // subscription.
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
