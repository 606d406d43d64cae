/*
 * Holds an immutable list item of the Sleep category. The id is exposed through toMicros and the
 * fixed category through getAmount. equals, hashCode and toString all use the same eleven
 * constructor values and read the id through toMicros. The category is left out of all three
 * because every instance has the same one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DwellAdapterSleep extends MicrosDuration {
    public final long categoryId;
    public final DwellItemType category;
    public final long id;
    public final boolean isDownloaded;
    public final boolean isFavorite;
    public final boolean isLocked;
    public final boolean isNew;
    public final String mediaId;
    public final String author;
    public final String titleBackgroundColor;
    public final String thumbnail;
    public final String title;

    public DwellAdapterSleep(long id, String title, String author, String mediaId, long categoryId, String thumbnail, boolean isLocked, boolean isFavorite, boolean isDownloaded, String titleBackgroundColor, boolean isNew) {
        super(null);
        // Kotlin's Intrinsics checks throw a NullPointerException that names the parameter when
        // title, author, mediaId or thumbnail is null. titleBackgroundColor is not checked and may
        // be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.title = title;
        this.author = author;
        this.mediaId = mediaId;
        this.categoryId = categoryId;
        this.thumbnail = thumbnail;
        this.isLocked = isLocked;
        this.isFavorite = isFavorite;
        this.isDownloaded = isDownloaded;
        this.titleBackgroundColor = titleBackgroundColor;
        this.isNew = isNew;
        // The category is fixed to Sleep whatever arguments are passed.
        this.category = DwellItemType.Sleep;
    }

    @Override
    public long toMicros() {
        // Returns the item id, not a time value.
        return this.id;
    }

    @Override
    public DwellItemType getAmount() {
        return this.category;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final String getMediaId() {
        return this.mediaId;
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

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Only another DwellAdapterSleep can be equal. Another MicrosDuration subclass with
            // the same id compares unequal.
            if (other instanceof DwellAdapterSleep) {
                DwellAdapterSleep it = (DwellAdapterSleep) other;
                // Any one differing field makes the two objects unequal. The strings are compared
                // null-safely with Intrinsics.areEqual.
                if (toMicros() != it.toMicros() || !Intrinsics.areEqual(this.title, it.title) || !Intrinsics.areEqual(this.author, it.author) || !Intrinsics.areEqual(this.mediaId, it.mediaId) || this.categoryId != it.categoryId || !Intrinsics.areEqual(this.thumbnail, it.thumbnail) || this.isLocked != it.isLocked || this.isFavorite != it.isFavorite || this.isDownloaded != it.isDownloaded || !Intrinsics.areEqual(this.titleBackgroundColor, it.titleBackgroundColor) || this.isNew != it.isNew) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with a multiplier of 31, and each boolean adds 1 or 0. For example,
        // two items that differ only in isNew get hashes that differ by exactly 1.
        int result = Long.hashCode(toMicros());
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.author != null ? this.author.hashCode() : 0);
        result = result * 31 + (this.mediaId != null ? this.mediaId.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.categoryId);
        result = result * 31 + (this.thumbnail != null ? this.thumbnail.hashCode() : 0);
        result = result * 31 + (this.isLocked ? 1 : 0);
        result = result * 31 + (this.isFavorite ? 1 : 0);
        result = result * 31 + (this.isDownloaded ? 1 : 0);
        result = result * 31 + (this.titleBackgroundColor != null ? this.titleBackgroundColor.hashCode() : 0);
        return result * 31 + (this.isNew ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DwellAdapterSleep(id=" + toMicros() + ", title=" + this.title + ", author=" + this.author + ", mediaId=" + this.mediaId + ", categoryId=" + this.categoryId + ", thumbnail=" + this.thumbnail + ", isLocked=" + this.isLocked + ", isFavorite=" + this.isFavorite + ", isDownloaded=" + this.isDownloaded + ", titleBackgroundColor=" + this.titleBackgroundColor + ", isNew=" + this.isNew + ')';
    }
}
