/*
 * Carries a navigation target from a push message, an intent or a JSON payload, and passes it
 * between components inside intents as a Parcelable. The companion builds instances from a message
 * data map, intent extras or JSON, and it can merge two instances field by field. attachTo stores
 * an instance in an intent's extras under the _message_info key. The route string is mapped to a
 * Destination lazily, on the first getDestination call, and an unknown or missing route maps to
 * MAIN. Equality, hashing, text form and parcel layout all cover the same four fields: item id,
 * route, push flag and course id.
 */
package com.jalvetec.app.app.sdkhelpers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.JsonUtils;
import unnamed.Supplier;

public final class DeepLinkInfo implements Parcelable {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Rebuilds instances read from a parcel. Its read order must match the write order in
     * writeToParcel.
     */
    public static final Parcelable.Creator<DeepLinkInfo> CREATOR = new Creator();
    /**
     * Null when the source has no course id, or when the source text does not parse as a long.
     */
    public final Long courseId;
    public final String itemId;
    /**
     * True for push-delivered messages. fromIntent sets it from the presence of the
     * google.delivered_priority extra, and fromMap takes it from its caller.
     */
    public final boolean isFromPush;
    /**
     * Caches the Destination computed from routeValue. It is left out of equals, hashCode and the
     * parcel, so it is recomputed after unparcelling.
     */
    public final Lazy destinationDelegate;
    public final String routeValue;

    /**
     * Screens that a route can resolve to. destinationOf picks one, and it returns MAIN for a null
     * or unrecognised route.
     */
    public enum Destination {
        MAIN,
        HELP,
        MOOD,
        DWELL,
        BIBLE,
        PROFILE,
        CHECKUP,
        JOURNAL,
        SUPPORT,
        REMINDER,
        SUBSCRIBE,
        DOWNLOADS,
        MEDITATION,
        BACKGROUNDS,
        REMINDER_SETTINGS,
        MEDITATION_COURSE,
        SOCIAL,
        BIBLE_DAILY_PLAN,
        MEDITATION_CATEGORY,
        DAILY_MEDITATION,
        BIBLE_FOR_MOODS,
        SLEEP_CATEGORY,
        SUBSCRIBE_REPORT;
    }

    public static final class Creator implements Parcelable.Creator<DeepLinkInfo> {
        @Override
        public final DeepLinkInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new DeepLinkInfo(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
        }

        @Override
        public final DeepLinkInfo[] newArray(int i) {
            return new DeepLinkInfo[i];
        }
    }

    /**
     * Primary constructor. The destination lazy is created here, but it is evaluated only when
     * getDestination is first called.
     */
    public DeepLinkInfo(String str, String str2, boolean z, Long l) {
        this.itemId = str;
        this.routeValue = str2;
        this.isFromPush = z;
        this.courseId = l;
        this.destinationDelegate = LazyKt.lazy(new DestinationProvider());
    }

    /**
     * Computes the destination from the current route through the static bridge
     * resolveDestination.
     */
    private final class DestinationProvider extends Lambda<Destination> implements Supplier<Destination> {
        DestinationProvider() {
            super(0);
        }

        @Override
        public final Destination invoke() {
            DeepLinkInfo info = DeepLinkInfo.this;
            return DeepLinkInfo.resolveDestination(info, info.getRouteValue());
        }
    }

    public static final Destination resolveDestination(DeepLinkInfo info, String route) {
        return info.destinationOf(route);
    }

