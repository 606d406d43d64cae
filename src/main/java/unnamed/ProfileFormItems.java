/*
 * Turns a profile form into an ordered list of display rows, each tagged with a ProfileField and
 * given a pixel padding. The constructor resolves every label once from Android string resources
 * and converts 16dp into a pixel spacing. buildProfileItems then pairs those cached labels with
 * the values of a ProfileForm to produce header, text, paired-text, referral-code and
 * change-password rows, all sharing the FormItem base. ProfileForm is the mutable model behind the
 * list: updateField writes edits back by tag, isSameContent and equals compare all fourteen
 * values, and getUpdateParams selects four of them as a name-to-value map.
 */
package unnamed;

import android.app.Application;

import com.jalvetec.app.R;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the constructor assigns the cached labels and spacing, and buildProfileItems reads them
 * without changing them, so one instance can build lists for any number of forms.
 */
public final class ProfileFormItems {
    /**
     * Each hint and its matching top hint are loaded from the same string resource in the
     * constructor, so every pair holds identical text.
     */
    public final String firstNameHint;
    public final String firstNameTopHint;
    public final String lastNameHint;
    public final String lastNameTopHint;
    public final String birthdayHint;
    public final String birthdayTopHint;
    public final String genderHint;
    public final String genderTopHint;
    public final String emailHint;
    public final String emailTopHint;
    public final String cityHint;
    public final String cityTopHint;
    public final String churchHint;
    public final String churchTopHint;
    public final String churchWebsiteHint;
    public final String churchWebsiteTopHint;
    public final String changePasswordText;
    /**
     * Base padding in pixels; rows use 0, 1, 2 or 2.5 times this value.
     */
    public final int spacing;


    /**
     * A row that carries only its label text; buildProfileItems gives it the CHANGE_PASSWORD tag
     * and one spacing of padding.
     */
    public static final class ChangePasswordItem extends FormItem {
        public final String text;

        public final String getText() {
            return this.text;
        }

        public ChangePasswordItem(String text, int padding, ProfileField field) {
            super(field, padding);
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(field, "field");
            this.text = text;
        }
    }

    /**
     * A row showing the form's current referral code; unlike TextItem, it has no hint labels.
     */
    public static final class ReferralCodeItem extends FormItem {
        public final String currentValue;

        public final String getCurrentValue() {
            return this.currentValue;
        }

        public ReferralCodeItem(String currentValue, int padding, ProfileField field) {
            super(field, padding);
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
            Intrinsics.checkNotNullParameter(field, "field");
            this.currentValue = currentValue;
        }
    }

    /**
     * Two TextItems shown as one row. The PairItem's own padding spaces the row, while
     * buildProfileItems gives both children a padding of 0.
     */
    public static final class PairItem extends FormItem {
        public final TextItem leftField;
        public final TextItem rightField;

        public final TextItem getLeftField() {
            return this.leftField;
        }

        public final TextItem getRightField() {
            return this.rightField;
        }

        public PairItem(TextItem leftField, TextItem rightField, int padding, ProfileField field) {
            super(field, padding);
            Intrinsics.checkNotNullParameter(leftField, "leftField");
            Intrinsics.checkNotNullParameter(rightField, "rightField");
            Intrinsics.checkNotNullParameter(field, "field");
            this.leftField = leftField;
            this.rightField = rightField;
        }
    }

    /**
     * A text row made of a hint, a top hint and the current value of the ProfileField it is tagged
     * with.
     */
    public static final class TextItem extends FormItem {
        public final String hintText;
        public final String topHintText;
        public final String currentValue;

        public final String getCurrentValue() {
            return this.currentValue;
        }

        public final String getHintText() {
            return this.hintText;
        }

        public final String getTopHintText() {
            return this.topHintText;
        }

        /**
         * Any null argument throws before a field is stored, so no half-filled item is produced.
         */
        public TextItem(String hintText, String topHintText, String currentValue, int padding, ProfileField field) {
            super(field, padding);
            Intrinsics.checkNotNullParameter(hintText, "hintText");
            Intrinsics.checkNotNullParameter(topHintText, "topHintText");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
            Intrinsics.checkNotNullParameter(field, "field");
            this.hintText = hintText;
            this.topHintText = topHintText;
            this.currentValue = currentValue;
        }


