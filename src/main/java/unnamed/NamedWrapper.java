/*
 * Wraps a coroutine NodeList as an Incomplete state that never reports itself as active. With
 * coroutine debug mode on, its string form is the list rendered under the label "New".
 */
package unnamed;

import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/**
 * Holds a single node and never reports itself as active.
 */
public final class NamedWrapper implements Incomplete {

    public final NodeList node;

    public NamedWrapper(NodeList node) {
        this.node = node;
    }

    @Override
    public NodeList getList() {
        return this.node;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        // When debug mode is off, this falls back to Object's class-and-hash form.
        return DebugKt.getDEBUG() ? getList().getString("New") : super.toString();
    }
}
