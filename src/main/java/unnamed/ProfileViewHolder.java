/*
 * Shows the profile header row of a profile form list: name, email, streak and meditation figures,
 * and an avatar with a stroke. bind ignores any form item that is not a ProfileHeaderItem, so the
 * views keep what they showed before. For a header item, bindProfile fills the text views through
 * SpannableHelper, wires the avatar container to the click callback and loads the image. The
 * stroke style is built lazily from the item view's context on first use and reused for every
 * later load in this holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvetec.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvetec.app.utils.spannable.SpannableHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProfileFormItems.FormItem;
import unnamed.ProfileFormItems.ProfileField;
import unnamed.ProfileFormItems.ProfileHeaderItem;

public final class ProfileViewHolder extends UserFieldAdapter.FieldViewHolder {
    public static final Companion Companion = new Companion(null);
    public final ItemProfileUserInfoFieldBinding binding;
    /**
     * Invoked with the tapped field, the item view and an optional follow-up action; the avatar
     * tap passes PROFILE_PHOTO and null for the action.
     */
    public final Function3<ProfileField, View, Function1<? super View, Unit>, Unit> clickListener;
    /**
     * Filled on the first getStrokeStyle call, so the context lookup, width conversion and colour
     * lookup run once per holder, not once per bind.
     */
    public final Lazy strokeStyleLazy;

    public ProfileViewHolder(ItemProfileUserInfoFieldBinding binding, Function3<? super ProfileField, ? super View, ? super Function1<? super View, Unit>, Unit> clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = (Function3<ProfileField, View, Function1<? super View, Unit>, Unit>) (Function3) clickListener;
        this.strokeStyleLazy = LazyKt.lazy(new Function0<StrokeStyle>() {
            @Override
            public final StrokeStyle invoke() {
                Object companion = StrokeStyle.Companion;
                View view = ProfileViewHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The stroke width is 8.0 passed through dipToPx with the item's context, so its
                // pixel value depends on the device.
                float strokeWidth = UiExtensionsKt.dipToPx(8.0F, context);
                View colorView = ProfileViewHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(colorView, "itemView");
                return new StrokeStyle(strokeWidth, colorView.getContext().getColor(R.color.profile_image_stroke_color));
            }
        });
    }

    /**
     * Lets the anonymous click listener in bindProfile reach this holder's clickListener.
     */
    public static final Function3 getClickListener$p(ProfileViewHolder holder) {
        return holder.clickListener;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void bind(FormItem formItem) {
        Intrinsics.checkNotNullParameter(formItem, "params");
        // Any other item type becomes null and is skipped, leaving the views as last bound.
        if (!(formItem instanceof ProfileHeaderItem)) {
            formItem = null;
        }
        ProfileHeaderItem profileHeaderItem = (ProfileHeaderItem) formItem;
        if (profileHeaderItem != null) {
            bindProfile(profileHeaderItem);
        }
    }

    public final StrokeStyle getStrokeStyle() {
        return (StrokeStyle) this.strokeStyleLazy.getValue();
    }

    public final void bindProfile(ProfileHeaderItem profileHeaderItem) {
        ItemProfileUserInfoFieldBinding itemBinding = this.binding;
        TextView nameView = itemBinding.tvName;
        Intrinsics.checkNotNullExpressionValue(nameView, "tvName");
        nameView.setText(profileHeaderItem.getFullName());
        TextView emailView = itemBinding.tvEmail;
        Intrinsics.checkNotNullExpressionValue(emailView, "tvEmail");
        emailView.setText(profileHeaderItem.getEmail());
        // A second binding over the same root gives access to tvCurrentStreak, which is read from
        // LayoutStreakBinding rather than the item binding.
        LayoutStreakBinding streakBinding = LayoutStreakBinding.bind(this.binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(streakBinding, "LayoutStreakBinding.bind(binding.root)");
        SpannableHelper spannableHelper = SpannableHelper.instance;
        TextView currentStreakView = streakBinding.tvCurrentStreak;
        Intrinsics.checkNotNullExpressionValue(currentStreakView, "streakBinding.tvCurrentStreak");
        String currentStreak = profileHeaderItem.getCurrentStreak();
        View streakItemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(streakItemView, "itemView");
        Context streakContext = streakItemView.getContext();
        Intrinsics.checkNotNullExpressionValue(streakContext, "itemView.context");
        currentStreakView.setText(spannableHelper.buildStreakDaysText(currentStreak, streakContext));
        TextView timeMeditatedView = itemBinding.tvTimeMeditated;
        Intrinsics.checkNotNullExpressionValue(timeMeditatedView, "tvTimeMeditated");
        View timeItemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(timeItemView, "itemView");
        Context timeContext = timeItemView.getContext();
        Intrinsics.checkNotNullExpressionValue(timeContext, "itemView.context");
        // The trailing 4 and null are the mask and marker of a Kotlin default-argument helper: bit
        // value 4 selects the default for the third parameter, so the null passed in that slot is
        // not used.
        timeMeditatedView.setText(SpannableHelper.buildStreakText$default(spannableHelper, timeContext, profileHeaderItem.getTimeMeditated(), null, "\nTime meditated", 4, null));
        TextView longestStreakView = itemBinding.tvLongestStreak;
        Intrinsics.checkNotNullExpressionValue(longestStreakView, "tvLongestStreak");
        View longestItemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(longestItemView, "itemView");
        Context longestContext = longestItemView.getContext();
        Intrinsics.checkNotNullExpressionValue(longestContext, "itemView.context");
        longestStreakView.setText(SpannableHelper.buildStreakText$default(spannableHelper, longestContext, profileHeaderItem.getLongestStreak(), null, "\nLongest streak", 4, null));
        TextView totalSessionsView = itemBinding.tvTotalSessions;
        Intrinsics.checkNotNullExpressionValue(totalSessionsView, "tvTotalSessions");
        View sessionsItemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(sessionsItemView, "itemView");
        Context sessionsContext = sessionsItemView.getContext();
        Intrinsics.checkNotNullExpressionValue(sessionsContext, "itemView.context");
        totalSessionsView.setText(SpannableHelper.buildStreakText$default(spannableHelper, sessionsContext, profileHeaderItem.getTotalSessions(), null, "\nTotal sessions", 4, null));
        // Set again on every bind, replacing the earlier listener; the callback is read from the
        // holder when the click happens.
        itemBinding.avatarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function3 clickListener = ProfileViewHolder.getClickListener$p(ProfileViewHolder.this);
                ProfileField profileField = ProfileField.PROFILE_PHOTO;
                View itemView = ProfileViewHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                clickListener.invoke(profileField, itemView, null);
            }
        });
        AppCompatImageView avatarView = itemBinding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarView, "ivAvatar");
        loadAvatar(avatarView, profileHeaderItem.getProfileImage());
    }

    public final void loadAvatar(AppCompatImageView appCompatImageView, String url) {
        // Shows ic_user_placeholder while loading and on error, applies the cached stroke style as
        // a Glide transformation, and lets Glide pick the disk cache policy per data source.
        Glide.with(appCompatImageView).load(url).placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).transform(getStrokeStyle()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(appCompatImageView);
    }
}