        // Default-argument constructor: bit 8 of the mask resets the padding to 0.
        public TextItem(String hintText, String topHintText, String currentValue, int padding, ProfileField profileField, int defaultsMask, DefaultConstructorMarker marker) {
            // Only bit value 8 of the mask is tested. For example, a mask of 9 gives 9 & 8 = 8, so
            // padding becomes 0, while a mask of 7 gives 0, so the passed padding is kept.
            this(hintText, topHintText, currentValue, (defaultsMask & 8) != 0 ? 0 : padding, profileField);
        }
    }

    /**
     * Top row of the list, holding the user's email, full name, image reference and four
     * statistics, all as strings passed through unchanged.
     */
    public static final class ProfileHeaderItem extends FormItem {
        public final String email;
        public final String fullName;
        public final String profileImage;
        public final String currentStreak;
        public final String timeMeditated;
        public final String longestStreak;
        public final String totalSessions;


        public final String getEmail() {
            return this.email;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getProfileImage() {
            return this.profileImage;
        }

        public final String getCurrentStreak() {
            return this.currentStreak;
        }

        public final String getTimeMeditated() {
            return this.timeMeditated;
        }

        public final String getLongestStreak() {
            return this.longestStreak;
        }

        public final String getTotalSessions() {
            return this.totalSessions;
        }

        /**
         * The base constructor checks field first, then every string is null-checked before any
         * assignment. A null argument therefore throws without leaving a partly built header.
         */
        public ProfileHeaderItem(String email, String fullName, String profileImage, String currentStreak, String timeMeditated, String longestStreak, String totalSessions, int padding, ProfileField field) {
            super(field, padding);
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            Intrinsics.checkNotNullParameter(profileImage, "profileImage");
            Intrinsics.checkNotNullParameter(currentStreak, "currentStreak");
            Intrinsics.checkNotNullParameter(timeMeditated, "timeMeditated");
            Intrinsics.checkNotNullParameter(longestStreak, "longestStreak");
            Intrinsics.checkNotNullParameter(totalSessions, "totalSessions");
            Intrinsics.checkNotNullParameter(field, "field");
            this.email = email;
            this.fullName = fullName;
            this.profileImage = profileImage;
            this.currentStreak = currentStreak;
            this.timeMeditated = timeMeditated;
            this.longestStreak = longestStreak;
            this.totalSessions = totalSessions;
        }
    }

    /**
     * Common base for every row. field uses the same ProfileField values that
     * ProfileForm.updateField switches on, and padding is the pixel amount chosen by
     * buildProfileItems.
     */
    public abstract static class FormItem {
        public final ProfileField field;
        public final int padding;

        public final ProfileField getField() {
            return this.field;
        }

        public final int getPadding() {
            return this.padding;
        }

        /**
         * Only field is checked; padding is stored as given with no range check.
         */
        public FormItem(ProfileField field, int padding) {
            Intrinsics.checkNotNullParameter(field, "field");
            this.field = field;
            this.padding = padding;
        }
    }

    /**
     * Tags shared by display rows and ProfileForm.updateField. PROFILE_BASE marks the header,
     * DATE_BIRTH_WITH_GENDER marks the paired row, and PROFILE_PHOTO is used in the shown code
     * only by updateField.
     */
    public enum ProfileField {
        PROFILE_BASE,
        PROFILE_PHOTO,
        FIRST_NAME,
        LAST_NAME,
        DATE_BIRTH_WITH_GENDER,
        DATE_BIRTH,
        GENDER,
        YOUR_EMAIL,
        YOUR_CITY,
        YOUR_CHURCH,
        CHURCH_WEBSITE,
        REFERRAL_CODE,
        CHANGE_PASSWORD
    }


