/*
 * View binding for a social-invite list item, exposing the accept button, avatar, name, remove
 * icon, status text and user layout under a ConstraintLayout root. inflate inflates detached,
 * optionally adds the root to parent, and then calls bind. bind checks all six children in a fixed
 * order and throws, naming the first missing one, before any binding is created. As a result, a
 * returned binding never holds a null child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

public final class ItemSocialInviteBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton acceptButton;

  public final AppCompatImageView avatarView;

  public final AppCompatTextView nameView;

  public final AppCompatImageView removeView;

  public final AppCompatTextView statusView;

  public final LinearLayout userLayout;

  public ItemSocialInviteBinding(ConstraintLayout rootView,
      AppCompatButton acceptButton, AppCompatImageView avatarView,
      AppCompatTextView nameView, AppCompatImageView removeView,
      AppCompatTextView statusView, LinearLayout userLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.removeView = removeView;
    this.statusView = statusView;
    this.userLayout = userLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSocialInviteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Handing parent to inflate with attach set to false gives the root the parent's layout
    // parameters while leaving attachment to the explicit addView. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSocialInviteBinding bind(View rootView) {
    int id;
    // The lookups run in declaration order: accept button, avatar, name, remove, status, user
    // layout. If several are absent, only the first one in this order appears in the exception.
    missingId: {
      id = R.id.itemSocialInviteAcceptButton;
      // The local id variable is overwritten before every lookup. This keeps it equal to the id of
      // the view that failed when the block is exited by break.
      AppCompatButton acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.itemSocialInviteAvatarImageView;
      AppCompatImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.itemSocialInviteNameTextView;
      AppCompatTextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.itemSocialInviteRemoveImageView;
      AppCompatImageView removeView = rootView.findViewById(id);
      if (removeView == null) {
        break missingId;
      }

      id = R.id.itemSocialInviteStatusTextView;
      AppCompatTextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.itemSocialInviteUserLinearLayout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ItemSocialInviteBinding((ConstraintLayout) rootView, acceptButton, avatarView,
          nameView, removeView, statusView, userLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
