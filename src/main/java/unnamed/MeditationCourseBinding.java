/*
 * Holds typed references to the views of the meditation course screen, so callers skip repeated
 * lookups. inflate creates the layout from R.layout.fragment_meditations_course and hands its root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * are found. The first missing view stops the search and raises an exception naming that view's
 * resource. Once built, the fields never change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;
import com.jalvetec.app.views.player.DownloadButton;
import com.jalvetec.app.views.player.FavoriteButton;

public final class MeditationCourseBinding
{
	/**
	 * Root of the inflated layout; bind also passes this same object as contentLayout, because it
	 * casts the root for both.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final AppCompatButton backButton;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final AppCompatImageView courseCover;

	@NonNull
	public final View courseCoverGradient;

	@NonNull
	public final DownloadButton downloadIcon;

	@NonNull
	public final AppCompatTextView downloadLabel;

	@NonNull
	public final Guideline endGuideline;

	@NonNull
	public final FavoriteButton favoriteIcon;

	@NonNull
	public final AppCompatTextView favoriteLabel;

	@NonNull
	public final RecyclerView courseList;

	@NonNull
	public final MaterialTextView courseName;

	@NonNull
	public final Guideline startGuideline;

	@NonNull
	public final MaterialTextView subtitle;

	/**
	 * Stores references only; bind is the shown caller and reaches this constructor only after
	 * every lookup returned non-null.
	 */
	public MeditationCourseBinding( @NonNull ConstraintLayout rootView, @NonNull AppCompatButton backButton,
		@NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView courseCover,
		@NonNull View courseCoverGradient, @NonNull DownloadButton downloadIcon,
		@NonNull AppCompatTextView downloadLabel, @NonNull Guideline endGuideline,
		@NonNull FavoriteButton favoriteIcon, @NonNull AppCompatTextView favoriteLabel,
		@NonNull RecyclerView courseList, @NonNull MaterialTextView courseName, @NonNull Guideline startGuideline,
		@NonNull MaterialTextView subtitle )
	{
		this.rootView = rootView;
		this.backButton = backButton;
		this.contentLayout = contentLayout;
		this.courseCover = courseCover;
		this.courseCoverGradient = courseCoverGradient;
		this.downloadIcon = downloadIcon;
		this.downloadLabel = downloadLabel;
		this.endGuideline = endGuideline;
		this.favoriteIcon = favoriteIcon;
		this.favoriteLabel = favoriteLabel;
		this.courseList = courseList;
		this.courseName = courseName;
		this.startGuideline = startGuideline;
		this.subtitle = subtitle;
	}

	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static MeditationCourseBinding inflate( @NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent )
	{
		// Inflates without attaching, so parent, when given, supplies the root's layout
		// parameters; attaching is done separately below.
		View root = inflater.inflate( R.layout.fragment_meditations_course, parent, false );
		// When attachToParent is true, parent must be non-null, or addView fails.
		if( attachToParent )
			parent.addView( root );
		return bind( root );
	}

	@NonNull
	public static MeditationCourseBinding bind( @NonNull View rootView )
	{
		// Each lookup records its id so that a missing view can be reported by name
		int id;
		// Labeled block: each break jumps to the error path below, with id naming the view that
		// was not found; the success path returns from inside.
		missingId:
		{
			id = R.id.btnBack;
			// findViewById searches the whole subtree, so these views may be nested at any depth
			// under the root.
			AppCompatButton backButton = rootView.findViewById( id );
			if( backButton == null )
				break missingId;

			// The content layout has no lookup of its own: the root itself is used, so bind needs
			// a ConstraintLayout root and throws ClassCastException otherwise.
			ConstraintLayout contentLayout = ( ConstraintLayout )rootView;

			id = R.id.meditationCourseCover;
			AppCompatImageView courseCover = rootView.findViewById( id );
			if( courseCover == null )
				break missingId;

			id = R.id.meditationCourseCoverGradient;
			View courseCoverGradient = rootView.findViewById( id );
			if( courseCoverGradient == null )
				break missingId;

			id = R.id.meditationCourseDownloadIcon;
			DownloadButton downloadIcon = rootView.findViewById( id );
			if( downloadIcon == null )
				break missingId;

			id = R.id.meditationCourseDownloadLabel;
			AppCompatTextView downloadLabel = rootView.findViewById( id );
			if( downloadLabel == null )
				break missingId;

			id = R.id.meditationCourseEndGuideline;
			Guideline endGuideline = rootView.findViewById( id );
			if( endGuideline == null )
				break missingId;

			id = R.id.meditationCourseFavoriteIcon;
			FavoriteButton favoriteIcon = rootView.findViewById( id );
			if( favoriteIcon == null )
				break missingId;

			id = R.id.meditationCourseFavoriteLabel;
			AppCompatTextView favoriteLabel = rootView.findViewById( id );
			if( favoriteLabel == null )
				break missingId;

			// If the list is absent, id still holds R.id.meditationCourseList when the break runs,
			// and the message names that resource.
			id = R.id.meditationCourseList;
			RecyclerView courseList = rootView.findViewById( id );
			if( courseList == null )
				break missingId;

			id = R.id.meditationCourseName;
			MaterialTextView courseName = rootView.findViewById( id );
			if( courseName == null )
				break missingId;

			id = R.id.meditationCourseStartGuideline;
			Guideline startGuideline = rootView.findViewById( id );
			if( startGuideline == null )
				break missingId;

			id = R.id.meditationCourseSubtitle;
			MaterialTextView subtitle = rootView.findViewById( id );
			if( subtitle == null )
				break missingId;

			// All twelve lookups succeeded; the root goes in twice, as rootView and as
			// contentLayout.
			return new MeditationCourseBinding( ( ConstraintLayout )rootView, backButton, contentLayout,
				courseCover, courseCoverGradient, downloadIcon, downloadLabel, endGuideline, favoriteIcon,
				favoriteLabel, courseList, courseName, startGuideline, subtitle );
		}
		// getResourceName turns the numeric id into its package:type/name form for the message.
		String missingId = rootView.getResources().getResourceName( id );
		throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
	}
}
