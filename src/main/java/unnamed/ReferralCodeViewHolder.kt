package unnamed

import android.view.View
import com.jalvetec.app.R
import unnamed.ProfileFormItems.ProfileField

/** The referral-code row: shows the code; a tap runs the field's click (the profile screen opens the code dialog). */
class ReferralCodeViewHolder(
    private val binding: ItemProfileSimpleFieldBinding,
    private val clickListener: (ProfileField, View, ((View) -> Unit)?) -> Unit
) : UserFieldAdapter.FieldViewHolder(binding.getRoot()) {

    override fun bind(item: ProfileFormItems.FormItem) {
        val codeItem = item as? ProfileFormItems.ReferralCodeItem ?: return
        val text = binding.getRoot()
        text.setText(codeItem.currentValue)
        text.hint = text.context.getString(R.string.auth_sign_up_referral_code)
        text.topHint = text.hint
        text.setSuperClickListener { clickListener(codeItem.field, text, null) }
    }
}
