package unnamed;

/** A user navigation tap as analytics names it (the user_navigation event's action). */
public enum AnalyticsEvent2 {
    HOME_BIBLE, HOME_DAILY, PRIVACY_POLICY_LINK, TERMS_CONDITIONS_LINK, VERIFY_ACCOUNT_OPEN_MAIL_APP,
    LOGIN_FACEBOOK, LOGIN_CLOSE, SEND_RECOVERY_EMAIL;

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
