/*
 * Binds the views of the item_stats_linear_chart layout to typed final fields so callers reach
 * them without repeated lookups. inflate builds the layout from the resource and hands the root to
 * bind, which looks up each of seventeen child views by ID and passes them with the root to the
 * constructor. A binding is only created when every lookup succeeds; the first missing view aborts
 * with a NullPointerException naming its resource. getRoot returns the root ConstraintLayout so
 * the bound layout can be placed on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.jalvetec.app.R;
import com.jalvetec.app.utils.ui.MarginChipGroup;

public final class ItemStatsLinearChartBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip allChip;

  @NonNull
  public final MarginChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipsScrollView;

  @NonNull
  public final AppCompatTextView connectedTextView;

  @NonNull
  public final AppCompatTextView disconnectedTextView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final Chip godChip;

  @NonNull
  public final AppCompatButton journalButton;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatTextView neutralTextView;

  @NonNull
  public final Chip othersChip;

  @NonNull
  public final Chip selfChip;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Chip totalChip;

  @NonNull
  public final AppCompatTextView unsubscribedTextView;

  @NonNull
  public final AppCompatButton socialButton;

  /**
   * Stores the given views as they are and performs no lookups or checks, so bind is the path that
   * ensures every field refers to a view found in the layout.
   */
  public ItemStatsLinearChartBinding(@NonNull ConstraintLayout rootView, @NonNull Chip allChip,
      @NonNull MarginChipGroup chipGroup, @NonNull HorizontalScrollView chipsScrollView,
      @NonNull AppCompatTextView connectedTextView, @NonNull AppCompatTextView disconnectedTextView,
      @NonNull AppCompatTextView emptyTextView, @NonNull Chip godChip,
      @NonNull AppCompatButton journalButton, @NonNull LineChart lineChart,
      @NonNull AppCompatTextView neutralTextView, @NonNull Chip othersChip, @NonNull Chip selfChip,
      @NonNull AppCompatButton shareButton, @NonNull AppCompatTextView title,
      @NonNull Chip totalChip, @NonNull AppCompatTextView unsubscribedTextView,
      @NonNull AppCompatButton socialButton) {
    this.rootView = rootView;
    this.allChip = allChip;
    this.chipGroup = chipGroup;
    this.chipsScrollView = chipsScrollView;
    this.connectedTextView = connectedTextView;
    this.disconnectedTextView = disconnectedTextView;
    this.emptyTextView = emptyTextView;
    this.godChip = godChip;
    this.journalButton = journalButton;
    this.lineChart = lineChart;
    this.neutralTextView = neutralTextView;
    this.othersChip = othersChip;
    this.selfChip = selfChip;
    this.shareButton = shareButton;
    this.title = title;
    this.totalChip = totalChip;
    this.unsubscribedTextView = unsubscribedTextView;
    this.socialButton = socialButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsLinearChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attachment is left
    // to the next step so the inflated root itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.item_stats_linear_chart, parent, false);
    if (attachToParent) {
      // Attached after inflation, so the same root view is bound whether or not it joins the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsLinearChartBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the ID that failed,
    // which is what the error message reports.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Lookups run in this fixed order, so only the first missing view is reported: if the journal
    // button is absent, id is R.id.itemStatsChartJournalButton and the views after it are never
    // searched.
    missingId: {
      id = R.id.itemStatsChartAllChip;
      Chip allChip = (Chip) rootView.findViewById(id);
      if (allChip == null) {
        break missingId;
      }

      id = R.id.itemStatsChartChipGroup;
      MarginChipGroup chipGroup = (MarginChipGroup) rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.itemStatsChartChipsScrollView;
      HorizontalScrollView chipsScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (chipsScrollView == null) {
        break missingId;
      }

      id = R.id.itemStatsChartConnectedTextView;
      AppCompatTextView connectedTextView = (AppCompatTextView) rootView.findViewById(id);
      if (connectedTextView == null) {
        break missingId;
      }

      id = R.id.itemStatsChartDisconnectedTextView;
      AppCompatTextView disconnectedTextView = (AppCompatTextView) rootView.findViewById(id);
      if (disconnectedTextView == null) {
        break missingId;
      }

      id = R.id.itemStatsChartEmptyTextView;
      AppCompatTextView emptyTextView = (AppCompatTextView) rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.itemStatsChartGodChip;
      Chip godChip = (Chip) rootView.findViewById(id);
      if (godChip == null) {
        break missingId;
      }

      id = R.id.itemStatsChartJournalButton;
      AppCompatButton journalButton = (AppCompatButton) rootView.findViewById(id);
      if (journalButton == null) {
        break missingId;
      }

      id = R.id.itemStatsChartLineChart;
      LineChart lineChart = (LineChart) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.itemStatsChartNeutralTextView;
      AppCompatTextView neutralTextView = (AppCompatTextView) rootView.findViewById(id);
      if (neutralTextView == null) {
        break missingId;
      }

      id = R.id.itemStatsChartOthersChip;
      Chip othersChip = (Chip) rootView.findViewById(id);
      if (othersChip == null) {
        break missingId;
      }

      id = R.id.itemStatsChartSelfChip;
      Chip selfChip = (Chip) rootView.findViewById(id);
      if (selfChip == null) {
        break missingId;
      }

      id = R.id.itemStatsChartShareButton;
      AppCompatButton shareButton = (AppCompatButton) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.itemStatsChartTitle;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemStatsChartTotalChip;
      Chip totalChip = (Chip) rootView.findViewById(id);
      if (totalChip == null) {
        break missingId;
      }

      id = R.id.itemStatsChartUnsubscribedTextView;
      AppCompatTextView unsubscribedTextView = (AppCompatTextView) rootView.findViewById(id);
      if (unsubscribedTextView == null) {
        break missingId;
      }

      // Unlike the other IDs this one has no Chart in its name, so a layout edit must keep this
      // exact ID for the lookup to succeed.
      id = R.id.itemStatsSocialButton;
      AppCompatButton socialButton = (AppCompatButton) rootView.findViewById(id);
      if (socialButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even when every child is found.
      return new ItemStatsLinearChartBinding((ConstraintLayout) rootView, allChip, chipGroup,
          chipsScrollView, connectedTextView, disconnectedTextView, emptyTextView, godChip,
          journalButton, lineChart, neutralTextView, othersChip, selfChip, shareButton, title,
          totalChip, unsubscribedTextView, socialButton);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its resource name so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
