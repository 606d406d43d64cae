/*
 * Converts a UserProfile into the flat string fields of a profile form. toCardModel calls one
 * getter per form field and passes the results positionally to ProfileForm's constructor, so the
 * argument order there decides which user property lands in which slot. Most getters replace null
 * with an empty string. The streak and session counts become text through String.valueOf, and the
 * meditated time defaults to "0". The singleton holds no state.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileMapper {
    public static final UserProfileMapper INSTANCE = new UserProfileMapper();

    /**
     * Returns the user's city name, or an empty string when it is null.
     */
    public final String getFirstName(UserProfile user) {
        String cityName = user.getCityName();
        return cityName != null ? cityName : "";
    }

    /**
     * Returns the email, or an empty string when it is null.
     */
    public final String getLastName(UserProfile user) {
        String email = user.getEmail();
        return email != null ? email : "";
    }

    /**
     * Returns the church name, or an empty string when it is null.
     */
    public final String getAvatarUrl(UserProfile user) {
        String churchName = user.getChurchName();
        return churchName != null ? churchName : "";
    }

    /**
     * Passes the profile's first name through with no null fallback.
     */
    public final String getCity(UserProfile user) {
        return user.getFirstName();
    }

    /**
     * Passes the profile's last name through with no null fallback.
     */
    public final String getPhone(UserProfile user) {
        return user.getLastName();
    }

    public final String formatBirthday(UserProfile user) {
        String age;
        // New format objects are made on each call, so no SimpleDateFormat instance is shared
        // between calls. Example: 1990-05-14T00:00:00.0000+0000 is rendered as 05/14/1990.
        SimpleDateFormat dateFormatServer = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US);
        SimpleDateFormat dateFormatProfileUI = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String birthday = user.getBirthday();
        if (birthday == null) {
            return "";
        }
        try {
            Date it = dateFormatServer.parse(birthday);
            if (it == null) {
                return "";
            }
            age = dateFormatProfileUI.format(it);
            Intrinsics.checkNotNullExpressionValue(age, "dateFormatProfileUI.format(date)");
            return age;
        } catch (ParseException e) {
            age = "";
            e.printStackTrace();
            return age;
        }
    }

    public final String getName(UserProfile user) {
        // Uses the avatar, falls back to the other avatar field, and finally to an empty string.
        String avatar = user.getAvatar();
        if (avatar == null) {
            avatar = user.getFacebookAvatar();
        }
        return avatar != null ? avatar : "";
    }

    public final String getSubtitle(UserProfile user) {
        String referralCode = user.getReferralCode();
        return referralCode != null ? referralCode : "";
    }

    public final String getDescription(UserProfile user) {
        String churchWebsite = user.getChurchWebsite();
        return churchWebsite != null ? churchWebsite : "";
    }

    /**
     * Maps each of the three listed Gender values to its key; a null gender or any other constant
     * yields an empty string.
     */
    public final String getGenderKey(UserProfile user) {
        Gender gender = user.getGender();
        if (gender != null) {
            switch (gender) {
                case MALE:
                    return Gender.MALE.getKey();
                case FEMALE:
                    return Gender.FEMALE.getKey();
                case OTHER:
                    return Gender.OTHER.getKey();
                default:
                    break;
            }
        }
        return "";
    }

    public final String getAgeText(UserProfile user) {
        return String.valueOf(user.getCurrentStreak());
    }

    public final String getHeightText(UserProfile user) {
        return String.valueOf(user.getLongestStreak());
    }

    public final String getLevelOrZero(UserProfile user) {
        String timeMeditated = user.getTimeMeditated();
        // Unlike the other string getters, null maps to "0" so the field shows a number.
        return timeMeditated != null ? timeMeditated : "0";
    }

    public final String getCoinsText(UserProfile user) {
        return String.valueOf(user.getTotalSessions());
    }

    public final ProfileFormItems.ProfileForm toCardModel(UserProfile user) {
        // A null user throws here, naming the parameter, before any getter runs.
        Intrinsics.checkNotNullParameter(user, "user");
        // Arguments are positional. Swapping two of these string getters still compiles but puts
        // the values in the wrong form fields.
        return new ProfileFormItems.ProfileForm(getFirstName(user), getLastName(user), getAvatarUrl(user), getGenderKey(user), formatBirthday(user), getPhone(user), getCity(user), getName(user), getSubtitle(user), getDescription(user), getAgeText(user), getHeightText(user), getLevelOrZero(user), getCoinsText(user));
    }
}