    /**
     * Every label is read through the Application's getString here, so the cached strings reflect
     * the resources active at construction; later builds reuse them as they are.
     * checkNotNullExpressionValue throws if any lookup returns null.
     */
    public ProfileFormItems(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        String string = application.getString(R.string.fragment_profile_last_name);
        Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.\u2026agment_profile_last_name)");
        this.lastNameHint = string;
        String string2 = application.getString(R.string.fragment_profile_last_name);
        Intrinsics.checkNotNullExpressionValue(string2, "application.getString(R.\u2026agment_profile_last_name)");
        this.lastNameTopHint = string2;
        String string3 = application.getString(R.string.fragment_profile_first_name);
        Intrinsics.checkNotNullExpressionValue(string3, "application.getString(R.\u2026gment_profile_first_name)");
        this.firstNameHint = string3;
        String string4 = application.getString(R.string.fragment_profile_first_name);
        Intrinsics.checkNotNullExpressionValue(string4, "application.getString(R.\u2026gment_profile_first_name)");
        this.firstNameTopHint = string4;
        String string5 = application.getString(R.string.auth_sign_up_birthday_title);
        Intrinsics.checkNotNullExpressionValue(string5, "application.getString(R.\u2026h_sign_up_birthday_title)");
        this.birthdayHint = string5;
        String string6 = application.getString(R.string.auth_sign_up_birthday_title);
        Intrinsics.checkNotNullExpressionValue(string6, "application.getString(R.\u2026h_sign_up_birthday_title)");
        this.birthdayTopHint = string6;
        String string7 = application.getString(R.string.fragment_profile_gender);
        Intrinsics.checkNotNullExpressionValue(string7, "application.getString(R.\u2026.fragment_profile_gender)");
        this.genderHint = string7;
        String string8 = application.getString(R.string.fragment_profile_gender);
        Intrinsics.checkNotNullExpressionValue(string8, "application.getString(R.\u2026.fragment_profile_gender)");
        this.genderTopHint = string8;
        String string9 = application.getString(R.string.fragment_profile_your_email);
        Intrinsics.checkNotNullExpressionValue(string9, "application.getString(R.\u2026gment_profile_your_email)");
        this.emailHint = string9;
        String string10 = application.getString(R.string.fragment_profile_your_email);
        Intrinsics.checkNotNullExpressionValue(string10, "application.getString(R.\u2026gment_profile_your_email)");
        this.emailTopHint = string10;
        String string11 = application.getString(R.string.fragment_profile_your_city);
        Intrinsics.checkNotNullExpressionValue(string11, "application.getString(R.\u2026agment_profile_your_city)");
        this.cityHint = string11;
        String string12 = application.getString(R.string.fragment_profile_your_city);
        Intrinsics.checkNotNullExpressionValue(string12, "application.getString(R.\u2026agment_profile_your_city)");
        this.cityTopHint = string12;
        String string13 = application.getString(R.string.fragment_profile_your_church);
        Intrinsics.checkNotNullExpressionValue(string13, "application.getString(R.\u2026ment_profile_your_church)");
        this.churchHint = string13;
        String string14 = application.getString(R.string.fragment_profile_your_church);
        Intrinsics.checkNotNullExpressionValue(string14, "application.getString(R.\u2026ment_profile_your_church)");
        this.churchTopHint = string14;
        String string15 = application.getString(R.string.fragment_profile_church_website);
        Intrinsics.checkNotNullExpressionValue(string15, "application.getString(R.\u2026t_profile_church_website)");
        this.churchWebsiteHint = string15;
        String string16 = application.getString(R.string.fragment_profile_church_website);
        Intrinsics.checkNotNullExpressionValue(string16, "application.getString(R.\u2026t_profile_church_website)");
        this.churchWebsiteTopHint = string16;
        String string17 = application.getString(R.string.fragment_profile_change_password);
        Intrinsics.checkNotNullExpressionValue(string17, "application.getString(R.\u2026_profile_change_password)");
        this.changePasswordText = string17;
        // 16dp converted by dipToPx and truncated to int; for example, a result of 42.0 becomes a
        // spacing of 42.
        this.spacing = (int) UiExtensionsKt.dipToPx(16.0f, application);
    }

