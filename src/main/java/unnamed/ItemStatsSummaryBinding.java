/*
 * Holds typed references to the views of the item_stats_summary layout, so callers reach them as
 * fields instead of repeating lookups. inflate creates the layout without attaching it, adds it to
 * the given parent if asked, and hands the root to bind. bind looks up each child by its R.id in a
 * fixed order. Only if all nineteen are found does it pass them with the root to the constructor,
 * which stores them in final fields. A missing view ends binding with a NullPointerException
 * naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.views.stats.StatsBarChartItem;

/**
 * The fields are final and set only in the constructor; they point at the live views in the tree,
 * so setting text through one changes what that view displays.
 */
public final class ItemStatsSummaryBinding {
   /**
    * The view given to bind, cast to ConstraintLayout; getRoot returns it.
    */
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Filled from the R.id of the same name; bind fails if the layout lacks that id.
    */
   @NonNull
   public final Barrier itemStatsSummaryBarStartBarrier;

   @NonNull
   public final StatsBarChartItem itemStatsSummaryBibleBarChartItem;

   /**
    * A ConstraintLayout found inside the root; it is distinct from rootView unless the root itself
    * carries this id, since findViewById also checks the view it is called on.
    */
   @NonNull
   public final ConstraintLayout itemStatsSummaryConstraintLayout;

   @NonNull
   public final View itemStatsSummaryDividerView;

   @NonNull
   public final StatsBarChartItem itemStatsSummaryMeditationBarChartItem;

   @NonNull
   public final StatsBarChartItem itemStatsSummaryMoodBarChartItem;

   @NonNull
   public final StatsBarChartItem itemStatsSummaryRestBarChartItem;

   @NonNull
   public final AppCompatTextView itemStatsSummarySessionsTextView;

   @NonNull
   public final AppCompatTextView itemStatsSummarySessionsTitleTextView;

   @NonNull
   public final AppCompatButton itemStatsSummaryShareButton;

   @NonNull
   public final AppCompatTextView itemStatsSummaryTimeTextView;

   @NonNull
   public final AppCompatTextView itemStatsSummaryTimeTitleTextView;

   @NonNull
   public final AppCompatTextView itemStatsSummaryTitleTextView;

   @NonNull
   public final AppCompatTextView itemStatsSummaryTotalDaysTextView;

   @NonNull
   public final AppCompatTextView itemStatsSummaryUnsubscribedTextView;

   /**
    * This field and the three after it use the itemsStatsSummary spelling, and so do their R.id
    * names; bind refers to those ids by that exact spelling, so renaming one in the layout alone
    * stops bind compiling.
    */
   @NonNull
   public final AppCompatTextView itemsStatsSummaryBibleTextView;

   @NonNull
   public final AppCompatTextView itemsStatsSummaryMeditationTextView;

   @NonNull
   public final AppCompatTextView itemsStatsSummaryMoodTextView;

   @NonNull
   public final AppCompatTextView itemsStatsSummaryRestTextView;

