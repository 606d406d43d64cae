package unnamed;

/**
 * Each callback gets both the item and its position in the list.
 */
public interface ItemActionListener {
    void onItemClick( final Context2 item,  final int itemPos);

   void onItemToggled( final Context2 item,  final int itemPos,  final boolean active);
}
