package unnamed

/** The app's password rule: at least [MIN_LENGTH] characters (the backend refuses shorter ones). */
object PasswordValidators {
    const val MIN_LENGTH = 6

    @JvmField
    val validator = Validator { value -> value is String && value.length >= MIN_LENGTH }
}
