package unnamed

import android.util.Patterns

/** An e-mail address as Android's own pattern accepts it. */
object EmailValidator : Validator {
    override fun isValid(value: Any): Boolean = value is String && Patterns.EMAIL_ADDRESS.matcher(value).matches()
}
