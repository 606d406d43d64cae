/*
 * Shows a list of collapsible question rows followed by one footer row with two action buttons.
 * The adapter reports one position past the end of items, and that position gets view type 1 and a
 * footer holder; every other position gets an item holder. Item holders read the shared items list
 * and the expandedPositions set, and title taps change both the view and that set, so a rebind
 * restores the open or closed state. Answer text passes through linkify, which makes URLs, email
 * addresses and underscore-wrapped phrases tappable. Footer taps pass the clicked view id to the
 * constructor callback.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R
import java.util.regex.Pattern
import kotlin.properties.Delegates

class FaqAdapter(private val gdprClickListener: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any reassignment redraws the whole list. expandedPositions is cleared, so a new list starts
     * fully collapsed.
     */
    var items: List<FaqItem> by Delegates.observable(emptyList()) { _, _, _ -> expandedPositions.clear(); notifyDataSetChanged() }
    /**
     * Holds positions, not item identities, of rows whose answer is open. It is cleared when items
     * is reassigned, read in bindItem and changed by title taps.
     */
    private val expandedPositions = mutableSetOf<Int>()

    /**
     * The extra slot is the footer, so an empty list still shows the footer at position 0.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * The footer is the position right after the last item: with 3 items, position 3 gets type 1
     * and positions 0 to 2 use the base type.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == items.size) 1 else super.getItemViewType(position)

    /**
     * The footer has no per-position data, so only item holders are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FaqViewHolder -> holder.bindItem()
            else -> holder as FooterViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return FooterViewHolder(ItemFaqFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        return FaqViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class FaqViewHolder(private val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                // Without this movement method, the ClickableSpans that linkify sets would not
                // receive taps.
                tvText.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        fun bindItem() {
            // adapterPosition is below items.size here because the footer position never creates a
            // FaqViewHolder.
            val item = items[adapterPosition]

            with(binding) {
                tvTitle.text = item.title
                tvText.text = linkify(item.text)

                // State comes from expandedPositions and not from the view, because holders are
                // reused for other rows.
                val isExpanded = adapterPosition in expandedPositions
                tvText.setVisible(isExpanded)
                ivArrow.rotation = if (isExpanded) 180F else 0F

                // The tap toggles based on the current visibility and records the change in
                // expandedPositions, so scrolling away and back keeps the row's state.
                tvTitle.setOnClickListener {
                    if (tvText.isVisible()) {
                        tvText.setGone()
                        ivArrow.rotation = 0F
                        expandedPositions -= adapterPosition
                    } else {
                        tvText.makeVisible()
                        ivArrow.rotation = 180F
                        expandedPositions += adapterPosition
                    }
                }
            }
        }

        /**
         * Makes three passes over one spannable: URLs, then emails, then underscore phrases. The
         * first two set spans at offsets taken from the original text. The third rewrites the text
         * through a SpannableStringBuilder built from the spannable, which carries the earlier
         * spans along.
         */
        fun linkify(text: String): Spannable {
            val webUrlMatcher = urlPattern.matcher(text)
            val emailMatcher = Pattern.compile(emailRegex.pattern).matcher(text)
            val underlineMatcher = underlinePattern.matcher(text)

            var spannableString: Spannable = SpannableString(text)

            while (webUrlMatcher.find()) {
                val start = webUrlMatcher.start()
                val end = webUrlMatcher.end()
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // start and end are captured at match time, so the tap opens exactly the
                        // matched text.
                        val url = text.substring(start, end)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Starts the intent only if an activity can handle it; otherwise it shows
                        // a toast.
                        if (intent.resolveActivity(context().packageManager) != null) {
                            context().startActivity(intent)
                        } else {
                            context().showToast(context().getString(R.string.could_not_open_browser))
                        }
                    }
                }

                val linkColor = ContextCompat.getColor(itemView.context, R.color.blue)
                spannableString.setSpan(ForegroundColorSpan(linkColor), start, end, 0)
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            while (emailMatcher.find()) {
                val start = emailMatcher.start()
                val end = emailMatcher.end()
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            // A mailto URI holding the matched address makes ACTION_SENDTO go to
                            // email apps.
                            data = "mailto:${text.substring(start, end)}".toUri()
                        }
                        if (intent.resolveActivity(context().packageManager) != null) {
                            context().startActivity(intent)
                        } else {
                            context().showToast(context().getString(R.string.cannot_find_email_app))
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the base link styling but drops the underline.
                        ds.isUnderlineText = false
                    }
                }

                val linkColor = ContextCompat.getColor(context(), R.color.blue)
                spannableString.setSpan(ForegroundColorSpan(linkColor), start, end, 0)
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Text wrapped in underscores is shown without them as an underlined link
            while (underlineMatcher.find()) {
                val start = underlineMatcher.start()
                val end = underlineMatcher.end()

                // underlinePattern is lazy and does not cross newlines. "_a_ and _b_" on one
                // line is matched as two separate pieces.
                val linkWithUnderscores = text.substring(start, end)
                // For example, "_Privacy Policy_" (16 characters) becomes "Privacy Policy" (14
                // characters).
                val linkWithoutUnderscores = linkWithUnderscores.replace("_", "")
                val builder = SpannableStringBuilder(spannableString)
                // Replaces every occurrence in the current spannable, starting with the last, so
                // the ranges of earlier matches stay valid as the text shrinks.
                Regex(linkWithUnderscores).findAll(spannableString).toList().asReversed().forEach {
                    builder.replace(it.range.first, it.range.last + 1, linkWithoutUnderscores)
                }
                spannableString = builder

                // The span goes on the first occurrence of the stripped text in the rewritten
                // string; for a text that starts with the example above, that is 0 to 14.
                val newStartIndex = spannableString.indexOf(linkWithoutUnderscores)
                val newEndIndex = newStartIndex + linkWithoutUnderscores.length

                spannableString.setSpan(UnderlineSpan(), newStartIndex, newEndIndex, 0)

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Only the two known phrases map to a URL. Any other phrase yields an
                        // empty string, and the tap does nothing.
                        val url = when (linkWithoutUnderscores) {
                            "Privacy Policy" -> context().getString(R.string.privacy_policy_url)
                            "Google Play" -> "https://play.google.com/store/apps/details?id=com.jalvetec.app"
                            else -> ""
                        }

                        if (url.isNotEmpty()) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            if (intent.resolveActivity(context().packageManager) != null) {
                                context().startActivity(intent)
                            } else {
                                context().showToast(context().getString(R.string.could_not_open_browser))
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Replaces the link color with a fixed hex color; the underline comes from
                        // UnderlineSpan.
                        ds.color = Color.parseColor("#606470")
                    }
                }

                spannableString.setSpan(clickableSpan, newStartIndex, newEndIndex, 0)
            }

            return spannableString
        }
    }

    /**
     * Both buttons share one listener, and the view id tells the callback which one was pressed.
     */
    inner class FooterViewHolder(binding: ItemFaqFooterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.gdprPrimaryAction.setOnClickListener(this)
            binding.gdprSecondaryAction.setOnClickListener(this)
        }

        override fun onClick(v: View) = gdprClickListener.invoke(v.id)
    }

    companion object {
        /**
         * Only its pattern text is used; linkify compiles it again as a java Pattern.
         */
        private val emailRegex = Regex("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+")
        private val underlinePattern = Pattern.compile("_.*?_")

        /**
         * CASE_INSENSITIVE lets the A-Z classes match lowercase letters. The final character class
         * leaves out '.', ',', '?', '!', ':' and '-', so trailing punctuation after a URL is not
         * linked.
         */
        private val urlPattern: Pattern = Pattern.compile(
            "(?:(?:https?|ftp|file)://|www\\.|ftp\\.)" +
                "(?:\\([-A-Z0-9+&@#/%=~_|$?!:,.]*\\)|[-A-Z0-9+&@#/%=~_|$?!:,.])*" +
                "(?:\\([-A-Z0-9+&@#/%=~_|$?!:,.]*\\)|[A-Z0-9+&@#/%=~_|$])",
            Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
        )
    }
}
