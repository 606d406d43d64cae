package unnamed

/**
 * The forms in which the meditation view models read a user's access (ViewModelMeditationCourse): premium and
 * subscription are the paid flag, anonymous is the temporary (not signed-up) user.
 */
fun UserProfile.isPremium(): Boolean = isPaid

fun UserProfile.hasSubscription(): Boolean = isPaid

fun UserProfile.isAnonymous(): Boolean = isTemporary

/** A trial is used once the stand-in's trial status is anything but "default" (MeditationSearchViewModel). */
fun UserProfile.isTrialUsed(): Boolean = trialStatus != null && trialStatus != "default"
