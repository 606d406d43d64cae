/*
 * Carries one meditation course as deserialised by Gson, including its nested ResponseMeditation
 * items, image references, category ids and progress counters. toMeditationCourse copies the
 * course-level fields into a MeditationCourse. toCourseWithMeditations pairs that course with each
 * nested item, converted by ResponseMeditation.toMeditation under this course's id. For Parcels,
 * writeToParcel and ResponseMeditationCourseCreator must walk the same field order, with the
 * nested meditations written in ResponseMeditation's own format. equals and hashCode cover all
 * twenty-two fields.
 */
package com.jalvetec.app.data.meditation.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.app.data.meditation.db.Meditation;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.MeditationCourseDownload;

public final class ResponseMeditationCourse implements Parcelable {

    public static final Parcelable.Creator<ResponseMeditationCourse> CREATOR = new ResponseMeditationCourseCreator();

    /**
     * Every field here is filled from the JSON key with the same name, including isDaily and
     * isNew, which keep the is prefix in both places.
     */
    @SerializedName("author")
    private final String author;

    @SerializedName("backgroundImage")
    private final String backgroundImage;

    /**
     * Must be non-null, which the constructor checks. It is parcelled as a count followed by the
     * ids, with no presence flag, so the reader always builds a list.
     */
    @SerializedName("categories")
    private final List<Long> categories;

    @SerializedName("dailyMeditationTitle")
    private final String dailyMeditationTitle;

    /**
     * description and favorite are the only non-final fields. description is not null-checked, so
     * it can be null.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("favorite")
    private boolean favorite;

    @SerializedName("id")
    private final long id;

    @SerializedName("isDaily")
    private final boolean isDaily;

    @SerializedName("isNew")
    private final boolean isNew;

    @SerializedName("locked")
    private final boolean locked;

    @SerializedName("meditations")
    private final List<ResponseMeditation> meditations;

    /**
     * Kept apart from meditations.size(). Both values are parcelled and compared, and nothing here
     * keeps them equal.
     */
    @SerializedName("meditationsCount")
    private final int meditationsCount;

    /**
     * May be null. Unlike categories, it is parcelled behind a 1/0 presence flag, so null and
     * empty come back distinct.
     */
    @SerializedName("meditationsPassedArray")
    private final ArrayList<Integer> meditationsPassedArray;

    @SerializedName("passed")
    private final int passed;

    @SerializedName("playerImage")
    private final String playerImage;

    @SerializedName("position")
    private final int position;

    @SerializedName("recentlyAddedPosition")
    private final int recentlyAddedPosition;

    @SerializedName("screenImage")
    private final String screenImage;

    @SerializedName("thumbnail")
    private final String thumbnail;

    @SerializedName("thumbnailFeatured")
    private final String thumbnailFeatured;

    @SerializedName("titleBackgroundColor")
    private final String titleBackgroundColor;

    @SerializedName("title")
    private final String title;

