/*
 * Binds a profile form row whose root view is the button. bind only handles ChangePasswordItem;
 * its text goes on the button, and a tap calls the listener with the item's field, the tapped view
 * and no extra callback.
 */
package unnamed

import android.view.View
import unnamed.ProfileFormItems.ProfileField

/** A button row (change password): a tap runs the field's click. */
class ButtonFieldViewHolder(
    private val binding: ItemProfileButtonFieldBinding,
    private val clickListener: (ProfileField, View, ((View) -> Unit)?) -> Unit
) : UserFieldAdapter.FieldViewHolder(binding.getRoot()) {

    override fun bind(item: ProfileFormItems.FormItem) {
        // For any other item type the method returns early, so a recycled holder keeps whatever
        // text and listener an earlier bind set.
        val buttonItem = item as? ProfileFormItems.ChangePasswordItem ?: return
        binding.getRoot().text = buttonItem.text
        binding.getRoot().setOnClickListener { clickListener(buttonItem.field, it, null) }
    }
}
