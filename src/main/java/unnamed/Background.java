/*
 * Immutable value type for one background entry: id, title, media paths, position and colours,
 * with value equality over all ten fields. Its media ids are string keys derived from the numeric
 * id. getMediaId prefixes "bg_", and the cover, video and sound ids add a further prefix through
 * the shared companion, which can also test a string for these prefixes and parse the number back.
 * toMediaItem turns an entry into a DownloadItem for a list in which one id is selected. The
 * nested dao offers by-id and list queries in blocking, suspending, LiveData and RxJava forms.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Background {

    public final long id;
    public final String title;
    public final String video;
    public final String sound;
    public final String cover;
    public final String thumbnail;
    public final int position;
    public final String backgroundColor;
    public final String gradientColorFrom;
    public final String gradientColorTo;

    public Background(long id, String title, String video, String sound,
            String cover,
            String thumbnail, int position, String backgroundColor,
            String gradientColorFrom, String gradientColorTo) {
        // Every String argument is rejected when null, so instances built by this constructor hold
        // no null strings.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(sound, "sound");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(gradientColorFrom, "gradientColorFrom");
        Intrinsics.checkNotNullParameter(gradientColorTo, "gradientColorTo");
        this.id = id;
        this.title = title;
        this.video = video;
        this.sound = sound;
        this.cover = cover;
        this.thumbnail = thumbnail;
        this.position = position;
        this.backgroundColor = backgroundColor;
        this.gradientColorFrom = gradientColorFrom;
        this.gradientColorTo = gradientColorTo;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getVideo() {
        return video;
    }

    public final String getSound() {
        return sound;
    }

    public final String getCover() {
        return cover;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final int getPosition() {
        return position;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final String getGradientColorFrom() {
        return gradientColorFrom;
    }

    public final String getGradientColorTo() {
        return gradientColorTo;
    }

    /**
     * The dao has four query shapes. findById returns directly, and fetchById is a Kotlin suspend
     * function (the Continuation parameter). observeAll pushes list changes as LiveData, and
     * flowAll pushes them as an RxJava Flowable.
     */
    public interface BackgroundDao extends BaseDao<Background> {

        Background findById(long id);

        Object fetchById(long id, kotlin.coroutines.Continuation<? super Background> continuation);

        LiveData<List<Background>> observeAll();

        io.reactivex.Flowable<List<Background>> flowAll();
    }

    @Override
    public String toString() {
        return "Background(id=" + this.id + ", title=" + this.title + ", video=" + this.video
                + ", sound=" + this.sound + ", cover=" + this.cover + ", thumbnail="
                + this.thumbnail + ", position=" + this.position + ", backgroundColor="
                + this.backgroundColor + ", gradientColorFrom=" + this.gradientColorFrom
                + ", gradientColorTo=" + this.gradientColorTo + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying the running
        // value by 31 between fields; the last field is added without a further multiply. Equal
        // objects therefore give equal hashes.
        int result = Long.hashCode(this.id);
        String str = this.title;
        int result2 = 0;
        result = 31 * (31 * result + (str != null ? str.hashCode() : 0));
        String str2 = this.video;
        result = 31 * (result + (str2 != null ? str2.hashCode() : 0));
        String str3 = this.sound;
        result = 31 * (result + (str3 != null ? str3.hashCode() : 0));
        String str4 = this.cover;
        result = 31 * (result + (str4 != null ? str4.hashCode() : 0));
        String str5 = this.thumbnail;
        result = 31 * (result + (str5 != null ? str5.hashCode() : 0));
        result = 31 * (result + this.position);
        String str6 = this.backgroundColor;
        result = 31 * (result + (str6 != null ? str6.hashCode() : 0));
        String str7 = this.gradientColorFrom;
        result = 31 * (result + (str7 != null ? str7.hashCode() : 0));
        String str8 = this.gradientColorTo;
        result2 = result + (str8 != null ? str8.hashCode() : 0);
        return result2;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the result is equal only for another
        // Background that matches on id, position and each string, with strings compared by the
        // null-tolerant areEqual.
        if (this != obj) {
            if (obj instanceof Background) {
                Background background = (Background) obj;
                if (this.id == background.id && Intrinsics.areEqual(this.title, background.title)
                        && Intrinsics.areEqual(this.video, background.video)
                        && Intrinsics.areEqual(this.sound, background.sound)
                        && Intrinsics.areEqual(this.cover, background.cover)
                        && Intrinsics.areEqual(this.thumbnail, background.thumbnail)
                        && this.position == background.position
                        && Intrinsics.areEqual(this.backgroundColor, background.backgroundColor)
                        && Intrinsics.areEqual(this.gradientColorFrom, background.gradientColorFrom)
                        && Intrinsics.areEqual(this.gradientColorTo, background.gradientColorTo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * For id 7, getMediaId gives "bg_7" and this gives "cover_bg_7"; the video and sound variants
     * give "video_bg_7" and "sound_bg_7".
     */
    public final String getCoverMediaId() {
        return companion.toCoverMediaId(getMediaId());
    }

    /**
     * Must stay in step with BackgroundMediaIds.toMediaId, which builds the same "bg_" string from
     * a raw id.
     */
    public final String getMediaId() {
        return "bg_" + id;
    }

    public final String getSoundMediaId() {
        return companion.toSoundMediaId(getMediaId());
    }

    public final String getVideoMediaId() {
        return companion.toVideoMediaId(getMediaId());
    }

    /**
     * The item counts as selected only when this entry's id equals selectedId; the media id, title
     * and thumbnail come from this entry.
     */
    public final DownloadItem toMediaItem(DownloadItem.Selection selectMode, long selectedId) {
        Intrinsics.checkNotNullParameter(selectMode, "selectMode");
        DownloadItem item = new DownloadItem(getMediaId(), this.title, this.thumbnail, this.id == selectedId,
                selectMode, null, DwellCategory.BACKGROUND, 32, null);
        return item;
    }

    /**
     * Stateless helper held in the static companion field; Background's own media-id getters call
     * through it.
     */
    public static final class BackgroundMediaIds {
        public BackgroundMediaIds() {
        }

        public final String toMediaId(long id) {
            return "bg_" + id;
        }

        /**
         * The text that sd5.w0 returns for str and "bg_" is parsed as a long. Any Exception,
         * including a non-numeric remainder, is logged and yields null, and any other Throwable
         * also yields null.
         */
        public final Long parseBackgroundId(String str) {
            Intrinsics.checkNotNullParameter(str, "mediaId");
            try {
                try {
                    String it = sd5.w0(str, "bg_", null, 2, null);
                    return Long.parseLong(it);
                } catch (Exception e) {
                    Logger4.log("Not a background");
                    return null;
                }
            } catch (Throwable unused) {
            }
            return null;
        }

        public final String toCoverMediaId(String backgroundMediaId) {
            Intrinsics.checkNotNullParameter(backgroundMediaId, "backgroundMediaId");
            return "cover_" + backgroundMediaId;
        }

        public final String toVideoMediaId(String backgroundMediaId) {
            Intrinsics.checkNotNullParameter(backgroundMediaId, "backgroundMediaId");
            return "video_" + backgroundMediaId;
        }

        public final String toSoundMediaId(String backgroundMediaId) {
            Intrinsics.checkNotNullParameter(backgroundMediaId, "backgroundMediaId");
            return "sound_" + backgroundMediaId;
        }

        public final boolean isBackgroundMediaId(String str) {
            Intrinsics.checkNotNullParameter(str, "mediaId");
            // True when any of the three rd5.B checks against the "cover_", "video_" and "sound_"
            // prefixes passes, or when parseBackgroundId returns a number. The checks run left to
            // right, so a parse is attempted only when none of the prefix checks passes.
            if (rd5.B(str, "cover_", false, 2, null) || rd5.B(str, "video_",
                    false, 2, null) || rd5.B(str, "sound_", false, 2,
                    null) || parseBackgroundId(str) != null) {
                return true;
            }
            return false;
        }

        /**
         * Lets the static companion field be built with a null marker; it only delegates to the
         * no-argument constructor.
         */
        public BackgroundMediaIds(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final BackgroundMediaIds companion = new BackgroundMediaIds(null);
}