    public static final class ResponseMeditationCourseCreator implements Parcelable.Creator<ResponseMeditationCourse> {
        @Override
        public ResponseMeditationCourse createFromParcel(Parcel parcel) {
            // Reads in exactly writeToParcel's order. Each boolean is an int where any non-zero
            // value means true.
            ArrayList meditationsPassedArray;
            Intrinsics.checkNotNullParameter(parcel, "in");
            long id = parcel.readLong();
            String title = parcel.readString();
            String author = parcel.readString();
            boolean favorite = parcel.readInt() != 0;
            String description = parcel.readString();
            boolean locked = parcel.readInt() != 0;
            int passed = parcel.readInt();
            String thumbnail = parcel.readString();
            String playerImage = parcel.readString();
            String screenImage = parcel.readString();
            String backgroundImage = parcel.readString();
            String thumbnailFeatured = parcel.readString();
            // The count comes first, then that many longs. For categories [4, 9] the parcel holds
            // 2, 4, 9, and the loop counts down from 2 to 0, adding 4 then 9. The ArrayList is
            // sized to the count up front, and a negative count makes that constructor throw.
            int categoryCount = parcel.readInt();
            ArrayList categories = new ArrayList(categoryCount);
            while (categoryCount != 0) {
                categories.add(Long.valueOf(parcel.readLong()));
                categoryCount--;
            }
            int position = parcel.readInt();
            int recentlyAddedPosition = parcel.readInt();
            int meditationsCount = parcel.readInt();
            // Flag 0 means the passed array was null, and nothing more follows for it. Flag 1 is
            // followed by a size and that many ints, so an empty array reads back as an empty list
            // rather than null.
            if (parcel.readInt() != 0) {
                int passedCount = parcel.readInt();
                ArrayList passedList = new ArrayList(passedCount);
                while (passedCount != 0) {
                    passedList.add(Integer.valueOf(parcel.readInt()));
                    passedCount--;
                }
                meditationsPassedArray = passedList;
            } else {
                meditationsPassedArray = null;
            }
            String titleBackgroundColor = parcel.readString();
            boolean isNew = parcel.readInt() != 0;
            // Each nested item is decoded by ResponseMeditation.CREATOR. It consumes exactly the
            // values one ResponseMeditation.writeToParcel wrote, leaving the parcel at the start
            // of the next item.
            int meditationCount = parcel.readInt();
            ArrayList meditations = new ArrayList(meditationCount);
            while (meditationCount != 0) {
                meditations.add(ResponseMeditation.CREATOR.createFromParcel(parcel));
                meditationCount--;
            }
            // dailyMeditationTitle and isDaily are the last two values in the parcel. They are
            // read here inside the argument list, after meditations, because arguments evaluate
            // left to right.
            return new ResponseMeditationCourse(id, title, author, favorite, description, locked, passed, thumbnail, playerImage, screenImage, backgroundImage, thumbnailFeatured, categories, position, recentlyAddedPosition, meditationsCount, meditationsPassedArray, titleBackgroundColor, isNew, meditations, parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public ResponseMeditationCourse[] newArray(int size) {
            return new ResponseMeditationCourse[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Eight reference parameters are null-checked, and a null for any of them throws. description,
     * screenImage, backgroundImage, meditationsPassedArray and titleBackgroundColor may be null,
     * and lists are stored by reference as passed in.
     */
    public ResponseMeditationCourse(long id, String title, String author, boolean favorite, String description, boolean locked, int passed, String thumbnail, String playerImage, String screenImage, String backgroundImage, String thumbnailFeatured, List<Long> categories, int position, int recentlyAddedPosition, int meditationsCount, ArrayList<Integer> meditationsPassedArray, String titleBackgroundColor, boolean isNew, List<ResponseMeditation> meditations, String dailyMeditationTitle, boolean isDaily) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(playerImage, "playerImage");
        Intrinsics.checkNotNullParameter(thumbnailFeatured, "thumbnailFeatured");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(meditations, "meditations");
        Intrinsics.checkNotNullParameter(dailyMeditationTitle, "dailyMeditationTitle");
        this.id = id;
        this.title = title;
        this.author = author;
        this.favorite = favorite;
        this.description = description;
        this.locked = locked;
        this.passed = passed;
        this.thumbnail = thumbnail;
        this.playerImage = playerImage;
        this.screenImage = screenImage;
        this.backgroundImage = backgroundImage;
        this.thumbnailFeatured = thumbnailFeatured;
        this.categories = categories;
        this.position = position;
        this.recentlyAddedPosition = recentlyAddedPosition;
        this.meditationsCount = meditationsCount;
        this.meditationsPassedArray = meditationsPassedArray;
        this.titleBackgroundColor = titleBackgroundColor;
        this.isNew = isNew;
        this.meditations = meditations;
        this.dailyMeditationTitle = dailyMeditationTitle;
        this.isDaily = isDaily;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final List<ResponseMeditation> getMeditations() {
        return this.meditations;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    /**
     * Copies twenty of the fields into a MeditationCourse, leaving out categories and meditations.
     * MeditationCourse takes the values in its own order, with favorite and locked right after
     * title and author near the end, so the argument list follows that constructor rather than
     * this one. The passed array is handed over as the same list object.
     */
    public final MeditationCourse toMeditationCourse() {
        long id = this.id;
        String title = this.title;
        String screenImage = this.screenImage;
        String backgroundImage = this.backgroundImage;
        boolean favorite = this.favorite;
        boolean locked = this.locked;
        int passed = this.passed;
        String description = this.description;
        int position = this.position;
        int recentlyAddedPosition = this.recentlyAddedPosition;
        int meditationsCount = this.meditationsCount;
        String thumbnail = this.thumbnail;
        String thumbnailFeatured = this.thumbnailFeatured;
        String playerImage = this.playerImage;
        String author = this.author;
        ArrayList<Integer> passedArray = this.meditationsPassedArray;
        String titleBackgroundColor = this.titleBackgroundColor;
        boolean isNew = this.isNew;
        boolean isDaily = this.isDaily;
        String dailyMeditationTitle = this.dailyMeditationTitle;
        return new MeditationCourse(id, title, favorite, locked, passed, position, description, meditationsCount, recentlyAddedPosition, thumbnail, thumbnailFeatured, playerImage, screenImage, backgroundImage, author, passedArray, titleBackgroundColor, isNew, isDaily, dailyMeditationTitle);
    }

    /**
     * Builds the course once, then maps each nested ResponseMeditation to a Meditation carrying
     * this course's id, keeping list order. A course with no meditations yields a download with an
     * empty list.
     */
    public final MeditationCourseDownload toCourseWithMeditations() {
        MeditationCourse meditationCourse = toMeditationCourse();
        List<ResponseMeditation> list = this.meditations;
        long courseId = this.id;
        // Because meditations is a Collection, collectionSizeOrDefault returns its size, so the
        // ArrayList is presized to exactly the number of items. The 10 applies only to iterables
        // that are not collections.
        ArrayList meditationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ResponseMeditation response : list) {
            meditationList.add(response.toMeditation(courseId));
        }
        return new MeditationCourseDownload(meditationCourse, meditationList);
    }

    /**
     * Defines the format that ResponseMeditationCourseCreator reads back. Scalars and strings come
     * first, then categories, the three counters, the flagged passed array, the colour, isNew, the
     * nested meditations, and finally dailyMeditationTitle and isDaily. Inserting or moving a
     * write shifts every later read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.author);
        parcel.writeInt(this.favorite ? 1 : 0);
        parcel.writeString(this.description);
        parcel.writeInt(this.locked ? 1 : 0);
        parcel.writeInt(this.passed);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.playerImage);
        parcel.writeString(this.screenImage);
        parcel.writeString(this.backgroundImage);
        parcel.writeString(this.thumbnailFeatured);
        // Categories are written without a presence flag, relying on the constructor's non-null
        // check.
        List<Long> list = this.categories;
        parcel.writeInt(list.size());
        for (Long categoryId : list) {
            parcel.writeLong(categoryId.longValue());
        }
        parcel.writeInt(this.position);
        parcel.writeInt(this.recentlyAddedPosition);
        parcel.writeInt(this.meditationsCount);
        // A null array writes only 0. Otherwise it writes 1, the size and each value, so [1, 0, 1]
        // becomes 1, 3, 1, 0, 1.
        List<Integer> passedArray = this.meditationsPassedArray;
        if (passedArray != null) {
            parcel.writeInt(1);
            parcel.writeInt(passedArray.size());
            for (Integer value : passedArray) {
                parcel.writeInt(value.intValue());
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.titleBackgroundColor);
        parcel.writeInt(this.isNew ? 1 : 0);
        // Each nested item appends its own twelve values through ResponseMeditation.writeToParcel,
        // so that method's order is part of this format too.
        List<ResponseMeditation> meditationList = this.meditations;
        parcel.writeInt(meditationList.size());
        for (ResponseMeditation responseMeditation : meditationList) {
            responseMeditation.writeToParcel(parcel, 0);
        }
        parcel.writeString(this.dailyMeditationTitle);
        parcel.writeInt(this.isDaily ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseMeditationCourse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", passed=");
        sb.append(this.passed);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", playerImage=");
        sb.append(this.playerImage);
        sb.append(", screenImage=");
        sb.append(this.screenImage);
        sb.append(", backgroundImage=");
        sb.append(this.backgroundImage);
        sb.append(", thumbnailFeatured=");
        sb.append(this.thumbnailFeatured);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", recentlyAddedPosition=");
        sb.append(this.recentlyAddedPosition);
        sb.append(", meditationsCount=");
        sb.append(this.meditationsCount);
        sb.append(", meditationsPassedArray=");
        sb.append(this.meditationsPassedArray);
        sb.append(", titleBackgroundColor=");
        sb.append(this.titleBackgroundColor);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(", meditations=");
        sb.append(this.meditations);
        sb.append(", dailyMeditationTitle=");
        sb.append(this.dailyMeditationTitle);
        sb.append(", isDaily=");
        sb.append(this.isDaily);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the fields in constructor order as h = h * 31 + fieldHash, with 0 for null references
     * and 1 or 0 for booleans. dailyTitleCode starts at 0 and stays 0 when dailyMeditationTitle is
     * null.
     */
    public int hashCode() {
        int idHash = Long.hashCode(this.id) * 31;
        String title = this.title;
        int dailyTitleCode = 0;
        int titleHash = (idHash + (title != null ? title.hashCode() : 0)) * 31;
        String author = this.author;
        int authorHash = (titleHash + (author != null ? author.hashCode() : 0)) * 31;
        boolean favorite = this.favorite;
        int dailyBit = 1;
        int favoriteBit = favorite ? 1 : 0;
        int favoriteHash = (authorHash + favoriteBit) * 31;
        String description = this.description;
        int descriptionHash = (favoriteHash + (description != null ? description.hashCode() : 0)) * 31;
        boolean locked = this.locked;
        int lockedBit = locked ? 1 : 0;
        int passedHash = (((descriptionHash + lockedBit) * 31) + this.passed) * 31;
        String thumbnail = this.thumbnail;
        int thumbnailHash = (passedHash + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        String playerImage = this.playerImage;
        int playerImageHash = (thumbnailHash + (playerImage != null ? playerImage.hashCode() : 0)) * 31;
        String screenImage = this.screenImage;
        int screenImageHash = (playerImageHash + (screenImage != null ? screenImage.hashCode() : 0)) * 31;
        String backgroundImage = this.backgroundImage;
        int backgroundImageHash = (screenImageHash + (backgroundImage != null ? backgroundImage.hashCode() : 0)) * 31;
        String thumbnailFeatured = this.thumbnailFeatured;
        int thumbnailFeaturedHash = (backgroundImageHash + (thumbnailFeatured != null ? thumbnailFeatured.hashCode() : 0)) * 31;
        List<Long> list = this.categories;
        int countHash = (((((((thumbnailFeaturedHash + (list != null ? list.hashCode() : 0)) * 31) + this.position) * 31) + this.recentlyAddedPosition) * 31) + this.meditationsCount) * 31;
        ArrayList<Integer> passedArray = this.meditationsPassedArray;
        int passedArrayHash = (countHash + (passedArray != null ? passedArray.hashCode() : 0)) * 31;
        String titleBackgroundColor = this.titleBackgroundColor;
        int colorHash = (passedArrayHash + (titleBackgroundColor != null ? titleBackgroundColor.hashCode() : 0)) * 31;
        boolean isNew = this.isNew;
        int newBit = isNew ? 1 : 0;
        int newHash = (colorHash + newBit) * 31;
        List<ResponseMeditation> meditationList = this.meditations;
        int meditationsHash = (newHash + (meditationList != null ? meditationList.hashCode() : 0)) * 31;
        String dailyMeditationTitle = this.dailyMeditationTitle;
        if (dailyMeditationTitle != null) {
            dailyTitleCode = dailyMeditationTitle.hashCode();
        }
        int dailyTitleHash = (meditationsHash + dailyTitleCode) * 31;
        boolean isDaily = this.isDaily;
        // dailyBit starts at 1 and is reset here only when isDaily is false. It ends as 1 for true
        // and 0 for false, like the other boolean terms.
        if (!isDaily) {
            dailyBit = isDaily ? 1 : 0;
        }
        return dailyTitleHash + dailyBit;
    }

    /**
     * Returns true for the same reference and false for any other type. Otherwise it returns true
     * only when all twenty-two fields match. The meditations lists compare element by element
     * through ResponseMeditation.equals, so order matters.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseMeditationCourse) {
                ResponseMeditationCourse responseMeditationCourse = (ResponseMeditationCourse) obj;
                if (this.id != responseMeditationCourse.id || !Intrinsics.areEqual(this.title, responseMeditationCourse.title) || !Intrinsics.areEqual(this.author, responseMeditationCourse.author) || this.favorite != responseMeditationCourse.favorite || !Intrinsics.areEqual(this.description, responseMeditationCourse.description) || this.locked != responseMeditationCourse.locked || this.passed != responseMeditationCourse.passed || !Intrinsics.areEqual(this.thumbnail, responseMeditationCourse.thumbnail) || !Intrinsics.areEqual(this.playerImage, responseMeditationCourse.playerImage) || !Intrinsics.areEqual(this.screenImage, responseMeditationCourse.screenImage) || !Intrinsics.areEqual(this.backgroundImage, responseMeditationCourse.backgroundImage) || !Intrinsics.areEqual(this.thumbnailFeatured, responseMeditationCourse.thumbnailFeatured) || !Intrinsics.areEqual(this.categories, responseMeditationCourse.categories) || this.position != responseMeditationCourse.position || this.recentlyAddedPosition != responseMeditationCourse.recentlyAddedPosition || this.meditationsCount != responseMeditationCourse.meditationsCount || !Intrinsics.areEqual(this.meditationsPassedArray, responseMeditationCourse.meditationsPassedArray) || !Intrinsics.areEqual(this.titleBackgroundColor, responseMeditationCourse.titleBackgroundColor) || this.isNew != responseMeditationCourse.isNew || !Intrinsics.areEqual(this.meditations, responseMeditationCourse.meditations) || !Intrinsics.areEqual(this.dailyMeditationTitle, responseMeditationCourse.dailyMeditationTitle) || this.isDaily != responseMeditationCourse.isDaily) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
