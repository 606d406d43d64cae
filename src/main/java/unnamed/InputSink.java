/*
 * Abstract input consumer; deliver forwards to handle with a null cancellable, and subclasses
 * implement handle and close.
 */
package unnamed;

import android.annotation.SuppressLint;

public abstract class InputSink<I> {
    public abstract void close();

    public abstract void handle(@SuppressLint({"UnknownNullness"}) I input, Cancellable cancellable);

    public void deliver(@SuppressLint({"UnknownNullness"}) I input) {
        handle(input, null);
    }
}
