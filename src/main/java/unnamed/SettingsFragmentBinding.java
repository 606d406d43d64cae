/*
 * Binds the settings fragment layout to typed fields. inflate builds the view tree from
 * fragment_settings, and bind looks up each required child by id in a fixed order. If any child is
 * missing, bind throws a NullPointerException that names the first missing id. If all are found,
 * it builds one binding that holds every view. The fields are final and set only by the
 * constructor, so a binding always refers to one consistent tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jalvetec.app.R;

public final class SettingsFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * The skip control is found as an image view, not a button, so click handling is attached to
   * that view.
   */
  public final AppCompatImageView btnSkip;

  public final AppCompatButton settingsContinueButton;

  /**
   * Guidelines are invisible layout helpers, but bind still requires them like any other view.
   */
  public final Guideline settingsEndGuideline;

  /**
   * The divider is typed as a plain View, so only View methods are available on it.
   */
  public final View settingsSocialNotificationDividerView;

  public final AppCompatImageView settingsSocialNotificationImageView;

  public final AppCompatTextView settingsSocialNotificationSubTitleTextView;

  /**
   * The notification switch is the only toggle in the layout; callers read and set its checked
   * state through this field.
   */
  public final SwitchCompat settingsSocialNotificationSwitcher;

  public final AppCompatTextView settingsSocialNotificationTitleTextView;

  public final AppCompatTextView settingsSocialSubTitleTextView;

  public final AppCompatTextView settingsSocialTitleTextView;

  public final Guideline settingsStartGuideline;

  public final AppCompatTextView settingsTitle;

  /**
   * Takes every view already resolved. bind is the path that checks each one for null before
   * calling this.
   */
  public SettingsFragmentBinding(ConstraintLayout rootView,
      AppCompatImageView btnSkip, AppCompatButton settingsContinueButton,
      Guideline settingsEndGuideline,
      View settingsSocialNotificationDividerView,
      AppCompatImageView settingsSocialNotificationImageView,
      AppCompatTextView settingsSocialNotificationSubTitleTextView,
      SwitchCompat settingsSocialNotificationSwitcher,
      AppCompatTextView settingsSocialNotificationTitleTextView,
      AppCompatTextView settingsSocialSubTitleTextView,
      AppCompatTextView settingsSocialTitleTextView,
      Guideline settingsStartGuideline, AppCompatTextView settingsTitle) {
    // Assignments simply mirror the parameters; no view is copied or changed.
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.settingsContinueButton = settingsContinueButton;
    this.settingsEndGuideline = settingsEndGuideline;
    this.settingsSocialNotificationDividerView = settingsSocialNotificationDividerView;
    this.settingsSocialNotificationImageView = settingsSocialNotificationImageView;
    this.settingsSocialNotificationSubTitleTextView = settingsSocialNotificationSubTitleTextView;
    this.settingsSocialNotificationSwitcher = settingsSocialNotificationSwitcher;
    this.settingsSocialNotificationTitleTextView = settingsSocialNotificationTitleTextView;
    this.settingsSocialSubTitleTextView = settingsSocialSubTitleTextView;
    this.settingsSocialTitleTextView = settingsSocialTitleTextView;
    this.settingsStartGuideline = settingsStartGuideline;
    this.settingsTitle = settingsTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SettingsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. Attaching then happens by
    // hand only when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even for a freshly inflated tree, so a layout missing any required id fails at
    // this point.
    return bind(root);
  }

  public static SettingsFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step writes id first, so a break leaves it naming the view that was not found.
      id = R.id.btnSkip;
      AppCompatImageView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.settingsContinueButton;
      AppCompatButton settingsContinueButton = rootView.findViewById(id);
      if (settingsContinueButton == null) {
        break missingId;
      }

      // Guidelines are looked up like ordinary views, and a missing one stops binding just the
      // same.
      id = R.id.settingsEndGuideline;
      Guideline settingsEndGuideline = rootView.findViewById(id);
      if (settingsEndGuideline == null) {
        break missingId;
      }

      id = R.id.settingsSocialNotificationDividerView;
      View settingsSocialNotificationDividerView = rootView.findViewById(id);
      if (settingsSocialNotificationDividerView == null) {
        break missingId;
      }

      id = R.id.settingsSocialNotificationImageView;
      AppCompatImageView settingsSocialNotificationImageView = rootView.findViewById(id);
      if (settingsSocialNotificationImageView == null) {
        break missingId;
      }

      id = R.id.settingsSocialNotificationSubTitleTextView;
      AppCompatTextView settingsSocialNotificationSubTitleTextView = rootView.findViewById(id);
      if (settingsSocialNotificationSubTitleTextView == null) {
        break missingId;
      }

      // A view with this id but of another type would fail the implicit cast with
      // ClassCastException, not take the missing-view path.
      id = R.id.settingsSocialNotificationSwitcher;
      SwitchCompat settingsSocialNotificationSwitcher = rootView.findViewById(id);
      if (settingsSocialNotificationSwitcher == null) {
        break missingId;
      }

      id = R.id.settingsSocialNotificationTitleTextView;
      AppCompatTextView settingsSocialNotificationTitleTextView = rootView.findViewById(id);
      if (settingsSocialNotificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.settingsSocialSubTitleTextView;
      AppCompatTextView settingsSocialSubTitleTextView = rootView.findViewById(id);
      if (settingsSocialSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.settingsSocialTitleTextView;
      AppCompatTextView settingsSocialTitleTextView = rootView.findViewById(id);
      if (settingsSocialTitleTextView == null) {
        break missingId;
      }

      id = R.id.settingsStartGuideline;
      Guideline settingsStartGuideline = rootView.findViewById(id);
      if (settingsStartGuideline == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all twelve child views were found.
      id = R.id.settingsTitle;
      AppCompatTextView settingsTitle = rootView.findViewById(id);
      if (settingsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A different root type throws
      // ClassCastException even when every child was found.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, btnSkip,
          settingsContinueButton, settingsEndGuideline, settingsSocialNotificationDividerView,
          settingsSocialNotificationImageView, settingsSocialNotificationSubTitleTextView,
          settingsSocialNotificationSwitcher, settingsSocialNotificationTitleTextView,
          settingsSocialSubTitleTextView, settingsSocialTitleTextView, settingsStartGuideline,
          settingsTitle);
    }
    // Only the first missing id is reported, because the block is left at the first failure and
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
