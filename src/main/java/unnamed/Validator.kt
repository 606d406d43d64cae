package unnamed

/** A check of one form value (e-mail, password, non-empty name). */
fun interface Validator {
    fun isValid(value: Any): Boolean
}