   /**
    * Parameters map positionally onto fields in declaration order, and bind passes its local views
    * in that same order. Eleven parameters share the AppCompatTextView type and four share
    * StatsBarChartItem, so a swapped argument still compiles and silently binds the wrong view to
    * a field.
    */
   public ItemStatsSummaryBinding(
      @NonNull ConstraintLayout root,
      @NonNull Barrier barrier,
      @NonNull StatsBarChartItem bar,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull View dividerView,
      @NonNull StatsBarChartItem barChartItem2,
      @NonNull StatsBarChartItem barChartItem3,
      @NonNull StatsBarChartItem barChartItem4,
      @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2,
      @NonNull AppCompatButton button,
      @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8,
      @NonNull AppCompatTextView textView9,
      @NonNull AppCompatTextView textView10,
      @NonNull AppCompatTextView textView11
   ) {
      this.rootView = root;
      this.itemStatsSummaryBarStartBarrier = barrier;
      this.itemStatsSummaryBibleBarChartItem = bar;
      this.itemStatsSummaryConstraintLayout = constraintLayout;
      this.itemStatsSummaryDividerView = dividerView;
      this.itemStatsSummaryMeditationBarChartItem = barChartItem2;
      this.itemStatsSummaryMoodBarChartItem = barChartItem3;
      this.itemStatsSummaryRestBarChartItem = barChartItem4;
      this.itemStatsSummarySessionsTextView = textView;
      this.itemStatsSummarySessionsTitleTextView = textView2;
      this.itemStatsSummaryShareButton = button;
      this.itemStatsSummaryTimeTextView = textView3;
      this.itemStatsSummaryTimeTitleTextView = textView4;
      this.itemStatsSummaryTitleTextView = textView5;
      this.itemStatsSummaryTotalDaysTextView = textView6;
      this.itemStatsSummaryUnsubscribedTextView = textView7;
      this.itemsStatsSummaryBibleTextView = textView8;
      this.itemsStatsSummaryMeditationTextView = textView9;
      this.itemsStatsSummaryMoodTextView = textView10;
      this.itemsStatsSummaryRestTextView = textView11;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemStatsSummaryBinding bind(@NonNull View rootView) {
      // id always names the view about to be looked up. When a lookup returns null and the nesting
      // falls through, id therefore identifies the first missing view.
      int id = R.id.itemStatsSummaryBarStartBarrier;
      Barrier barrier = rootView.findViewById(R.id.itemStatsSummaryBarStartBarrier);
      // Each null check guards the rest of the chain: once one view is missing, later lookups are
      // never attempted and no partial binding is returned.
      if (barrier != null) {
         id = R.id.itemStatsSummaryBibleBarChartItem;
         // findViewById searches rootView and its descendants and infers its result type from the
         // assigned variable, so a view of another class under this id throws ClassCastException
         // at this line rather than reaching the null check.
         StatsBarChartItem statsBarChartItem = rootView.findViewById(R.id.itemStatsSummaryBibleBarChartItem);
         if (statsBarChartItem != null) {
            id = R.id.itemStatsSummaryConstraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.itemStatsSummaryConstraintLayout);
            if (constraintLayout != null) {
               id = R.id.itemStatsSummaryDividerView;
               View itemStatsSummaryDividerView = rootView.findViewById(R.id.itemStatsSummaryDividerView);
               if (itemStatsSummaryDividerView != null) {
                  id = R.id.itemStatsSummaryMeditationBarChartItem;
                  StatsBarChartItem statsBarChartItemMd = rootView.findViewById(R.id.itemStatsSummaryMeditationBarChartItem);
                  if (statsBarChartItemMd != null) {
                     id = R.id.itemStatsSummaryMoodBarChartItem;
                     StatsBarChartItem statsBarChartItemMb = rootView.findViewById(R.id.itemStatsSummaryMoodBarChartItem);
                     if (statsBarChartItemMb != null) {
                        id = R.id.itemStatsSummaryRestBarChartItem;
                        StatsBarChartItem statsBarChartItemR = rootView.findViewById(R.id.itemStatsSummaryRestBarChartItem);
                        if (statsBarChartItemR != null) {
                           id = R.id.itemStatsSummarySessionsTextView;
                           AppCompatTextView sessions = rootView.findViewById(R.id.itemStatsSummarySessionsTextView);
                           if (sessions != null) {
                              id = R.id.itemStatsSummarySessionsTitleTextView;
                              AppCompatTextView sessionsTitle = rootView.findViewById(R.id.itemStatsSummarySessionsTitleTextView);
                              if (sessionsTitle != null) {
                                 id = R.id.itemStatsSummaryShareButton;
                                 AppCompatButton share = rootView.findViewById(R.id.itemStatsSummaryShareButton);
                                 if (share != null) {
                                    id = R.id.itemStatsSummaryTimeTextView;
                                    AppCompatTextView time = rootView.findViewById(R.id.itemStatsSummaryTimeTextView);
                                    if (time != null) {
                                       id = R.id.itemStatsSummaryTimeTitleTextView;
                                       AppCompatTextView timeTitle = rootView.findViewById(R.id.itemStatsSummaryTimeTitleTextView);
                                       if (timeTitle != null) {
                                          id = R.id.itemStatsSummaryTitleTextView;
                                          AppCompatTextView title = rootView.findViewById(R.id.itemStatsSummaryTitleTextView);
                                          if (title != null) {
                                             id = R.id.itemStatsSummaryTotalDaysTextView;
                                             AppCompatTextView totalDays = rootView.findViewById(R.id.itemStatsSummaryTotalDaysTextView);
                                             if (totalDays != null) {
                                                id = R.id.itemStatsSummaryUnsubscribedTextView;
                                                AppCompatTextView unsubscribed = rootView.findViewById(R.id.itemStatsSummaryUnsubscribedTextView);
                                                if (unsubscribed != null) {
                                                   id = R.id.itemsStatsSummaryBibleTextView;
                                                   AppCompatTextView bible = rootView.findViewById(R.id.itemsStatsSummaryBibleTextView);
                                                   if (bible != null) {
                                                      id = R.id.itemsStatsSummaryMeditationTextView;
                                                      AppCompatTextView meditation = rootView.findViewById(R.id.itemsStatsSummaryMeditationTextView);
                                                      if (meditation != null) {
                                                         id = R.id.itemsStatsSummaryMoodTextView;
                                                         AppCompatTextView mood = rootView.findViewById(R.id.itemsStatsSummaryMoodTextView);
                                                         if (mood != null) {
                                                            id = R.id.itemsStatsSummaryRestTextView;
                                                            AppCompatTextView rest = rootView.findViewById(R.id.itemsStatsSummaryRestTextView);
                                                            if (rest != null) {
                                                               // The root is cast without any check, so a layout
                                                               // whose root is not a ConstraintLayout throws
                                                               // ClassCastException here even when every child was
                                                               // found.
                                                               return new ItemStatsSummaryBinding(
                                                                  (ConstraintLayout)rootView,
                                                                  barrier,
                                                                  statsBarChartItem,
                                                                  constraintLayout,
                                                                  itemStatsSummaryDividerView,
                                                                  statsBarChartItemMd,
                                                                  statsBarChartItemMb,
                                                                  statsBarChartItemR,
                                                                  sessions,
                                                                  sessionsTitle,
                                                                  share,
                                                                  time,
                                                                  timeTitle,
                                                                  title,
                                                                  totalDays,
                                                                  unsubscribed,
                                                                  bible,
                                                                  meditation,
                                                                  mood,
                                                                  rest
                                                               );
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after some lookup returned null. getResourceName returns the full
      // package:type/entry form; for example, a missing divider gives a name ending in
      // ":id/itemStatsSummaryDividerView".
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here instead of returning null means callers never receive a binding with an
      // absent field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemStatsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the layout's own root rather than parent,
      // which bind needs for its cast; a non-null parent still supplies layout parameters.
      View root = inflater.inflate(R.layout.item_stats_summary, parent, false);
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException. The view is added before bind runs, so a failing bind leaves it
      // already attached.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
