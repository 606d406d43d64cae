/*
 * Represents a stored chapter and its audio: id, title, position, read state, sound URL and
 * optional duration, usable as a Parcelable. getMediaId and Companion.parseId link a chapter to a
 * media id string built with the prefix "bible_chapter_". The nested BibleChapterDao declares the
 * persistence operations. BibleChapterDaoDefaults.insertNew builds an insert-or-update on top of
 * the DAO's insertAll and updateAll.
 */
package com.jalvetec.app.data.bible.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;
import unnamed.BaseDao;
import unnamed.sd5;
import unnamed.BibleSelection;

public final class BibleChapter implements Parcelable {
    public final long id;
    public final String title;
    public final int position;
    public final boolean isPassed;
    public final String soundUrl;
    public final Long duration;
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<BibleChapter> CREATOR = new Creator();
    public BibleChapter(long id, String title, int position, boolean isPassed, String soundUrl, Long duration) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.position = position;
        this.isPassed = isPassed;
        this.soundUrl = soundUrl;
        this.duration = duration;
    }

    public final Long getDuration() { return duration; }

    public final long getId() { return id; }

    /**
     * Prefixes the id, so id 42 gives "bible_chapter_42"; Companion.parseId passes the same prefix
     * when reading an id back.
     */
    public final String getMediaId() {
        return "bible_chapter_" + id;
    }

    public final int getPosition() { return position; }

    public final String getSoundUrl() { return soundUrl; }

    public final String getTitle() { return title; }

    public final boolean isPassed() { return isPassed; }

    public int describeContents() { return 0; }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BibleChapter)) return false;
        BibleChapter other = (BibleChapter) o;
        return id == other.id && Intrinsics.areEqual(title, other.title) && position == other.position && isPassed == other.isPassed && Intrinsics.areEqual(soundUrl, other.soundUrl) && Intrinsics.areEqual(duration, other.duration);
    }

    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + title.hashCode();
        result = 31 * result + Integer.hashCode(position);
        result = 31 * result + (isPassed ? 1 : 0);
        result = 31 * result + (soundUrl != null ? soundUrl.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "BibleChapter(id=" + id + ", title=" + title + ", position=" + position + ", isPassed=" + isPassed + ", soundUrl=" + soundUrl + ", duration=" + duration + ")";
    }

    /**
     * Writes id, title, position, isPassed and soundUrl, then a flag, and the duration only when
     * it is non-null; the Creator must read in this same order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeInt(position);
        parcel.writeInt(isPassed ? 1 : 0);
        parcel.writeString(soundUrl);
        Long duration = this.duration;

        if (duration != null) {
            parcel.writeInt(1);
            parcel.writeLong(duration);
            return;
        }

        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator<BibleChapter> {
        public final BibleChapter createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, which lines the reads up with the write
            // order. The last argument reads the duration flag and reads a long only when that
            // flag is nonzero.
            return new BibleChapter(in.readLong(), in.readString(), in.readInt(), in.readInt() != 0, in.readString(),
                    in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        public final BibleChapter[] newArray(int size) {
            return new BibleChapter[size];
        }
    }

    public interface BibleChapterDao extends BaseDao<BibleChapter> {
        LiveData<BibleChapter> observeChapter(long id);

        void insertNew(List<BibleChapter> items);

        List<Long> insertAll(List<BibleChapter> items);

        void updateAll(List<BibleChapter> items);

        /**
         * Takes a Continuation, so it is a Kotlin suspending function and must be called from a
         * coroutine.
         */
        Object deleteById(long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

        LiveData<BibleChapter> observeById(long id);

        /** Marks the chapter read locally (is_passed = 1). */
        void markPassed(long id);

        LiveData<BibleSelection> observeVerses(long id);

        BibleSelection loadVerses(long id);

        /**
         * Holds the body of insertNew as a static method that takes the DAO explicitly.
         */
        final class BibleChapterDaoDefaults {
            // Items whose insert was ignored (returned id -1) are updated instead.
            public static void insertNew(final BibleChapterDao dao, final List<BibleChapter> items) {
                Intrinsics.checkNotNullParameter(items, "items");
                // insertAll returns one id per item in the same order, so index i in itemIds is
                // taken to refer to items.get(i).
                final List<Long> itemIds = dao.insertAll(items);
                final ArrayList insertFailedItems = new ArrayList<>();
                final int n = itemIds.size();
                for (int i = 0; i < n; ++i) {
                    final Long itemResultId = itemIds.get(Integer.valueOf(i));
                    if (itemResultId == -1L) {
                        insertFailedItems.add(items.get(Integer.valueOf(i)));
                    }
                }
                // updateAll is skipped when every insert succeeded or when items was empty.
                if (!insertFailedItems.isEmpty()) {
                    dao.updateAll(insertFailedItems);
                }
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the numeric id for a media id, or null in three cases: mediaId is null, the
         * extracted text is null, or parsing throws. A failed parse is logged as "Not a chapter".
         */
        public final Long parseId(final String mediaId) {
            Long id = null;

            if (mediaId != null) {
                try {
                    try {
                        String idText = sd5.w0(mediaId, "bible_chapter_", null, 2, null);
                        if (idText != null) {
                            // Long.parseLong throws NumberFormatException for text that is not a
                            // plain decimal long, and the inner catch turns that into a null
                            // result.
                            id = Long.parseLong(idText);
                        }
                    } catch (Exception e) {
                        Logger4.log("Not a chapter");
                    }
                } catch (Throwable e) {
                }
            }

            return id;
        }

        /**
         * True exactly when parseId yields an id; unlike parseId, it rejects a null argument.
         */
        public final boolean isChapterMediaId(String mediaId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            return null != parseId(mediaId);
        }

        /**
         * Lets the static Companion field be built with a null marker; it only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
