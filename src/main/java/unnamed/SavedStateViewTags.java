/*
 * Stores a saved-state registry owner on a view as a tag under the androidx view-tree key, so
 * lookups starting from that view can read it back.
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateViewTags {

    public static void setSavedStateRegistryOwner(final View $this$setSavedStateRegistryOwner, SavedStateRegistryOwner savedStateRegistryOwner) {
        $this$setSavedStateRegistryOwner.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }
}
