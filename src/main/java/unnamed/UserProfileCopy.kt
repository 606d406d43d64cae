package unnamed

/** `user.copy(isPaid = true)` as the Kotlin callers write it: the Java copy with every other field kept. */
fun UserProfile.copy(isPaid: Boolean): UserProfile = copy(
    userId, isConfirmed, isEnabledReminder, isFacebookUser, isTemporary, email, goal, referralCode, firstName, uuid,
    lastName, apiToken, country, cityPlaceId, cityName, latitude, longitude, attendChurch, churchName, churchWebsite,
    avatar, facebookAvatar, birthday, gender, createdAt, currentStreak, longestStreak, totalSessions, timeMeditated,
    checkUpPassed, trialStatus, isPaid, isMoodCheckerPassed, isCheckingInvitationOnSite, dailyPlanStartDate,
    subscriptionStatus
)
