/*
 * View binding for the meditation course list item. inflate creates the layout, and bind looks up
 * each required child by id. The result holds typed references to the card root and its six
 * children. The first child that is missing stops the lookup and raises a NullPointerException
 * that names that child's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.jalvetec.app.R;
import com.jalvetec.app.views.ProgressPills;

public final class MeditationCourseItemBinding {
  public final MaterialCardView root;
  
  public final AppCompatImageView actionIcon;
  
  public final AppCompatImageView downloadedIcon;
  
  public final ProgressPills progress;
  
  public final AppCompatImageView thumbnail;
  
  public final AppCompatTextView title;
  
  public final AppCompatTextView newLabel;
  
  public MeditationCourseItemBinding(MaterialCardView root, AppCompatImageView actionIcon, AppCompatImageView downloadedIcon, ProgressPills progress, AppCompatImageView thumbnail, AppCompatTextView title, AppCompatTextView newLabel) {
    this.root = root;
    this.actionIcon = actionIcon;
    this.downloadedIcon = downloadedIcon;
    this.progress = progress;
    this.thumbnail = thumbnail;
    this.title = title;
    this.newLabel = newLabel;
  }
  
  public static MeditationCourseItemBinding bind(View view) {
    // i always holds the id currently being looked up, so the final exception can name the first
    // child that was not found.
    int i = R.id.itemMeditationCourseActionIcon;
    AppCompatImageView actionIcon = (AppCompatImageView)view.findViewById(R.id.itemMeditationCourseActionIcon);
    // The lookups are nested, so each child is only searched for after all the earlier ones were
    // found.
    if (actionIcon != null) {
      i = R.id.itemMeditationCourseDownloadedIcon;
      AppCompatImageView downloadedIcon = (AppCompatImageView)view.findViewById(R.id.itemMeditationCourseDownloadedIcon);
      if (downloadedIcon != null) {
        i = R.id.itemMeditationCourseProgress;
        ProgressPills progress = (ProgressPills)view.findViewById(R.id.itemMeditationCourseProgress);
        if (progress != null) {
          i = R.id.itemMeditationCourseThumbnail;
          AppCompatImageView thumbnail = (AppCompatImageView)view.findViewById(R.id.itemMeditationCourseThumbnail);
          if (thumbnail != null) {
            i = R.id.itemMeditationCourseTitle;
            AppCompatTextView title = (AppCompatTextView)view.findViewById(R.id.itemMeditationCourseTitle);
            if (title != null) {
              i = R.id.itemMeditationNewLabel;
              AppCompatTextView newLabel = (AppCompatTextView)view.findViewById(R.id.itemMeditationNewLabel);
              // The root view itself is cast to MaterialCardView, so a root of any other type
              // throws ClassCastException.
              if (newLabel != null)
                return new MeditationCourseItemBinding((MaterialCardView)view, actionIcon, downloadedIcon, progress, thumbnail, title, newLabel); 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null. getResourceName turns the numeric id held in i
    // into readable text for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
  
  public static MeditationCourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here and the view is not
    // added yet.
    View view = inflater.inflate(R.layout.item_meditation_course, parent, false);
    // When attaching, the view joins the parent before bind runs, so a failed bind leaves it
    // attached.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public MaterialCardView getRoot() {
    return this.root;
  }
}