    /**
     * Lowercases the route with the default locale and matches it exactly. For example,
     * "Bible-Plan" becomes "bible-plan" and yields BIBLE_DAILY_PLAN, while null or "unknown"
     * yields MAIN.
     */
    public final Destination destinationOf(String str) {
        String lowerCased = str != null ? str.toLowerCase() : null;
        if (lowerCased == null) {
            return Destination.MAIN;
        }
        switch (lowerCased) {
            case "help_answer":
                return Destination.SUPPORT;
            case "subscription":
                return Destination.SUBSCRIBE;
            case "subscribe-report":
                return Destination.SUBSCRIBE_REPORT;
            case "checkup":
                return Destination.CHECKUP;
            case "bible":
                return Destination.BIBLE;
            case "dwell":
                return Destination.DWELL;
            case "journal":
                return Destination.JOURNAL;
            case "help":
                return Destination.HELP;
            case "downloads":
                return Destination.DOWNLOADS;
            // Both "reminder" and "daily_reminder" lead to REMINDER_SETTINGS.
            case "reminder":
                return Destination.REMINDER_SETTINGS;
            case "mood":
                return Destination.MOOD;
            case "profile":
                return Destination.PROFILE;
            case "backgrounds":
                return Destination.BACKGROUNDS;
            case "meditation":
                return Destination.MEDITATION;
            case "meditationcourse":
                return Destination.MEDITATION_COURSE;
            case "social":
                return Destination.SOCIAL;
            case "daily_reminder":
                return Destination.REMINDER_SETTINGS;
            case "bible-plan":
                return Destination.BIBLE_DAILY_PLAN;
            case "meditatecategory":
                return Destination.MEDITATION_CATEGORY;
            case "sleepcategory":
                return Destination.SLEEP_CATEGORY;
            case "daily-meditation":
                return Destination.DAILY_MEDITATION;
            case "bible-for-moods":
                return Destination.BIBLE_FOR_MOODS;
            default:
                return Destination.MAIN;
        }
    }

    public final Long getCourseId() {
        return this.courseId;
    }

