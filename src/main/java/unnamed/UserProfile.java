/*
 * Holds one user's account, location, church, streak and subscription data as a value object.
 * DEFAULT is the blank profile, and its userId of -1 is what isUnsaved tests against. Most fields
 * are final; only totalSessions, timeMeditated and dailyPlanStartDate can change after
 * construction. timeMeditated is stored as text such as "2 m" or "1 h:30 m":
 * setTimeMeditatedSeconds writes it through the format helpers, and getTimeMeditatedSeconds reads
 * it back through the parse helpers. UserDao exposes the stored profile, copy and copy$default
 * build changed instances, and equals and hashCode cover every field.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserProfile {
    /**
     * Empty holder built with a null marker so that Java callers get the same static entry point a
     * Kotlin companion object gives.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Blank profile with userId -1, isTemporary true, empty first and last names, zero streaks and
     * trialStatus "default"; isUnsaved compares userId against this instance, so changing -1 here
     * changes which profiles count as unsaved.
     */
    public static final UserProfile DEFAULT = new UserProfile(
        -1, false, false, false, true,
        null, null, null, "", null, "",
        null, null, null, null, null, null,
        null, null, null, null, null, null,
        null, null, 0, 0, 0, null, false, "default",
        false, false, false, null, null
    );
    /**
     * Storage access for the profile on top of the generic BaseDao operations; getUser hands back
     * a LiveData that observers subscribe to rather than a single read.
     */
    public interface UserDao extends BaseDao<UserProfile> {
        LiveData<UserProfile> getUser();

        /**
         * Kotlin suspend function seen from Java: the caller passes a Continuation, and the Object
         * result is either the finished value or the coroutine suspension marker.
         */
        Object syncUser(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

        /**
         * Suspend form of a one-off read; when the call completes without suspending, the Object
         * result is the UserProfile.
         */
        Object fetchUser(kotlin.coroutines.Continuation<? super UserProfile> $completion);
    }

    public final long userId;
    public final boolean isConfirmed;
    public final boolean isEnabledReminder;
    public final boolean isFacebookUser;
    public final boolean isTemporary;
    public final String email;
    public final String goal;
    public final String referralCode;
    public final String firstName;
    public final String uuid;
    public final String lastName;
    public final String apiToken;
    public final String country;
    public final String cityPlaceId;
    public final String cityName;
    public final Double latitude;
    public final Double longitude;
    public final String attendChurch;
    public final String churchName;
    public final String churchWebsite;
    public final String avatar;
    public final String facebookAvatar;
    public final String birthday;
    public final Gender gender;
    public final Date createdAt;
    public final int currentStreak;
    public final int longestStreak;
    /**
     * Not final, so it can be changed through setTotalSessions on an existing instance; it is part
     * of hashCode, so changing it alters the hash of a profile already stored in a hash-based
     * collection.
     */
    public int totalSessions;
    /**
     * Human-readable duration text produced by the format helpers below; null or empty text reads
     * back as 0 seconds.
     */
    public String timeMeditated;
    public final boolean checkUpPassed;
    public final String trialStatus;
    public final boolean isPaid;
    public final boolean isMoodCheckerPassed;
    public final boolean isCheckingInvitationOnSite;
    /**
     * Mutable like totalSessions; hasDailyPlanStartDate reports whether it is set.
     */
    public Date dailyPlanStartDate;
    public final SubscriptionStatus subscriptionStatus;

    /**
     * Stores each argument as given with no checks, so nulls and negative counts are kept
     * unchanged; the parameter order is the order that copy and the copy$default bit masks follow.
     */
    public UserProfile(long userId, boolean isConfirmed, boolean isEnabledReminder, boolean isFacebookUser, boolean isTemporary, String email, String goal, String referralCode, String firstName, String uuid, String lastName, String apiToken, String country, String cityPlaceId, String cityName, Double latitude, Double longitude, String attendChurch, String churchName, String churchWebsite, String avatar, String facebookAvatar, String birthday, Gender gender, Date createdAt, int currentStreak, int longestStreak, int totalSessions, String timeMeditated, boolean checkUpPassed, String trialStatus, boolean isPaid, boolean isMoodCheckerPassed, boolean isCheckingInvitationOnSite, Date dailyPlanStartDate, SubscriptionStatus subscriptionStatus) {
        super();
        this.userId = userId;
        this.isConfirmed = isConfirmed;
        this.isEnabledReminder = isEnabledReminder;
        this.isFacebookUser = isFacebookUser;
        this.isTemporary = isTemporary;
        this.email = email;
        this.goal = goal;
        this.referralCode = referralCode;
        this.firstName = firstName;
        this.uuid = uuid;
        this.lastName = lastName;
        this.apiToken = apiToken;
        this.country = country;
        this.cityPlaceId = cityPlaceId;
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.attendChurch = attendChurch;
        this.churchName = churchName;
        this.churchWebsite = churchWebsite;
        this.avatar = avatar;
        this.facebookAvatar = facebookAvatar;
        this.birthday = birthday;
        this.gender = gender;
        this.createdAt = createdAt;
        this.currentStreak = currentStreak;
        this.longestStreak = longestStreak;
        this.totalSessions = totalSessions;
        this.timeMeditated = timeMeditated;
        this.checkUpPassed = checkUpPassed;
        this.trialStatus = trialStatus;
        this.isPaid = isPaid;
        this.isMoodCheckerPassed = isMoodCheckerPassed;
        this.isCheckingInvitationOnSite = isCheckingInvitationOnSite;
        this.dailyPlanStartDate = dailyPlanStartDate;
        this.subscriptionStatus = subscriptionStatus;
    }

    public final boolean isFacebookUser() {
        return isFacebookUser;
    }

    public final boolean isConfirmed() {
        return isConfirmed;
    }

    public final boolean isMoodCheckerPassed() {
        return isMoodCheckerPassed;
    }

    public final String getReferralCode() {
        return referralCode;
    }

    public final boolean isCheckingInvitationOnSite() {
        return isCheckingInvitationOnSite;
    }

    /**
     * Null test only; any non-null date counts, even one in the future.
     */
    public final boolean hasDailyPlanStartDate() {
        return dailyPlanStartDate != null;
    }

    public final boolean isEnabledReminder() {
        return isEnabledReminder;
    }

    public final long getUserId() {
        return userId;
    }

    /** A paying user (the store's or the backend's purchase). */
    public final boolean getSubscribed() {
        return this.isPaid;
    }

    /**
     * Same value as getSubscribed and isPaid; subscriptionStatus and trialStatus play no part in
     * it.
     */
    public final boolean getHasPremiumAccess() {
        return this.isPaid;
    }

    /** In the free trial: trialStatus "trial" (see ProfileLocalData). */
    public final boolean getHasTrialAccess() {
        // Calling equals on the literal makes a null trialStatus give false instead of throwing;
        // DEFAULT's "default" also gives false.
        return "trial".equals(this.trialStatus);
    }

    public final SubscriptionStatus getStatus() {
        return this.subscriptionStatus;
    }

    public final boolean isPaid() {
        return isPaid;
    }

    public final String getUuid() {
        return uuid;
    }

    public final String getApiToken() {
        return apiToken;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getGoal() {
        return goal;
    }

    public final Gender getGender() {
        return gender;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getFacebookAvatar() {
        return facebookAvatar;
    }

    public final int getCurrentStreak() {
        return currentStreak;
    }

    public final int getLongestStreak() {
        return longestStreak;
    }

    public final String getChurchName() {
        return churchName;
    }

    public final String getChurchWebsite() {
        return churchWebsite;
    }

    public final String getAttendChurch() {
        return attendChurch;
    }

    public final String getCityPlaceId() {
        return cityPlaceId;
    }

    public final String getCityName() {
        return cityName;
    }

    public final String getCountry() {
        return country;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final String getTrialStatus() {
        return trialStatus;
    }

    public final SubscriptionStatus getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final String getTimeMeditated() {
        return timeMeditated;
    }

    public final int getTotalSessions() {
        return totalSessions;
    }

    public final void setTotalSessions(int totalSessions) {
        this.totalSessions = totalSessions;
    }

    public final boolean getCheckUpPassed() {
        return checkUpPassed;
    }

    public final Date getDailyPlanStartDate() {
        return dailyPlanStartDate;
    }

    public final void setDailyPlanStartDate(Date dailyPlanStartDate) {
        this.dailyPlanStartDate = dailyPlanStartDate;
    }

    /**
     * Returns null both when birthday is null and when parsing fails, so callers cannot tell a
     * missing birthday from a malformed one.
     */
    public final Date parseBirthday() {
        Date date = null;
        String birthdayText;
        try {
            birthdayText = birthday;
            if (birthdayText != null) {
                // A new formatter is built on each call, so no formatter state is shared between
                // calls; Locale.US keeps the digits and zone parsing independent of the device
                // locale.
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).parse(birthdayText);
            }
        } catch (Exception e) {
            // an unparseable birthday yields null
        }
        return date;
    }

    /**
     * True for a profile still carrying DEFAULT's id of -1, or for one without an apiToken; for
     * example, userId 42 with apiToken null is unsaved, and userId 42 with a token is not.
     */
    public final boolean isUnsaved() {
        boolean z = false;
        if (userId == DEFAULT.userId) {
            z = true;
        } else {
            z = false;
        }
        // Either condition alone is enough; the flag z only holds the id comparison.
        return (z) || apiToken == null;
    }

    public final boolean isTemporary() {
        return isTemporary;
    }

    /**
     * False when createdAt is null; otherwise true when creation lies within 120000 ms, which is
     * two minutes, of the device clock.
     */
    public final boolean isCreatedRecently() {
        if (createdAt != null) {
            Calendar calendar = Calendar.getInstance();
            long currentDate = calendar.getTime().getTime();
            // Math.abs also accepts a createdAt up to two minutes ahead of the device clock; for
            // example, a gap of 90000 ms in either direction gives true, and 130000 ms gives
            // false.
            return Math.abs(currentDate - createdAt.getTime()) < ((long)120000);
        } else {
            return false;
        }
    }

    /**
     * Built from the numeric id alone, so userId 42 gives "live_42" and DEFAULT gives "live_-1".
     */
    public final String getLiveChannelName() {
        return "live_" + getUserId();
    }

    /**
     * Reverses the text written by setTimeMeditatedSeconds; for example, "1 h:30 m" with both
     * flags set gives 1 * 3600 + 30 * 60 = 5400, and "45 s" with neither flag set gives 45.
     */
    public final int getTimeMeditatedSeconds() {
        int seconds = 0;
        String it = timeMeditated;
        if (it != null) {
            // An empty string returns 0 before any parsing, because the parse helpers would throw
            // NumberFormatException on it.
            if (!(it.length() > 0)) {
                return seconds;
            }
            boolean hasHours = sd5.F(it, 'h', false, 2, null);
            boolean hasMinutes = sd5.F(it, 'm', false, 2, null);
            // When hasMinutes is set, the seconds term is 0 and the seconds parser is never run,
            // because the minute and hour formats carry no seconds. A value written from 150
            // seconds reads back as 120.
            seconds = ((hasHours ? parseHours(it) : 0) * 3600) + ((hasMinutes ? parseMinutes(it, hasHours) : 0) * 60) + ((hasMinutes ? 0 : parseSeconds(it)));
            return seconds;
        }
        return seconds;
    }

    /**
     * Selects the text form by range: 0 to 59 gives seconds, 60 to 3599 gives whole minutes, and
     * anything else, negatives included, gives hours and minutes.
     */
    public final void setTimeMeditatedSeconds(int timeMeditatedSeconds) {
        if (timeMeditatedSeconds >= 0 && 60 > timeMeditatedSeconds) {
            formatSeconds(timeMeditatedSeconds);
        } else {
            // For example, 150 becomes "2 m"; the remaining 30 seconds are dropped by integer
            // division.
            if (60 <= timeMeditatedSeconds && 3600 > timeMeditatedSeconds) {
                formatMinutes(timeMeditatedSeconds);
            } else {
                // For example, 5400 becomes "1 h:30 m"; -30 also lands here and becomes "0 h:0 m",
                // because Java integer division truncates toward zero.
                formatHoursMinutes(timeMeditatedSeconds);
            }
        }
    }

    /**
     * Drops the two-character unit suffix " s", so "45 s" parses as 45; text that is not digits
     * after the cut throws NumberFormatException.
     */
    public final int parseSeconds(String text) {
        return Integer.parseInt(StringsKt.dropLast(text, 2));
    }

    // With hours present, the minutes follow the ':' ("1 h:30 m")
    public final int parseMinutes(String text, boolean hasHours) {
        // The scan stops at the first ':'; without one, i ends at length, the substring is empty,
        // and parseInt throws NumberFormatException.
        if (hasHours) {
            int length = text.length();
            int i = 0;
            while (i < length) {
                if (text.charAt(i) == ':') {
                    break;
                }
                i++;
            }
            String tempString = "";
            String tempString2;
            tempString2 = text.substring(i);
            tempString = tempString2;
            text = tempString;
            // For "1 h:30 m", the substring from ':' is ":30 m"; dropping the colon gives "30 m",
            // and dropping the unit gives "30".
            return Integer.parseInt(StringsKt.dropLast(StringsKt.drop(text, 1), 2));
        }
        // Without hours, the whole text is the minutes, so "2 m" parses as 2.
        return Integer.parseInt(StringsKt.dropLast(text, 2));
    }

    /**
     * Called only when hasHours is set; it walks i backward from the value sd5.L returns until it
     * reaches an 'h' character.
     */
    public final int parseHours(String text) {
        int i = sd5.L(text);
        while (i >= 0) {
            if (text.charAt(i) == 'h') {
                break;
            }
            --i;
        }
        String tempString = "";
        String tempString2;
        // Keeps everything up to and including the 'h', so "1 h:30 m" becomes "1 h", and dropping
        // the last two characters leaves "1". If no 'h' is found, i is -1, the text is empty, and
        // parseInt throws.
        tempString2 = text.substring(0, i + 1);
        tempString = tempString2;
        text = tempString;
        return Integer.parseInt(StringsKt.dropLast((String)text, 2));
    }

    /**
     * The " s" suffix is exactly two characters, which is what parseSeconds strips.
     */
    public final void formatSeconds(int seconds) {
        this.timeMeditated = seconds + " s";
    }

    /**
     * Integer division drops leftover seconds: 119 gives "1 m".
     */
    public final void formatMinutes(int seconds) {
        this.timeMeditated = seconds / 60 + " m";
    }

    public final void formatHoursMinutes(int seconds) {
        int hours = seconds / 3600;
        // The minutes come from what is left after whole hours: 3725 gives 1 hour and (3725 -
        // 3600) / 60 = 2, so "1 h:2 m"; leftover seconds are lost.
        this.timeMeditated = hours + " h:" + (seconds - (hours * 3600)) / 60 + " m";
    }

    /**
     * Plain pass-through to the constructor; nothing is taken from this instance, so every field
     * must be supplied.
     */
    public final UserProfile copy(long id, boolean isConfirmed, boolean isEnabledReminder, boolean isFacebookUser, boolean isTemporary, String email, String goal, String referralCode, String firstName, String uuid, String lastName, String apiToken, String country, String cityPlaceId, String cityName, Double latitude, Double longitude, String attendChurch, String churchName, String churchWebsite, String avatar, String facebookAvatar, String birthday, Gender gender, Date createdAt, int currentStreak, int longestStreak, int totalSessions, String timeMeditated, boolean checkUpPassed, String trialStatus, boolean isPaid, boolean isMoodCheckerPassed, boolean isCheckingInvitationOnSite, Date dailyPlanStartDate, SubscriptionStatus subscriptionStatus) {
        return new UserProfile(id, isConfirmed, isEnabledReminder, isFacebookUser, isTemporary, email, goal, referralCode, firstName, uuid, lastName, apiToken, country, cityPlaceId, cityName, latitude, longitude, attendChurch, churchName, churchWebsite, avatar, facebookAvatar, birthday, gender, createdAt, currentStreak, longestStreak, totalSessions, timeMeditated, checkUpPassed, trialStatus, isPaid, isMoodCheckerPassed, isCheckingInvitationOnSite, dailyPlanStartDate, subscriptionStatus);
    }

    /**
     * Takes the field from profile wherever its bit is set and uses the passed argument wherever
     * it is clear, then calls copy. Bit n of mask covers constructor parameter n, counting from 0,
     * for the first 32 parameters; the remaining four use extraMask bits 1, 2, 4 and 8.
     */
    public static UserProfile copy$default(UserProfile profile, long userId, boolean isConfirmed, boolean isEnabledReminder, boolean isFacebookUser, boolean isTemporary, String email, String goal, String referralCode, String firstName, String uuid, String lastName, String apiToken, String country, String cityPlaceId, String cityName, Double latitude, Double longitude, String attendChurch, String churchName, String churchWebsite, String avatar, String facebookAvatar, String birthday, Gender gender, Date createdAt, int currentStreak, int longestStreak, int totalSessions, String timeMeditated, boolean checkUpPassed, String trialStatus, boolean isPaid, boolean isMoodCheckerPassed, boolean isCheckingInvitationOnSite, Date dailyPlanStartDate, SubscriptionStatus subscriptionStatus, int mask, int extraMask, Object object) {
        // For example, mask 1 | 2048 takes userId and apiToken from profile and uses the arguments
        // for every other field that mask covers.
        if ((mask & 1) != 0) {
            userId = profile.userId;
        }
        if ((mask & 2) != 0) {
            isConfirmed = profile.isConfirmed;
        }
        if ((mask & 4) != 0) {
            isEnabledReminder = profile.isEnabledReminder;
        }
        if ((mask & 8) != 0) {
            isFacebookUser = profile.isFacebookUser;
        }
        if ((mask & 16) != 0) {
            isTemporary = profile.isTemporary;
        }
        if ((mask & 32) != 0) {
            email = profile.email;
        }
        if ((mask & 64) != 0) {
            goal = profile.goal;
        }
        if ((mask & 128) != 0) {
            referralCode = profile.referralCode;
        }
        if ((mask & 256) != 0) {
            firstName = profile.firstName;
        }
        if ((mask & 512) != 0) {
            uuid = profile.uuid;
        }
        if ((mask & 1024) != 0) {
            lastName = profile.lastName;
        }
        if ((mask & 2048) != 0) {
            apiToken = profile.apiToken;
        }
        if ((mask & 4096) != 0) {
            country = profile.country;
        }
        if ((mask & 8192) != 0) {
            cityPlaceId = profile.cityPlaceId;
        }
        if ((mask & 16384) != 0) {
            cityName = profile.cityName;
        }
        if ((mask & 32768) != 0) {
            latitude = profile.latitude;
        }
        if ((mask & 65536) != 0) {
            longitude = profile.longitude;
        }
        if ((mask & 131072) != 0) {
            attendChurch = profile.attendChurch;
        }
        if ((mask & 262144) != 0) {
            churchName = profile.churchName;
        }
        if ((mask & 524288) != 0) {
            churchWebsite = profile.churchWebsite;
        }
        if ((mask & 1048576) != 0) {
            avatar = profile.avatar;
        }
        if ((mask & 2097152) != 0) {
            facebookAvatar = profile.facebookAvatar;
        }
        if ((mask & 4194304) != 0) {
            birthday = profile.birthday;
        }
        if ((mask & 8388608) != 0) {
            gender = profile.gender;
        }
        if ((mask & 16777216) != 0) {
            createdAt = profile.createdAt;
        }
        if ((mask & 33554432) != 0) {
            currentStreak = profile.currentStreak;
        }
        if ((mask & 67108864) != 0) {
            longestStreak = profile.longestStreak;
        }
        if ((mask & 134217728) != 0) {
            totalSessions = profile.totalSessions;
        }
        if ((mask & 268435456) != 0) {
            timeMeditated = profile.timeMeditated;
        }
        if ((mask & 536870912) != 0) {
            checkUpPassed = profile.checkUpPassed;
        }
        if ((mask & 1073741824) != 0) {
            trialStatus = profile.trialStatus;
        }
        // isPaid is the 32nd parameter, so its bit is the sign bit, Integer.MIN_VALUE; a mask with
        // every bit set therefore equals -1.
        if ((mask & Integer.MIN_VALUE) != 0) {
            isPaid = profile.isPaid;
        }
        // extraMask starts again at bit value 1 for the four parameters after isPaid.
        if ((extraMask & 1) != 0) {
            isMoodCheckerPassed = profile.isMoodCheckerPassed;
        }
        if ((extraMask & 2) != 0) {
            isCheckingInvitationOnSite = profile.isCheckingInvitationOnSite;
        }
        if ((extraMask & 4) != 0) {
            dailyPlanStartDate = profile.dailyPlanStartDate;
        }
        if ((extraMask & 8) != 0) {
            subscriptionStatus = profile.subscriptionStatus;
        }
        // The new instance comes from profile.copy, and fields that are not taken from profile
        // keep their arguments as given, null included.
        return profile.copy(userId, isConfirmed, isEnabledReminder, isFacebookUser, isTemporary, email, goal, referralCode, firstName, uuid, lastName, apiToken, country, cityPlaceId, cityName, latitude, longitude, attendChurch, churchName, churchWebsite, avatar, facebookAvatar, birthday, gender, createdAt, currentStreak, longestStreak, totalSessions, timeMeditated, checkUpPassed, trialStatus, isPaid, isMoodCheckerPassed, isCheckingInvitationOnSite, dailyPlanStartDate, subscriptionStatus);
    }

    @Override
    public String toString() {
        // Lists every field in constructor order; the apiToken and email values appear in the
        // output as they are.
        return "User(id=" + userId + ", isConfirmed=" + isConfirmed + ", isEnabledReminder=" + isEnabledReminder + ", isFacebookUser=" + isFacebookUser + ", isTemporary=" + isTemporary + ", email=" + email + ", goal=" + goal + ", referralCode=" + referralCode + ", firstName=" + firstName + ", uuid=" + uuid + ", lastName=" + lastName + ", apiToken=" + apiToken + ", country=" + country + ", cityPlaceId=" + cityPlaceId + ", cityName=" + cityName + ", latitude=" + latitude + ", longitude=" + longitude + ", attendChurch=" + attendChurch + ", churchName=" + churchName + ", churchWebsite=" + churchWebsite + ", avatar=" + avatar + ", facebookAvatar=" + facebookAvatar + ", birthday=" + birthday + ", gender=" + gender + ", createdAt=" + createdAt + ", currentStreak=" + currentStreak + ", longestStreak=" + longestStreak + ", totalSessions=" + totalSessions + ", timeMeditated=" + timeMeditated + ", checkUpPassed=" + checkUpPassed + ", trialStatus=" + trialStatus + ", isPaid=" + isPaid + ", isMoodCheckerPassed=" + isMoodCheckerPassed + ", isCheckingInvitationOnSite=" + isCheckingInvitationOnSite + ", dailyPlanStartDate=" + dailyPlanStartDate + ", subscriptionStatus=" + subscriptionStatus + ')';
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves before the remaining
        // fields are mixed in.
        int result = (int)(userId ^ (userId >>> 32));
        result = 31 * result + (isConfirmed ? 1 : 0);
        result = 31 * result + (isEnabledReminder ? 1 : 0);
        result = 31 * result + (isFacebookUser ? 1 : 0);
        result = 31 * result + (isTemporary ? 1 : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (goal != null ? goal.hashCode() : 0);
        result = 31 * result + (referralCode != null ? referralCode.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (apiToken != null ? apiToken.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (cityPlaceId != null ? cityPlaceId.hashCode() : 0);
        result = 31 * result + (cityName != null ? cityName.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (attendChurch != null ? attendChurch.hashCode() : 0);
        result = 31 * result + (churchName != null ? churchName.hashCode() : 0);
        result = 31 * result + (churchWebsite != null ? churchWebsite.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (facebookAvatar != null ? facebookAvatar.hashCode() : 0);
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + currentStreak;
        result = 31 * result + longestStreak;
        result = 31 * result + totalSessions;
        result = 31 * result + (timeMeditated != null ? timeMeditated.hashCode() : 0);
        result = 31 * result + (checkUpPassed ? 1 : 0);
        result = 31 * result + (trialStatus != null ? trialStatus.hashCode() : 0);
        result = 31 * result + (isPaid ? 1 : 0);
        result = 31 * result + (isMoodCheckerPassed ? 1 : 0);
        result = 31 * result + (isCheckingInvitationOnSite ? 1 : 0);
        result = 31 * result + (dailyPlanStartDate != null ? dailyPlanStartDate.hashCode() : 0);
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null and 1 or 0
        // for booleans; it uses the same fields as equals, so equal profiles get equal hashes.
        return 31 * result + (subscriptionStatus != null ? subscriptionStatus.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile that = (UserProfile) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; any single
        // differing field, including the mutable ones, makes the profiles unequal.
        if (userId != that.userId || isConfirmed != that.isConfirmed || isEnabledReminder != that.isEnabledReminder || isFacebookUser != that.isFacebookUser || isTemporary != that.isTemporary || !Intrinsics.areEqual(email, that.email) || !Intrinsics.areEqual(goal, that.goal) || !Intrinsics.areEqual(referralCode, that.referralCode) || !Intrinsics.areEqual(firstName, that.firstName) || !Intrinsics.areEqual(uuid, that.uuid) || !Intrinsics.areEqual(lastName, that.lastName) || !Intrinsics.areEqual(apiToken, that.apiToken) || !Intrinsics.areEqual(country, that.country) || !Intrinsics.areEqual(cityPlaceId, that.cityPlaceId) || !Intrinsics.areEqual(cityName, that.cityName) || !Intrinsics.areEqual(latitude, that.latitude) || !Intrinsics.areEqual(longitude, that.longitude) || !Intrinsics.areEqual(attendChurch, that.attendChurch) || !Intrinsics.areEqual(churchName, that.churchName) || !Intrinsics.areEqual(churchWebsite, that.churchWebsite) || !Intrinsics.areEqual(avatar, that.avatar) || !Intrinsics.areEqual(facebookAvatar, that.facebookAvatar) || !Intrinsics.areEqual(birthday, that.birthday) || !Intrinsics.areEqual(gender, that.gender) || !Intrinsics.areEqual(createdAt, that.createdAt) || currentStreak != that.currentStreak || longestStreak != that.longestStreak || totalSessions != that.totalSessions || !Intrinsics.areEqual(timeMeditated, that.timeMeditated) || checkUpPassed != that.checkUpPassed || !Intrinsics.areEqual(trialStatus, that.trialStatus) || isPaid != that.isPaid || isMoodCheckerPassed != that.isMoodCheckerPassed || isCheckingInvitationOnSite != that.isCheckingInvitationOnSite || !Intrinsics.areEqual(dailyPlanStartDate, that.dailyPlanStartDate) || !Intrinsics.areEqual(subscriptionStatus, that.subscriptionStatus)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Marker overload for the static Companion field above; the marker argument is ignored and
         * the no-argument constructor runs.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
