/*
 * Callbacks for a list row: a click, or a toggle to on or off, each with the item and its
 * position.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public interface ItemActionListener {
    void onItemClick( final TransportContext item,  final int itemPos);

   void onItemToggled( final TransportContext item,  final int itemPos,  final boolean active);
}
