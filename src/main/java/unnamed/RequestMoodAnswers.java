/*
 * Gson request body that holds three optional numeric answers and a list of emotions, sent under
 * the JSON keys self, other, god and emotions. The scores can change through setters while the
 * list reference stays fixed. Equality, hashing and the text form cover all four fields, so equals
 * and hashCode change after a setter call.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestMoodAnswers {
    @SerializedName("self")
    private Float myself;
    @SerializedName("other")
    private Float others;
    @SerializedName("god")
    private Float god;
    @SerializedName("emotions")
    private final List<MoodEmotion> emotions;

    public RequestMoodAnswers(Float myself, Float others, Float god, List<MoodEmotion> emotions) {
        // Fails with an exception naming emotions when null is passed, so the list is non-null
        // after construction.
        Intrinsics.checkNotNullParameter(emotions, "emotions");
        this.myself = myself;
        this.others = others;
        this.god = god;
        this.emotions = emotions;
    }

    public final List<MoodEmotion> getEmotions() {
        return this.emotions;
    }

    public final void setGod(Float god) {
        this.god = god;
    }

    public final void setMyself(Float myself) {
        this.myself = myself;
    }

    public final void setOthers(Float others) {
        this.others = others;
    }

    /**
     * Each mask bit replaces one argument with its default: 1 sets myself, 2 sets others and 4
     * sets god to null, and 8 sets emotions to a new empty ArrayList. For example, mask 8 keeps
     * the given scores and ignores the passed list.
     */
    public RequestMoodAnswers(Float myself, Float others, Float god, List emotions, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : myself, (mask & 2) != 0 ? null : others, (mask & 4) != 0 ? null : god, (mask & 8) != 0 ? new ArrayList() : emotions);
    }

    public RequestMoodAnswers() {
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestMoodAnswers)) {
            return false;
        }
        RequestMoodAnswers requestMoodAnswers = (RequestMoodAnswers) obj;
        return Intrinsics.areEqual(this.myself, requestMoodAnswers.myself) && Intrinsics.areEqual(this.others, requestMoodAnswers.others) && Intrinsics.areEqual(this.god, requestMoodAnswers.god) && Intrinsics.areEqual(this.emotions, requestMoodAnswers.emotions);
    }

    @Override
    public int hashCode() {
        Float myself = this.myself;
        int i = 0;
        // Standard fold with multiplier 31. With every score null and an empty list, the result
        // stays 0 through the three scores, then adds the list's hash of 1, giving 1.
        int result = (myself == null ? 0 : myself.hashCode()) * 31;
        Float others = this.others;
        result = (result + (others == null ? 0 : others.hashCode())) * 31;
        Float god = this.god;
        result = (result + (god == null ? 0 : god.hashCode())) * 31;
        List<MoodEmotion> list = this.emotions;
        if (list != null) {
            i = list.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "RequestMoodAnswers(myself=" + this.myself + ", others=" + this.others + ", god=" + this.god + ", emotions=" + this.emotions + ")";
    }
}