    public final Destination getDestination() {
        return (Destination) this.destinationDelegate.getValue();
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getRouteValue() {
        return this.routeValue;
    }

    public final boolean isFromPush() {
        return this.isFromPush;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the four data fields with null-aware equality. The lazily computed destination
        // is left out because it follows from routeValue.
        if (this != obj) {
            if (obj instanceof DeepLinkInfo) {
                DeepLinkInfo other = (DeepLinkInfo) obj;
                if (Intrinsics.areEqual(this.itemId, other.itemId) && Intrinsics.areEqual(this.routeValue, other.routeValue) && this.isFromPush == other.isFromPush && Intrinsics.areEqual(this.courseId, other.courseId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same four fields, counting null as 0 and the
        // flag as 1 or 0. For example, all-null fields with isFromPush true give
        // ((0*31+0)*31+1)*31+0 = 31.
        String str = this.itemId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.routeValue;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.isFromPush;
        int i2 = (hashCode2 + (z ? 1 : 0)) * 31;
        Long l = this.courseId;
        if (l != null) {
            i = l.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        String str = this.itemId;
        String str2 = this.routeValue;
        boolean z = this.isFromPush;
        Long l = this.courseId;
        return "DeepLinkInfo(itemId=" + str + ", routeValue=" + str2 + ", isFromPush=" + z + ", courseId=" + l + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the layout that Creator reads back. A 1 or 0 marker int comes before the nullable
        // courseId, so the reader knows whether a long follows.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.itemId);
        parcel.writeString(this.routeValue);
        parcel.writeInt(this.isFromPush ? 1 : 0);
        Long l = this.courseId;
        if (l != null) {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Adds this info under _message_info to the intent's existing extras, or to a fresh Bundle if
     * it has none. putExtras merges, so other extras already on the intent are kept.
     */
    public final void attachTo(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        Intrinsics.checkNotNullExpressionValue(extras, "intent.extras ?: Bundle()");
        extras.putParcelable("_message_info", this);
        intent.putExtras(extras);
    }

    /**
     * Constructor with defaults. Each set bit of the mask replaces one argument: 1 the item id, 2
     * the route, 4 the push flag and 8 the course id. Replaced values become null, or false for
     * the flag, and the marker is not used.
     */
    public DeepLinkInfo(String str, String str2, boolean z, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : l);
    }

    public DeepLinkInfo() {
        // Mask 15 sets all four bits, so every field takes its default: null strings, a false flag
        // and a null course id.
        this((String) null, (String) null, false, (Long) null, 15, (DefaultConstructorMarker) null);
    }

    /** The combined link of the two sources: see {@link Companion#merge}. */
    public static DeepLinkInfo destinationOf(DeepLinkInfo primary, DeepLinkInfo fallback) {
        return Companion.merge(primary, fallback);
    }

    public static DeepLinkInfo fromIntent(Intent intent) {
        return Companion.fromIntent(intent);
    }

    public static DeepLinkInfo fromJson(JSONObject json) {
        return Companion.fromJson(json);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Takes each value from the primary info and falls back to the other one where it is missing. */
        public final DeepLinkInfo merge(DeepLinkInfo primary, DeepLinkInfo fallback) {
            Long courseId = null;
            String routeValue;
            // The strings and the course id fall back only when the primary value is null. The
            // push flag comes from the primary whenever the primary exists, even when it is false,
            // and is false when both inputs are null. For example, primary(route null, push false)
            // with fallback(route "bible", push true) gives route "bible" and push false.
            if (primary == null || (routeValue = primary.getRouteValue()) == null) {
                routeValue = fallback != null ? fallback.getRouteValue() : null;
            }
            String itemId;
            if (primary == null || (itemId = primary.getItemId()) == null) {
                itemId = fallback != null ? fallback.getItemId() : null;
            }
            Boolean fromPush;
            if (primary != null) {
                fromPush = primary.isFromPush();
            } else if (fallback == null) {
                fromPush = null;
            } else {
                fromPush = fallback.isFromPush();
            }
            boolean isFromPush = fromPush != null ? fromPush.booleanValue() : false;
            Long primaryCourseId;
            if (primary != null && (primaryCourseId = primary.getCourseId()) != null) {
                courseId = primaryCourseId;
            } else if (fallback != null) {
                courseId = fallback.getCourseId();
            }
            return new DeepLinkInfo(itemId, routeValue, isFromPush, courseId);
        }

        public final DeepLinkInfo fromIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            String courseIdExtra;
            // Reads the id, route and courseId string extras. A courseId that toLongOrNull cannot
            // parse, such as "abc", becomes null instead of throwing.
            return new DeepLinkInfo(intent.getStringExtra("id"), intent.getStringExtra("route"),
                    intent.hasExtra("google.delivered_priority"),
                    (courseIdExtra = intent.getStringExtra("courseId")) != null ? kotlin.text.StringsKt.toLongOrNull(courseIdExtra) : null);
        }

        public final DeepLinkInfo fromJson(JSONObject json) {
            String itemId;
            // The item id comes from the id key and falls back to title when id is missing. A null
            // json yields an instance with all fields null and the flag false.
            if (json == null || (itemId = JsonUtils.getStringOrNull(json, "id")) == null) {
                itemId = json != null ? JsonUtils.getStringOrNull(json, "title") : null;
            }
            String routeValue = json != null ? JsonUtils.getStringOrNull(json, "route") : null;
            String courseIdValue;
            Long courseId;
            if (json != null && (courseIdValue = JsonUtils.getStringOrNull(json, "courseId")) != null) {
                courseId = kotlin.text.StringsKt.toLongOrNull(courseIdValue);
            } else {
                courseId = null;
            }
            // Mask 4 defaults the push flag to false, so the literal false passed here has no
            // effect.
            return new DeepLinkInfo(itemId, routeValue, false, courseId, 4, null);
        }

        public final DeepLinkInfo fromMap(Map<String, String> map, boolean isFromPush) {
            // Mask 8 forces the course id to null. A null map gives a null id and route, with the
            // push flag as given.
            return new DeepLinkInfo(map != null ? map.get("id") : null, map != null ? map.get("route") : null, isFromPush, null, 8, null);
        }
    }
}
