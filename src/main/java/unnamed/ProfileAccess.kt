package unnamed

/**
 * Whether a user may use the paid player actions (ViewModelMeditationPlayer: next meditation,
 * favourite, download, verse): a stored user who has paid.
 */
fun ProfileRepository.hasAccess(user: UserProfile?): Boolean = user?.isPaid == true
