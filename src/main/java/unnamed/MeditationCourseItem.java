/*
 * Holds one meditation course as a list entry and derives a per-meditation progress list from the
 * indices of passed meditations. The constructor copies the course fields and then calls
 * buildPassedMeditations, which turns meditationsPassed into passedMeditations. applyCourse
 * recomputes the same list from a MeditationCourse. Factory.create builds an item and then calls
 * applyCourse, so items made that way have passedMeditations set. Equality, hashing and toString
 * cover the fourteen constructor fields but not the derived list.
 */
package unnamed;

import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MeditationCourseItem extends ListItem {
    /**
     * Built through the marker constructor with null, which simply delegates to the no-argument
     * one.
     */
    public static final Factory Companion = new Factory(null);
    public final long categoryId;
    public final long courseId;
    public final int meditationsCount;
    /**
     * Holds one entry per meditation, either 0 or 100. It stays null until buildPassedMeditations
     * finds a non-null meditationsPassed or applyCourse runs.
     */
    public List<Integer> passedMeditations;
    public final String thumbnail;
    public final String title;
    public final String titleBackgroundColor;
    public final String author;
    public final boolean isLocked;
    public final boolean isFavorite;
    public final boolean isDownloaded;
    public final boolean isFeatured;
    /**
     * Raw indices of passed meditations as passed to the constructor; may be null. It is the
     * source for buildPassedMeditations and the value compared by equals.
     */
    public final ArrayList<Integer> meditationsPassed;
    public final boolean isNew;
    public final boolean isDaily;

    public MeditationCourseItem(
            long courseId,
            String title,
            String author,
            String thumbnail,
            boolean isLocked,
            boolean isFavorite,
            boolean isDownloaded,
            int meditationsCount,
            boolean isFeatured,
            long categoryId,
            String titleBackgroundColor,
            ArrayList<Integer> meditationsPassed,
            boolean isNew,
            boolean isDaily
    ) {
        // Tags this entry with the MEDITATION_COURSE item type for the ListItem base.
        super(MeditateItemType.MEDITATION_COURSE, null);
        // title, author and thumbnail must be non-null, or these checks throw;
        // titleBackgroundColor and meditationsPassed may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.courseId = courseId;
        this.title = title;
        this.author = author;
        this.thumbnail = thumbnail;
        this.isLocked = isLocked;
        this.isFavorite = isFavorite;
        this.isDownloaded = isDownloaded;
        this.meditationsCount = meditationsCount;
        this.isFeatured = isFeatured;
        this.categoryId = categoryId;
        this.titleBackgroundColor = titleBackgroundColor;
        this.meditationsPassed = meditationsPassed;
        this.isNew = isNew;
        this.isDaily = isDaily;
        // Runs last so that meditationsCount and meditationsPassed are already assigned when the
        // list is built.
        buildPassedMeditations();
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final long getCourseId() {
        return this.courseId;
    }

    public final int getMeditationsCount() {
        return this.meditationsCount;
    }

    public final List<Integer> getPassedMeditations() {
        // Throws when neither buildPassedMeditations nor applyCourse has assigned the list, for
        // example after the constructor received a null meditationsPassed.
        List<Integer> list = this.passedMeditations;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passedMeditations");
        }
        return list;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleBackgroundColor() {
        return this.titleBackgroundColor;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void buildPassedMeditations() {
        // With a null index list the method returns without touching passedMeditations.
        if (this.meditationsPassed != null) {
            // Starts from meditationsCount zeros, so meditations not listed as passed read 0.
            final List<Integer> list = ArraysKt.toMutableList(new int[getMeditationsCount()]);
            for (final Integer next : this.meditationsPassed) {
                final int intValue = next;
                try {
                    // An in-range index is overwritten and an index one past the end is appended.
                    // Example: count 3 with passed [0, 2, 3] gives [100, 0, 100, 100]. Index 5 on
                    // a size-3 list, or any negative index, throws.
                    if (intValue <= CollectionsKt.getLastIndex(list)) {
                        list.set(intValue, 100);
                    }
                    else {
                        list.add(intValue, 100);
                    }
                }
                catch (final Exception ex) {
                    final CrashReporter reporter = CrashReporter.getInstance();
                    final StringBuilder sb = new StringBuilder();
                    sb.append("MeditationCourseAdapterItem crash: id = ");
                    sb.append(this.getCourseId());
                    sb.append(" count = ");
                    sb.append(this.getMeditationsCount());
                    sb.append(", passed = ");
                    sb.append(this.meditationsPassed);
                    reporter.log(sb.toString());
                }
            }
            this.passedMeditations = list;
        }
    }

    public final void applyCourse(final MeditationCourse meditationCourse) {
        Intrinsics.checkNotNullParameter(meditationCourse, "course");
        // Uses the course's own count and passed array, not the values stored in this item, and
        // replaces whatever buildPassedMeditations produced.
        final List<Integer> list = ArraysKt.toMutableList(new int[meditationCourse.getMeditationCount()]);
        final Iterable<Integer> iterable = meditationCourse.getMeditationsPassedArray();
        // A null passed array leaves the list as all zeros but still assigns it below, unlike
        // buildPassedMeditations, which leaves the field null.
        if (iterable != null) {
            for (final Integer n : iterable) {
                final int intValue = n;
                try {
                    if (intValue <= CollectionsKt.getLastIndex(list)) {
                        list.set(intValue, 100);
                    }
                    else {
                        list.add(intValue, 100);
                    }
                }
                catch (final Exception ex) {
                    final CrashReporter reporter = CrashReporter.getInstance();
                    final StringBuilder sb = new StringBuilder();
                    sb.append("MeditationCourseAdapterItem crash: id = ");
                    sb.append(meditationCourse.getId());
                    sb.append(" count = ");
                    sb.append(meditationCourse.getMeditationCount());
                    sb.append(", passed = ");
                    sb.append(meditationCourse.getMeditationsPassedArray());
                    reporter.log(sb.toString());
                }
            }
        }
        this.passedMeditations = list;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MeditationCourseItem) {
                final MeditationCourseItem meditationCourseItem = (MeditationCourseItem)o;
                // Compares the raw meditationsPassed lists, so two items that differ only in
                // passedMeditations, for example after applyCourse, are still equal.
                if (this.courseId != meditationCourseItem.courseId || !Intrinsics.areEqual(this.title, meditationCourseItem.title) || !Intrinsics.areEqual(this.author, meditationCourseItem.author) || !Intrinsics.areEqual(this.thumbnail, meditationCourseItem.thumbnail) || this.isLocked != meditationCourseItem.isLocked || this.isFavorite != meditationCourseItem.isFavorite || this.isDownloaded != meditationCourseItem.isDownloaded || this.meditationsCount != meditationCourseItem.meditationsCount || this.isFeatured != meditationCourseItem.isFeatured || this.categoryId != meditationCourseItem.categoryId || !Intrinsics.areEqual(this.titleBackgroundColor, meditationCourseItem.titleBackgroundColor) || !Intrinsics.areEqual(this.meditationsPassed, meditationCourseItem.meditationsPassed) || this.isNew != meditationCourseItem.isNew || this.isDaily != meditationCourseItem.isDaily) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null strings and the null passed list hash to 0. Each boolean hashes to 1 when true and
        // 0 when false.
        final int idHash = Long.hashCode(this.courseId);
        final String title = this.title;
        int passedHash = 0;
        int titleHash;
        if (title != null) {
            titleHash = title.hashCode();
        }
        else {
            titleHash = 0;
        }
        final String author = this.author;
        int authorHash;
        if (author != null) {
            authorHash = author.hashCode();
        }
        else {
            authorHash = 0;
        }
        final String thumbnail = this.thumbnail;
        int thumbnailHash;
        if (thumbnail != null) {
            thumbnailHash = thumbnail.hashCode();
        }
        else {
            thumbnailHash = 0;
        }
        final boolean mLocked = this.isLocked;
        // Starts at 1 for a daily item and is cleared to 0 below when isDaily is false.
        int dailyHash = 1;
        int lockedHash;
        if ((lockedHash = (mLocked ? 1 : 0)) != 0) {
            lockedHash = 1;
        }
        final boolean mFavorite = this.isFavorite;
        int favoriteHash;
        if ((favoriteHash = (mFavorite ? 1 : 0)) != 0) {
            favoriteHash = 1;
        }
        final boolean mDownloaded = this.isDownloaded;
        int downloadedHash;
        if ((downloadedHash = (mDownloaded ? 1 : 0)) != 0) {
            downloadedHash = 1;
        }
        final int countHash = Integer.hashCode(this.meditationsCount);
        final boolean mFeatured = this.isFeatured;
        int featuredHash;
        if ((featuredHash = (mFeatured ? 1 : 0)) != 0) {
            featuredHash = 1;
        }
        final int categoryHash = Long.hashCode(this.categoryId);
        final String titleBackgroundColor = this.titleBackgroundColor;
        int colorHash;
        if (titleBackgroundColor != null) {
            colorHash = titleBackgroundColor.hashCode();
        }
        else {
            colorHash = 0;
        }
        final ArrayList<Integer> meditationsPassed = this.meditationsPassed;
        if (meditationsPassed != null) {
            passedHash = meditationsPassed.hashCode();
        }
        final boolean mNew = this.isNew;
        int newHash;
        if ((newHash = (mNew ? 1 : 0)) != 0) {
            newHash = 1;
        }
        final boolean mDaily = this.isDaily;
        if (!mDaily) {
            dailyHash = (mDaily ? 1 : 0);
        }
        // Folds the fourteen hashes in constructor order with the usual multiplier 31. This keeps
        // hashCode in step with the fields equals compares.
        return ((((((((((((idHash * 31 + titleHash) * 31 + authorHash) * 31 + thumbnailHash) * 31 + lockedHash) * 31 + favoriteHash) * 31 + downloadedHash) * 31 + countHash) * 31 + featuredHash) * 31 + categoryHash) * 31 + colorHash) * 31 + passedHash) * 31 + newHash) * 31 + dailyHash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The labels differ from the field names: courseId prints as id and meditationsPassed as
        // meditationsPassedArray.
        sb.append("MeditateItemCourse(id=");
        sb.append(this.courseId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", isLocked=");
        sb.append(this.isLocked);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", isDownloaded=");
        sb.append(this.isDownloaded);
        sb.append(", meditationsCount=");
        sb.append(this.meditationsCount);
        sb.append(", isFeatured=");
        sb.append(this.isFeatured);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", titleBackgroundColor=");
        sb.append(this.titleBackgroundColor);
        sb.append(", meditationsPassedArray=");
        sb.append(this.meditationsPassed);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(", isDaily=");
        sb.append(this.isDaily);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds items straight from a stored MeditationCourse plus the caller's download, featured
     * and category context.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final MeditationCourseItem create(final MeditationCourse meditationCourse, final boolean isDownloaded, final boolean isFeatured, final long categoryId) {
            Intrinsics.checkNotNullParameter(meditationCourse, "course");
            String thumbnail;
            // Featured entries take the course's featured thumbnail and others the regular one; a
            // null thumbnail makes the constructor throw.
            if (isFeatured) {
                thumbnail = meditationCourse.getThumbnailFeatured();
            }
            else {
                thumbnail = meditationCourse.getThumbnail();
            }
            String author;
            // A missing author becomes an empty string so the constructor's non-null check on
            // author passes.
            final MeditationCourseItem meditationCourseItem = new MeditationCourseItem(meditationCourse.getId(), meditationCourse.getTitle(), (author = meditationCourse.getAuthor()) == null ? "" : author, thumbnail, meditationCourse.isLocked(), meditationCourse.isFavorite(), isDownloaded, meditationCourse.getMeditationCount(), isFeatured, categoryId, meditationCourse.getTitleBackgroundColor(), meditationCourse.getMeditationsPassedArray(), meditationCourse.isNew(), meditationCourse.isDaily());
            // Recomputes passedMeditations from the course, so the item has the list even when the
            // course's passed array is null.
            meditationCourseItem.applyCourse(meditationCourse);
            return meditationCourseItem;
        }
    }
}
