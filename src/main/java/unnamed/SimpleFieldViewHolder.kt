package unnamed

import android.view.View
import android.widget.ImageView
import com.jalvetec.app.R
import com.jalvetec.app.views.JalvetecEditText
import unnamed.ProfileFormItems.ProfileField

/**
 * A one-value profile row (names, e-mail, city, church, website): typed text goes to the change
 * listener; the edit icon runs the field's click, whose default resets the field and opens the keyboard.
 */
class SimpleFieldViewHolder(
    private val binding: ItemProfileSimpleFieldBinding,
    private val clickListener: (ProfileField, View, ((View) -> Unit)?) -> Unit,
    private val changeListener: ((ProfileField, String) -> Unit)?
) : UserFieldAdapter.FieldViewHolder(binding.getRoot()) {

    override fun bind(item: ProfileFormItems.FormItem) {
        val textItem = item as? ProfileFormItems.TextItem ?: return
        val text = binding.getRoot()
        text.setEndViewClickListener(object : Function1<View, Unit> {
            override fun invoke(p1: View) = clickListener(textItem.field, text) {
                text.resetEditTextState()
                text.focusEditText()?.showKeyboard()
            }
        })
        text.setSingleTextChangeListener(object : Function1<String, Unit> {
            override fun invoke(p1: String) { changeListener?.invoke(textItem.field, p1) }
        })
        text.setText(textItem.currentValue)
        text.hint = textItem.hintText
        text.topHint = textItem.topHintText
    }

    companion object {
        /** Puts the edit icon at the end of the row's field. */
        fun setup(view: View) {
            val text = view as? JalvetecEditText ?: return
            val icon = ImageView(text.context)
            icon.setImageResource(R.drawable.ic_edit)
            val padding = dipToPx(8f, icon.context).toInt()
            icon.setPadding(padding, padding, padding, padding)
            text.addEndView(icon)
        }
    }
}
