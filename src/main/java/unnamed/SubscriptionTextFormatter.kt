/*
 * Builds the paywall text by joining the trial or regular wording, the optional store wording and
 * a privacy policy label with single spaces. Only that label is then marked as a link.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import com.jalvetec.app.R

/** The paywall's small print under the purchase button, with the privacy policy as a link. */
object SubscriptionTextFormatter {
    fun buildDescription(context: Context, isTrial: Boolean, hasStorePrice: Boolean): CharSequence {
        val text = SpannableStringBuilder(context.getString(
            if (isTrial) R.string.subscriptions_trial_description else R.string.subscriptions_description))
        if (hasStorePrice) text.append(' ').append(context.getString(R.string.subscriptions_store_description))
        // Taken before the space is appended, so the span skips it: with 40 characters so far, the
        // space lands at 40 and the link starts at 41.
        val start = text.length + 1
        text.append(' ').append(context.getString(R.string.subscriptions_privacy_policy))
        text.setSpan(URLSpan(context.getString(R.string.privacy_policy_url)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
