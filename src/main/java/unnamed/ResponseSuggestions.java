/*
 * Models a suggestions response that Gson fills from JSON keys, and turns its parts into display
 * items. Each to...Item method reads one field, returns null when that field or the data it needs
 * is absent, and otherwise builds a fresh item, so callers must check for null.
 * getNotificationItems sorts the notification list with NotificationComparator and converts each
 * entry, dropping those that convert to null. equals, hashCode and toString all cover the same
 * nine fields.
 */
package unnamed;

import com.jalvetec.app.data.meditation.api.models.ResponseMeditation;
import com.jalvetec.app.data.meditation.api.models.ResponseMeditationCourse;
import com.jalvetec.app.data.meditation.db.Meditation;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseSuggestions {
    /**
     * Gson sets these private fields reflectively by the quoted keys; a key missing from the JSON
     * leaves the field null, 0 or false.
     */
    @SerializedName("daily")
    private ResponseMeditationCourse daily;
    @SerializedName("id")
    private long id;
    @SerializedName("notifications")
    private List<SuggestionNotification> notifications;
    @SerializedName("bibleVerses")
    private NoteRef bibleVerses;
    @SerializedName("meditations")
    private NoteRef meditations;
    @SerializedName("moodRequired")
    private boolean moodRequired;
    @SerializedName("checkUpRequired")
    private boolean checkUpRequired;
    @SerializedName("startHereCourse")
    private ResponseMeditationCourse startHereCourse;
    @SerializedName("bibleDailyPlan")
    private SuggestionBibleDailyPlan bibleDailyPlan;

    public final NoteRef getBibleVerses() {
        return this.bibleVerses;
    }

    public final ResponseMeditationCourse getDaily() {
        return this.daily;
    }

    public final NoteRef getMeditations() {
        return this.meditations;
    }

    public final boolean isMoodRequired() {
        return this.moodRequired;
    }

    public final ResponseMeditationCourse getStartHereCourse() {
        return this.startHereCourse;
    }

    public final BibleVersesItem toBibleVersesItem() {
        NoteRef bibleVerses = this.bibleVerses;
        if (bibleVerses != null) {
            // Joins heading, subheading and formatted details with single spaces; string
            // concatenation prints a null heading or subheading as "null". The third argument is
            // true while the note is not yet read.
            return new BibleVersesItem(null, bibleVerses.getHeading() + " " + bibleVerses.getSubheading() + " " + TextFormat.format(bibleVerses.getDetails()), !bibleVerses.isRead(), bibleVerses.getId(), 1, null);
        }
        return null;
    }

    public final DailyCourseItem toDailyCourseItem() {
        List meditations;
        ResponseMeditationCourse daily = this.daily;
        if (daily != null) {
            meditations = daily.getMeditations();
            // Needs a daily course with at least one meditation; only the first meditation is
            // used.
            if (meditations != null && !meditations.isEmpty()) {
                // Course title, " - ", first meditation title and a trailing space, e.g. "Week 1 -
                // Breathe ".
                String title = this.daily.getTitle() + " - " + ((ResponseMeditation) this.daily.getMeditations().get(0)).getTitle() + " ";
                String title2 = this.daily.getTitle();
                boolean locked = this.daily.getLocked();
                String thumbnail = this.daily.getThumbnail();
                // isPassed holds the negation of getPassed, so it is true while the first
                // meditation is not yet passed.
                boolean isPassed = !((ResponseMeditation) this.daily.getMeditations().get(0)).getPassed();
                // duration holds the media id derived from the first meditation's id, not a length
                // of time.
                String duration = Meditation.Companion.toMediaId(((ResponseMeditation) this.daily.getMeditations().get(0)).getId());
                return new DailyCourseItem(title2, title, thumbnail, locked, isPassed, duration, this.daily.getId());
            }
        }
        return null;
    }

    public final BibleDailyPlanItem toBibleDailyPlanItem() {
        SuggestionBibleDailyPlan plan = this.bibleDailyPlan;
        if (plan != null) {
            String title = plan.getTitle();
            // A missing title becomes an empty string; the flag passed on is true while the plan
            // is not completed.
            if (title == null) {
                title = "";
            }
            return new BibleDailyPlanItem(title, !plan.isCompleted());
        }
        return null;
    }

    public final MeditationSuggestionItem toMeditationItem() {
        NoteRef note = this.meditations;
        // Returns an item only when the note, its course and its meditation id are all present;
        // otherwise null.
        if (note != null) {
            ResponseMeditationCourse course;
            course = note.getCourse();
            if (course != null) {
                Number meditationId = note.getMeditationId();
                if (meditationId != null) {
                    long longValue = meditationId.longValue();
                    ResponseMeditation meditation;

                    // The title comes from the course's first meditation, falling back to the
                    // course title when there is no meditation or it has no title.
                    meditation = (ResponseMeditation) CollectionsKt.firstOrNull(course.getMeditations());
                    String title = null;
                    if (meditation != null)
                        title = meditation.getTitle();
                    if (title == null)
                        title = course.getTitle();

                    String subtitle = course.getDescription();
                    boolean isAccessLocked = course.getLocked();
                    String previewImage = course.getThumbnail();

                    // isPassed is true while the note is not completed; describe is the media id
                    // built from the note's meditation id, not from the first meditation's id.
                    boolean isPassed = !note.isCompleted();
                    String describe = Meditation.Companion.toMediaId(longValue);
                    // lote carries the course id and noteId the note's own id.
                    long lote = course.getId();
                    long noteId = note.getId();
                    return new MeditationSuggestionItem(title, subtitle, previewImage, isAccessLocked, isPassed, describe, lote, noteId);
                }
            }
        }
        return null;
    }

    public final List<NotificationItem> getNotificationItems() {
        // sortedWith returns a new list, so the stored notification order stays unchanged;
        // NotificationComparator sets the order by priority.
        Iterable tostedYeah = CollectionsKt.sortedWith(this.notifications, new NotificationComparator<>());
        ArrayList<NotificationItem> results = new ArrayList<>();
        for (Object something: tostedYeah) {
            NotificationItem item = ((SuggestionNotification) something).toItem();
            // Entries whose toItem returns null are left out, so the result can be shorter than
            // the input.
            if (item != null) {
                Object obj = item;
                results.add((NotificationItem) obj);
            }
        }
        return results;
    }

    public final StartHereItem toStartHereItem() {
        ResponseMeditationCourse course = this.startHereCourse;
        if (course != null) {
            List meditations = course.getMeditations();
            // Needs at least one meditation; the item holds the first meditation's media id and
            // the course id.
            if (meditations != null && (!meditations.isEmpty())) {
                long id = ((ResponseMeditation) this.startHereCourse.getMeditations().get(0)).getId();
                String duration = Meditation.Companion.toMediaId(id);
                long lote = this.startHereCourse.getId();
                return new StartHereItem(duration, lote);
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object xx) {
        // The same reference is equal at once; otherwise the other object must be a
        // ResponseSuggestions with every field equal, references compared null-aware.
        if (this != xx) {
            if ((xx instanceof ResponseSuggestions)) {
                ResponseSuggestions sug2 = (ResponseSuggestions)xx;
                return ((this.id == sug2.id) && Intrinsics.areEqual(this.notifications, sug2.notifications) && Intrinsics.areEqual(this.daily, sug2.daily) && Intrinsics.areEqual(this.bibleVerses, sug2.bibleVerses) && Intrinsics.areEqual(this.meditations, sug2.meditations) && (this.moodRequired == sug2.moodRequired) && (this.checkUpRequired == sug2.checkUpRequired) && Intrinsics.areEqual(this.bibleDailyPlan, sug2.bibleDailyPlan) && Intrinsics.areEqual(this.startHereCourse, sug2.startHereCourse));
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in equals' order with the multiply-by-31 chain, null counting as 0
        // and true as 1. With id 0, all references null and only moodRequired true, every step
        // gives 0 until the mood term makes 31, then 961 and 29791, which is returned.
        int result = Long.hashCode(this.id);
        result *= 31;
        List<SuggestionNotification> notifs = this.notifications;
        result = (result + ((notifs != null) ? notifs.hashCode() : 0)) * 31;
        ResponseMeditationCourse day = this.daily;
        result = (result + ((day != null) ? day.hashCode() : 0)) * 31;
        NoteRef verses = this.bibleVerses;
        result = (result + ((verses != null) ? verses.hashCode() : 0)) * 31;
        NoteRef medits = this.meditations;
        result = (result + ((medits != null) ? medits.hashCode() : 0)) * 31;
        int mood = this.moodRequired ? 1 : 0;
        result = (result + (mood != 0 ? 1 : mood)) * 31;
        int check = this.checkUpRequired ? 1 : 0;
        result = (result + (check != 0 ? 1 : check)) * 31;
        SuggestionBibleDailyPlan plan = this.bibleDailyPlan;
        result = (result + ((plan != null) ? plan.hashCode() : 0)) * 31;
        ResponseMeditationCourse hereCourse = this.startHereCourse;
        return result + ((hereCourse != null) ? hereCourse.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the same nine fields as equals, in the hashCode order.
        String value = "ResponseSuggestions(id=" + this.id + ", notifications=" + this.notifications + ", daily=" + this.daily + ", bibleVerses=" + this.bibleVerses + ", meditations=" + this.meditations + ", moodRequired=" + this.moodRequired + ", checkUpRequired=" + this.checkUpRequired + ", bibleDailyPlan=" + this.bibleDailyPlan + ", startHereCourse=" + this.startHereCourse + ')';
        return value;
    }
}
