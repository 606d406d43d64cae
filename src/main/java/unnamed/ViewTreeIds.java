/*
 * Holds one integer constant named after a view-tree resource.
 */
package unnamed;

public final class ViewTreeIds {
    public static final int view_tree_view_model_store_owner = 2131363151;
}
