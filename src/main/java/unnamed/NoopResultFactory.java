/*
 * Shares one stateless transition, typed per caller by unchecked casts. Its transition call always
 * returns false, so under Glide's Transition contract the caller sets the resource itself, with no
 * animation.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Transition that does nothing, together with a factory that always hands it out.
 */
public class NoopResultFactory<R> implements Transition<R> {
    public static final NoopResultFactory<?> noopTransition = new NoopResultFactory<>();

    public static final TransitionFactory<?> noopTransitionFactory = new Factory<>();

    @SuppressWarnings("unchecked")
    public static <R> Transition<R> noopFactory() {
        // The cast is harmless because the shared instance holds no value of type R.
        return (Transition<R>) noopTransition;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> noopResultFactory() {
        return (TransitionFactory<R>) NoopResultFactory.noopTransitionFactory;
    }

    @Override
    public boolean transition(final Object current, final Transition.ViewAdapter result) {
        // False tells Glide the transition did not set the resource, so the target applies it
        // directly.
        return false;
    }

    public static class Factory<R> implements TransitionFactory<R> {

        @Override
        @SuppressWarnings("unchecked")
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            // Every build returns the same shared transition, whatever the data source or
            // first-resource flag.
            return (Transition<R>) NoopResultFactory.noopTransition;
        }
    }
}
