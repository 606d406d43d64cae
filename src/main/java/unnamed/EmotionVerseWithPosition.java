/*
 * Immutable value for a verse with its chapter id and title, a position text and a recommended
 * position number. Gson maps each field by its SerializedName key. The constructor rejects null
 * strings through Kotlin Intrinsics checks. Gson can build instances of a class without a
 * no-argument constructor without running it, so deserialized objects may still carry null
 * strings, which equals and hashCode tolerate. equals, hashCode and toString all cover the six
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionVerseWithPosition {
    @SerializedName("id")
    private final long id;
    @SerializedName("chapterId")
    private final long chapterId;
    @SerializedName("chapterTitle")
    private final String chapterTitle;
    @SerializedName("verseText")
    private final String verseText;
    /**
     * Stored as text, unlike recommendedPosition, which is an int.
     */
    @SerializedName("position")
    private final String position;
    @SerializedName("recommendedPosition")
    private final int recommendedPosition;

    public EmotionVerseWithPosition(long id, long chapterId, String chapterTitle, String verseText, String position, int recommendedPosition) {
        // Throws, naming the parameter, when a string argument is null.
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        Intrinsics.checkNotNullParameter(verseText, "verseText");
        Intrinsics.checkNotNullParameter(position, "position");
        this.id = id;
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.verseText = verseText;
        this.position = position;
        this.recommendedPosition = recommendedPosition;
    }

    public final long getChapterId() {
        return this.chapterId;
    }

    public final String getChapterTitle() {
        return this.chapterTitle;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPosition() {
        return this.position;
    }

    public final int getRecommendedPosition() {
        return this.recommendedPosition;
    }

    public final String getVerseText() {
        return this.verseText;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all six fields. Intrinsics.areEqual treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof EmotionVerseWithPosition) {
                EmotionVerseWithPosition emotionVerseWithPosition = (EmotionVerseWithPosition) obj;
                return this.id == emotionVerseWithPosition.id && this.chapterId == emotionVerseWithPosition.chapterId && Intrinsics.areEqual(this.chapterTitle, emotionVerseWithPosition.chapterTitle) && Intrinsics.areEqual(this.verseText, emotionVerseWithPosition.verseText) && Intrinsics.areEqual(this.position, emotionVerseWithPosition.position) && this.recommendedPosition == emotionVerseWithPosition.recommendedPosition;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each is added. A null
        // string adds 0.
        int hashCode = (((Long.hashCode(this.id) * 31) + Long.hashCode(this.chapterId)) * 31) + (this.chapterTitle != null ? this.chapterTitle.hashCode() : 0);
        return (((((hashCode * 31) + (this.verseText != null ? this.verseText.hashCode() : 0)) * 31) + (this.position != null ? this.position.hashCode() : 0)) * 31) + Integer.hashCode(this.recommendedPosition);
    }

    @Override
    public String toString() {
        long id = this.id;
        long chapterId = this.chapterId;
        String chapterTitle = this.chapterTitle;
        String verseText = this.verseText;
        String position = this.position;
        // Lists all six fields in declaration order.
        return "EmotionVerseWithPosition(id=" + id + ", chapterId=" + chapterId + ", chapterTitle=" + chapterTitle + ", verseText=" + verseText + ", position=" + position + ", recommendedPosition=" + this.recommendedPosition + ")";
    }
}