    /**
     * Builds a read-only list of ten rows in fixed display order: header, first name, last name,
     * birth date with gender, email, city, church, church website, referral code and change
     * password. Values are read from the form at call time, so the list is a snapshot, and later
     * updateField calls show only in a newly built list.
     */
    public final List<FormItem> buildProfileItems(ProfileForm userProfileForm) {
        // A null form throws here, before any row is built.
        Intrinsics.checkNotNullParameter(userProfileForm, "userProfileForm");
        // The header's full name joins first and last name with one space, so a first name "Ann"
        // with an empty last name gives "Ann ". Paddings derive from spacing: with spacing 42, the
        // header gets 84 and the email and referral rows get (int)(42 * 2.5) = 105. With spacing
        // 41, those two rows get 102, because 102.5 is truncated. The birth-date and gender
        // children get 0, and the PairItem carries the row's spacing.
        return kotlin.collections.CollectionsKt.listOf(new ProfileHeaderItem(
                userProfileForm.getEmail(),
                userProfileForm.getFirstName() + " " + userProfileForm.getLastName(),
                userProfileForm.getProfileImage(),
                userProfileForm.getCurrentStreak(),
                userProfileForm.getTimeMeditated(),
                userProfileForm.getLongestStreak(),
                userProfileForm.getTotalSessions(),
                this.spacing * 2,
                ProfileField.PROFILE_BASE),
                new TextItem(this.firstNameHint, this.firstNameTopHint, userProfileForm.getFirstName(), this.spacing, ProfileField.FIRST_NAME),
                new TextItem(this.lastNameHint, this.lastNameTopHint, userProfileForm.getLastName(), this.spacing, ProfileField.LAST_NAME),
                new PairItem(new TextItem(this.birthdayHint,
                        this.birthdayTopHint,
                        userProfileForm.getBirthday(), 0,
                        ProfileField.DATE_BIRTH),
                        new TextItem(this.genderHint,
                                this.genderTopHint,
                                userProfileForm.getGender(),
                                0, ProfileField.GENDER),
                        this.spacing, ProfileField.DATE_BIRTH_WITH_GENDER),
                new TextItem(this.emailHint,
                        this.emailTopHint,
                        userProfileForm.getEmail(),
                        (int) (this.spacing * 2.5),
                        ProfileField.YOUR_EMAIL),
                new TextItem(this.cityHint, this.cityTopHint, userProfileForm.getCity(), this.spacing, ProfileField.YOUR_CITY),
                new TextItem(this.churchHint, this.churchTopHint, userProfileForm.getChurch(), this.spacing, ProfileField.YOUR_CHURCH),
                new TextItem(this.churchWebsiteHint, this.churchWebsiteTopHint, userProfileForm.getChurchWebsite(), this.spacing, ProfileField.CHURCH_WEBSITE),
                new ReferralCodeItem(userProfileForm.getReferralCode(),
                        (int) (this.spacing * 2.5),
                        ProfileField.REFERRAL_CODE),
                new ChangePasswordItem(this.changePasswordText, this.spacing, ProfileField.CHANGE_PASSWORD));
    }

    /**
     * Mutable holder of fourteen profile strings. The constructor and the four setters reject
     * null, but the fields are public, so direct assignments skip those checks.
     */
    public static final class ProfileForm {
        public String city;
        public String email;
        public String church;
        public String gender;
        public String birthday;
        public String lastName;
        public String firstName;
        public String profileImage;
        public String referralCode;
        public String churchWebsite;
        public String currentStreak;
        public String longestStreak;
        public String timeMeditated;
        public String totalSessions;


        public final String getCity() {
            return this.city;
        }

