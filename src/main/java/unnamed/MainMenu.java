/*
 * Builds the app's navigation menu. The constructor reads every label from string resources once
 * and creates one MenuItem per entry. getItems then relabels the profile and subscribe entries and
 * chooses which entries appear, based on whether a name is present, the subscription state and
 * premium status. The same MenuItem objects are changed in place and returned on every call, so
 * lists from earlier calls see later label and divider changes; only the downloads entry is built
 * anew each time.
 */
package unnamed;

import android.app.Application;

import com.jalvetec.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainMenu {

    /**
     * Label strings are resolved once. createProfileLabel and subscriptionLabel have no item of
     * their own and are swapped in by updateLabels; downloadsLabel feeds createDownloadsItem.
     */
    public final String helpLabel;
    public final String logOutLabel;
    public final String profileLabel;
    public final String journalLabel;
    public final String checkUpLabel;
    public final String moodLabel;
    public final String subscribeLabel;
    public final String subscriptionLabel;
    public final String inviteLabel;
    public final String reminderLabel;
    public final String createProfileLabel;
    public final String downloadsLabel;
    public final String backgroundScenesLabel;
    public final String statsLabel;
    public final String socialLabel;
    public final String settingsLabel;

    /**
     * Created once in the constructor and reused by every getItems call; profileItem,
     * subscribeItem and moodItem are changed in place there.
     */
    public final MenuItem profileItem;
    public final MenuItem subscribeItem;
    public final MenuItem inviteItem;
    public final MenuItem reminderItem;
    public final MenuItem journalItem;
    public final MenuItem checkUpItem;
    public final MenuItem moodItem;
    public final MenuItem backgroundsItem;
    public final MenuItem helpItem;
    public final MenuItem logOutItem;
    public final MenuItem statsItem;
    public final MenuItem socialItem;
    public final MenuItem settingsItem;

    public MainMenu(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each resource string is null-checked right after lookup, and a null result throws at
        // that point.
        String string = context.getString(R.string.main_navigation_action_help);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026n_navigation_action_help)");
        helpLabel = string;
        logOutLabel = context.getString(R.string.main_navigation_action_log_out);
        Intrinsics.checkNotNullExpressionValue(logOutLabel, "context.getString(R.stri\u2026avigation_action_log_out)");
        profileLabel = context.getString(R.string.main_navigation_action_profile);
        Intrinsics.checkNotNullExpressionValue(profileLabel, "context.getString(R.stri\u2026avigation_action_profile)");
        journalLabel = context.getString(R.string.main_navigation_action_journal);
        Intrinsics.checkNotNullExpressionValue(journalLabel, "context.getString(R.stri\u2026avigation_action_journal)");
        checkUpLabel = context.getString(R.string.main_navigation_action_check_up);
        Intrinsics.checkNotNullExpressionValue(checkUpLabel, "context.getString(R.stri\u2026vigation_action_check_up)");
        moodLabel = context.getString(R.string.main_navigation_action_mood);
        Intrinsics.checkNotNullExpressionValue(moodLabel, "context.getString(R.stri\u2026n_navigation_action_mood)");
        subscribeLabel = context.getString(R.string.main_navigation_action_subscribe);
        Intrinsics.checkNotNullExpressionValue(subscribeLabel, "context.getString(R.stri\u2026igation_action_subscribe)");
        subscriptionLabel = context.getString(R.string.main_navigation_action_subscription);
        Intrinsics.checkNotNullExpressionValue(subscriptionLabel, "context.getString(R.stri\u2026tion_action_subscription)");
        inviteLabel = context.getString(R.string.main_navigation_action_invite);
        Intrinsics.checkNotNullExpressionValue(inviteLabel, "context.getString(R.stri\u2026navigation_action_invite)");
        reminderLabel = context.getString(R.string.main_navigation_action_reminder);
        Intrinsics.checkNotNullExpressionValue(reminderLabel, "context.getString(R.stri\u2026vigation_action_reminder)");
        createProfileLabel = context.getString(R.string.main_navigation_action_create_profile);
        Intrinsics.checkNotNullExpressionValue(createProfileLabel, "context.getString(R.stri\u2026on_action_create_profile)");
        downloadsLabel = context.getString(R.string.main_navigation_action_downloads);
        Intrinsics.checkNotNullExpressionValue(downloadsLabel, "context.getString(R.stri\u2026igation_action_downloads)");
        backgroundScenesLabel = context.getString(R.string.main_navigation_action_background_scenes);
        Intrinsics.checkNotNullExpressionValue(backgroundScenesLabel, "context.getString(R.stri\u2026action_background_scenes)");
        statsLabel = context.getString(R.string.main_navigation_action_stats);
        Intrinsics.checkNotNullExpressionValue(statsLabel, "context.getString(R.stri\u2026_navigation_action_stats)");
        socialLabel = context.getString(R.string.main_navigation_action_social);
        Intrinsics.checkNotNullExpressionValue(socialLabel, "context.getString(R.stri\u2026navigation_action_social)");
        settingsLabel = context.getString(R.string.main_navigation_action_settings);
        Intrinsics.checkNotNullExpressionValue(settingsLabel, "context.getString(R.stri\u2026vigation_action_settings)");
        // Every item here passes a mask with bit 4 set, so each is enabled despite the false
        // argument. Mask 20 also sets bit 16, which forces lineAfter to false. Mask 4 keeps the
        // passed lineAfter, so invite, mood, stats, social and settings start with a line after
        // them.
        profileItem = new MenuItem(profileLabel, R.drawable.ic_menu_profile, false, NavigationItem.PROFILE, false, 20, null);
        subscribeItem = new MenuItem(subscribeLabel, R.drawable.ic_menu_subscribe, false, NavigationItem.SUBSCRIBE, false, 20, null);
        inviteItem = new MenuItem(inviteLabel, R.drawable.ic_menu_invite_friends, false, NavigationItem.INVITE_FRIENDS, true, 4, null);
        reminderItem = new MenuItem(reminderLabel, R.drawable.ic_menu_reminder, false, NavigationItem.REMINDER_SETTINGS, false, 20, null);
        journalItem = new MenuItem(journalLabel, R.drawable.ic_menu_journal, false, NavigationItem.JOURNAL, false, 20, null);
        checkUpItem = new MenuItem(checkUpLabel, R.drawable.ic_menu_checkup, false, NavigationItem.CHECK_UP_RESULTS, false, 20, null);
        moodItem = new MenuItem(moodLabel, R.drawable.ic_menu_mood, false, NavigationItem.MOOD, true, 4, null);
        backgroundsItem = new MenuItem(backgroundScenesLabel, R.drawable.ic_menu_backgrounds, false, NavigationItem.BACKGROUNDS, false, 20, null);
        helpItem = new MenuItem(helpLabel, R.drawable.ic_menu_help, false, NavigationItem.HELP, false, 20, null);
        logOutItem = new MenuItem(logOutLabel, R.drawable.ic_menu_logout, false, NavigationItem.LOG_OUT, false, 20, null);
        statsItem = new MenuItem(statsLabel, R.drawable.ic_menu_stats, false, NavigationItem.STATS, true, 4, null);
        socialItem = new MenuItem(socialLabel, R.drawable.ic_menu_invite_friends, false, NavigationItem.SOCIAL, true, 4, null);
        settingsItem = new MenuItem(settingsLabel, R.drawable.ic_menu_settings, false, NavigationItem.SETTINGS, true, 4, null);
    }

    public final MenuItem createDownloadsItem(boolean haveLineAfter) {
        // Built anew on each call with mask 4, so it is enabled and its lineAfter follows the
        // argument; getItems passes !isUserPremium.
        return new MenuItem(downloadsLabel, R.drawable.ic_menu_downloads, false, NavigationItem.MANAGE_DOWNLOADS, haveLineAfter, 4, null);
    }

    public final List<MenuItem> getItems(String name, boolean isSubscribed, boolean isUserPremium) {
        // Labels are updated first, so profileItem and subscribeItem already match name and
        // isSubscribed when they are placed in the array.
        updateLabels(name, isSubscribed);
        boolean hasName = true;
        // A name counts only when it is non-null and non-empty; "" gives the same menu as null.
        if (name == null || name.length() <= 0) {
            hasName = false;
        }
        // Fixed slots hold the display order; slots left null drop out, so the list has 10 to 13
        // entries.
        MenuItem[] menuItems = new MenuItem[13];
        menuItems[0] = profileItem;
        menuItems[1] = subscribeItem;
        MenuItem logOutEntry = null;
        // Social replaces invite only when a name is present and the user is premium; a premium
        // user without a name still sees invite.
        menuItems[2] = hasName && isUserPremium ? socialItem : inviteItem;
        menuItems[3] = reminderItem;
        menuItems[4] = journalItem;
        menuItems[5] = checkUpItem;
        // Mood gets a line after it only when no name is given, which is also when stats in slot 7
        // and log out in slot 12 are left out.
        moodItem.setLineAfter(!hasName);
        Unit unit = Unit.INSTANCE;
        menuItems[6] = moodItem;
        menuItems[7] = (!hasName) ? null : statsItem;
        menuItems[8] = backgroundsItem;
        // Non-premium users get a line after downloads; premium users instead get settings in the
        // next slot.
        menuItems[9] = createDownloadsItem(!isUserPremium);
        menuItems[10] = (!isUserPremium) ? null : settingsItem;
        menuItems[11] = helpItem;
        if (hasName) {
            logOutEntry = logOutItem;
        }
        // Example: name "Ann" with premium gives all 13 entries. A null name without premium gives
        // profile (create label), subscribe, invite, reminder, journal, check up, mood,
        // backgrounds, downloads and help, which is 10 entries.
        menuItems[12] = logOutEntry;
        // null entries are left out of the list
        return CollectionsKt.listOfNotNull(menuItems);
    }

    /**
     * With a name, profile shows profileLabel and leads to PROFILE; otherwise it shows
     * createProfileLabel and leads to SIGN_UP_OR_LOG_IN. isSubscribed switches only the subscribe
     * text, and its target stays SUBSCRIBE.
     */
    public final void updateLabels(String name, boolean isSubscribed) {
        if (name != null && name.length() > 0) {
            profileItem.setText(profileLabel);
            profileItem.setNavigationItem(NavigationItem.PROFILE);
        } else {
            profileItem.setText(createProfileLabel);
            profileItem.setNavigationItem(NavigationItem.SIGN_UP_OR_LOG_IN);
        }
        if (isSubscribed) {
            subscribeItem.setText(subscriptionLabel);
        } else {
            subscribeItem.setText(subscribeLabel);
        }
    }

    /**
     * Mutable holder for one menu row: text, icon resource id, enabled flag, navigation target and
     * whether a line follows it.
     */
    public static final class MenuItem {
        public String text;
        public final int icon;
        public boolean enabled;
        public NavigationItem navigationItem;
        public boolean lineAfter;

        /**
         * text and navigationItem must be non-null; their setters apply the same check.
         */
        public MenuItem(String text, int icon, boolean enabled, NavigationItem navigationItem, boolean lineAfter) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(navigationItem, "navigationItem");
            this.text = text;
            this.icon = icon;
            this.enabled = enabled;
            this.navigationItem = navigationItem;
            this.lineAfter = lineAfter;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final boolean isLineAfter() {
            return this.lineAfter;
        }

        public final int getIcon() {
            return this.icon;
        }

        public final NavigationItem getNavigationItem() {
            return this.navigationItem;
        }

        public final String getText() {
            return this.text;
        }

        public final void setLineAfter(boolean lineAfter) {
            this.lineAfter = lineAfter;
        }

        public final void setNavigationItem(NavigationItem navigationItem) {
            Intrinsics.checkNotNullParameter(navigationItem, "<set-?>");
            this.navigationItem = navigationItem;
        }

        public final void setText(String text) {
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            this.text = text;
        }

        // Bit 4 of mask defaults enabled to true, bit 16 defaults lineAfter to false
        public MenuItem(String text, int icon, boolean enabled, NavigationItem navigationItem, boolean lineAfter, int mask, DefaultConstructorMarker marker) {
            // Only the two flags have defaults; text, icon and navigationItem are always taken as
            // passed.
            this(text, icon, (mask & 4) != 0 ? true : enabled, navigationItem, (mask & 16) != 0 ? false : lineAfter);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares all five fields, so profileItem before and after updateLabels changes its
            // text is not equal.
            return (other instanceof MenuItem) && Intrinsics.areEqual(this.text, ((MenuItem) other).text) && this.icon == ((MenuItem) other).icon && this.enabled == ((MenuItem) other).enabled && Intrinsics.areEqual(this.navigationItem, ((MenuItem) other).navigationItem) && this.lineAfter == ((MenuItem) other).lineAfter;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            // Uses the standard 31-multiplier combination over the same fields as equals: booleans
            // add 1 or 0, and a null text or target adds 0.
            int hashCode = ((((str != null ? str.hashCode() : 0) * 31) + this.icon) * 31) + (this.enabled ? 1 : 0);
            NavigationItem navigationItem = this.navigationItem;
            return (((hashCode * 31) + (navigationItem != null ? navigationItem.hashCode() : 0)) * 31) + (this.lineAfter ? 1 : 0);
        }

        @Override
        public String toString() {
            return "MenuItem(text=" + this.text + ", icon=" + this.icon + ", enabled=" + this.enabled + ", navigationItem=" + this.navigationItem + ", haveLineAfter=" + this.lineAfter + ")";
        }
    }
}
