/*
 * Defines a keyed context of elements that can be folded, looked up, stripped by key and combined.
 * A single Element acts as a context holding only itself, and DefaultImpls supply its fold, get,
 * minusKey and plus. Adding any two contexts folds the right-hand one into the left through
 * PlusAccumulator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext2 {

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext2 minusKey(Key<?> key);

    CoroutineContext2 plus(CoroutineContext2 context);

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext2 {

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        final class DefaultImpls {

            public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.invoke(initial, element);
            }

            @SuppressWarnings("unchecked")
            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with equality; a mismatch yields null rather than an
                // exception.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext2 minusKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing the element's own key leaves the empty context; any other key leaves
                // the element unchanged.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }

            public static CoroutineContext2 plus(Element element, CoroutineContext2 context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return CoroutineContext2.CoroutineContextDefaultImpls.plus(element, context);
            }
        }
    }

    final class CoroutineContextDefaultImpls {

        public static CoroutineContext2 plus(CoroutineContext2 thisContext, CoroutineContext2 context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding the empty context returns this context unchanged; otherwise each element of
            // the argument is folded in, so a right-hand element replaces a left-hand one with the
            // same key.
            return context != EmptyContext.INSTANCE ? context.fold(thisContext, PlusAccumulator.ACCUMULATOR) : thisContext;
        }
    }
}