        /**
         * Setter for the city value; a null argument throws, as in the setters for church, gender
         * and profileImage.
         */
        public final void setCity(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.city = str;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getChurch() {
            return this.church;
        }

        public final void setChurch(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.church = str;
        }

        public final String getGender() {
            return this.gender;
        }

        public final void setGender(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.gender = str;
        }

        public final String getBirthday() {
            return this.birthday;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getProfileImage() {
            return this.profileImage;
        }

        public final void setProfileImage(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.profileImage = str;
        }

        public final String getReferralCode() {
            return this.referralCode;
        }

        public final String getChurchWebsite() {
            return this.churchWebsite;
        }

        public final String getCurrentStreak() {
            return this.currentStreak;
        }

        public final String getLongestStreak() {
            return this.longestStreak;
        }

        public final String getTimeMeditated() {
            return this.timeMeditated;
        }

        public final String getTotalSessions() {
            return this.totalSessions;
        }

        /**
         * All fourteen arguments are null-checked before any assignment, so a null argument leaves
         * no half-filled form. Parameter order is city first, then email, ending with
         * totalSessions.
         */
        public ProfileForm(String city, String email, String church, String gender, String birthday,
                           String lastName, String firstName, String profileImage, String referralCode,
                           String churchWebsite, String currentStreak, String longestStreak, String timeMeditated,
                           String totalSessions) {
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(church, "church");
            Intrinsics.checkNotNullParameter(gender, "gender");
            Intrinsics.checkNotNullParameter(birthday, "birthday");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(profileImage, "profileImage");
            Intrinsics.checkNotNullParameter(referralCode, "referralCode");
            Intrinsics.checkNotNullParameter(churchWebsite, "churchWebsite");
            Intrinsics.checkNotNullParameter(currentStreak, "currentStreak");
            Intrinsics.checkNotNullParameter(longestStreak, "longestStreak");
            Intrinsics.checkNotNullParameter(timeMeditated, "timeMeditated");
            Intrinsics.checkNotNullParameter(totalSessions, "totalSessions");
            this.city = city;
            this.email = email;
            this.church = church;
            this.gender = gender;
            this.birthday = birthday;
            this.lastName = lastName;
            this.firstName = firstName;
            this.profileImage = profileImage;
            this.referralCode = referralCode;
            this.churchWebsite = churchWebsite;
            this.currentStreak = currentStreak;
            this.longestStreak = longestStreak;
            this.timeMeditated = timeMeditated;
            this.totalSessions = totalSessions;
        }

        /**
         * Compares all fourteen values with Intrinsics.areEqual, which treats two nulls as equal,
         * so for a non-null argument it matches equals. Unlike equals, a null argument throws
         * instead of returning false.
         */
        public final boolean isSameContent(ProfileForm userProfileForm) {
            Intrinsics.checkNotNullParameter(userProfileForm, "userProfileForm");
            return Intrinsics.areEqual(this.city, userProfileForm.city)
                    && Intrinsics.areEqual(this.email, userProfileForm.email)
                    && Intrinsics.areEqual(this.church, userProfileForm.church)
                    && Intrinsics.areEqual(this.gender, userProfileForm.gender)
                    && Intrinsics.areEqual(this.birthday, userProfileForm.birthday)
                    && Intrinsics.areEqual(this.lastName, userProfileForm.lastName)
                    && Intrinsics.areEqual(this.firstName, userProfileForm.firstName)
                    && Intrinsics.areEqual(this.profileImage, userProfileForm.profileImage)
                    && Intrinsics.areEqual(this.referralCode, userProfileForm.referralCode)
                    && Intrinsics.areEqual(this.churchWebsite, userProfileForm.churchWebsite)
                    && Intrinsics.areEqual(this.currentStreak, userProfileForm.currentStreak)
                    && Intrinsics.areEqual(this.longestStreak, userProfileForm.longestStreak)
                    && Intrinsics.areEqual(this.timeMeditated, userProfileForm.timeMeditated)
                    && Intrinsics.areEqual(this.totalSessions, userProfileForm.totalSessions);
        }

        /**
         * Writes value into the property that matches field. For example, updateField(GENDER, "x")
         * sets gender, while tags without a case (PROFILE_BASE, YOUR_CITY, CHANGE_PASSWORD) return
         * without changing anything. A null field or value throws before the switch.
         */
        public final void updateField(ProfileField field, String value) {
            Intrinsics.checkNotNullParameter(field, "field");
            Intrinsics.checkNotNullParameter(value, "value");
            switch (field) {
                case FIRST_NAME:
                    this.firstName = value;
                    return;
                case LAST_NAME:
                    this.lastName = value;
                    return;
                // The paired row's tag stands for two values, so it shares the no-op default; its
                // birth date and gender change only through the DATE_BIRTH and GENDER tags.
                case DATE_BIRTH_WITH_GENDER:
                default:
                    return;
                case DATE_BIRTH:
                    this.birthday = value;
                    return;
                case GENDER:
                    this.gender = value;
                    return;
                case YOUR_EMAIL:
                    this.email = value;
                    return;
                case YOUR_CHURCH:
                    this.church = value;
                    return;
                case PROFILE_PHOTO:
                    this.profileImage = value;
                    return;
                case REFERRAL_CODE:
                    this.referralCode = value;
                    return;
                case CHURCH_WEBSITE:
                    this.churchWebsite = value;
                    return;
            }
        }

        /**
         * Returns only four entries, keyed email, firstName, lastName and churchWebsite, in that
         * insertion order. Other values, such as birthday, gender, church or referral code, are
         * never in this map.
         */
        public final Map<String, String> getUpdateParams() {
            return kotlin.collections.MapsKt.mapOf(
                    kotlin.TuplesKt.to("email", this.email),
                    kotlin.TuplesKt.to("firstName", this.firstName),
                    kotlin.TuplesKt.to("lastName", this.lastName),
                    kotlin.TuplesKt.to("churchWebsite", this.churchWebsite));
        }

        /**
         * Value equality over the same fourteen fields, in the same order that hashCode folds
         * them, so equal forms hash alike. Changing a field after the form is placed in a
         * hash-based collection changes its hash.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileForm)) {
                return false;
            }
            ProfileForm other = (ProfileForm) o;
            return Intrinsics.areEqual(this.city, other.city)
                    && Intrinsics.areEqual(this.email, other.email)
                    && Intrinsics.areEqual(this.church, other.church)
                    && Intrinsics.areEqual(this.gender, other.gender)
                    && Intrinsics.areEqual(this.birthday, other.birthday)
                    && Intrinsics.areEqual(this.lastName, other.lastName)
                    && Intrinsics.areEqual(this.firstName, other.firstName)
                    && Intrinsics.areEqual(this.profileImage, other.profileImage)
                    && Intrinsics.areEqual(this.referralCode, other.referralCode)
                    && Intrinsics.areEqual(this.churchWebsite, other.churchWebsite)
                    && Intrinsics.areEqual(this.currentStreak, other.currentStreak)
                    && Intrinsics.areEqual(this.longestStreak, other.longestStreak)
                    && Intrinsics.areEqual(this.timeMeditated, other.timeMeditated)
                    && Intrinsics.areEqual(this.totalSessions, other.totalSessions);
        }

        @Override
        public int hashCode() {
            // Standard fold with multiplier 31, where a null field contributes 0. For example,
            // with only city non-null, the result is city.hashCode() multiplied by 31 thirteen
            // times, and int overflow wraps silently.
            int result = this.city != null ? this.city.hashCode() : 0;
            result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
            result = result * 31 + (this.church != null ? this.church.hashCode() : 0);
            result = result * 31 + (this.gender != null ? this.gender.hashCode() : 0);
            result = result * 31 + (this.birthday != null ? this.birthday.hashCode() : 0);
            result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
            result = result * 31 + (this.firstName != null ? this.firstName.hashCode() : 0);
            result = result * 31 + (this.profileImage != null ? this.profileImage.hashCode() : 0);
            result = result * 31 + (this.referralCode != null ? this.referralCode.hashCode() : 0);
            result = result * 31 + (this.churchWebsite != null ? this.churchWebsite.hashCode() : 0);
            result = result * 31 + (this.currentStreak != null ? this.currentStreak.hashCode() : 0);
            result = result * 31 + (this.longestStreak != null ? this.longestStreak.hashCode() : 0);
            result = result * 31 + (this.timeMeditated != null ? this.timeMeditated.hashCode() : 0);
            result = result * 31 + (this.totalSessions != null ? this.totalSessions.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Lists all fourteen fields in constructor order under the label ProfileUiEditorForm;
            // a null field prints as "null".
            return "ProfileUiEditorForm(city=" + this.city + ", email=" + this.email + ", church=" + this.church
                    + ", gender=" + this.gender + ", birthday=" + this.birthday + ", lastName=" + this.lastName
                    + ", firstName=" + this.firstName + ", profileImage=" + this.profileImage
                    + ", referralCode=" + this.referralCode + ", churchWebsite=" + this.churchWebsite
                    + ", currentStreak=" + this.currentStreak + ", longestStreak=" + this.longestStreak
                    + ", timeMeditated=" + this.timeMeditated + ", totalSessions=" + this.totalSessions + ")";
        }
    }
}
