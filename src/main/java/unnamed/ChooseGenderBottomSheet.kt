/*
 * A bottom sheet of gender radio buttons. Builder collects a preselected gender and a callback,
 * then creates the sheet, copies both into its fields and shows it under a fixed tag. onCreateView
 * builds a RadioGroup in code with one button per gender and checks the one equal to the
 * preselection. A tap reports that gender, then dismisses the sheet.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import com.jalvetec.app.R

/** The profile editor's gender choices as a bottom sheet; the picked one goes to the builder's callback and the sheet closes. */
class ChooseGenderBottomSheet : BaseBottomSheetFragment() {
    private var selected: Gender? = null
    /**
     * When no callback was set, a tap only dismisses the sheet.
     */
    private var onSelected: ((Gender) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RadioGroup(inflater.context).apply {
            // mapOf keeps insertion order, so the buttons always appear as male, female, then
            // other.
            mapOf(Gender.MALE to R.string.auth_sign_up_gender_male, Gender.FEMALE to R.string.auth_sign_up_gender_female,
                Gender.OTHER to R.string.auth_sign_up_gender_other).forEach { (gender, label) ->
                addView(RadioButton(context).apply {
                    setText(label)
                    // A null selection leaves every button unchecked.
                    isChecked = gender == selected
                    // The callback runs before dismiss, so it sees the sheet still attached.
                    setOnClickListener { onSelected?.invoke(gender); dismiss() }
                })
            }
        }

    class Builder {
        private var gender: Gender? = null
        private var callback: ((Gender) -> Unit)? = null

        fun setSelectedGender(gender: Gender?) = apply { this.gender = gender }

        fun setOnGenderSelected(callback: (Gender) -> Unit) = apply { this.callback = callback }

        /**
         * The fields are set before show, so they are in place when onCreateView runs.
         */
        fun show(manager: FragmentManager) = ChooseGenderBottomSheet().also {
            it.selected = gender
            it.onSelected = callback
        }.show(manager, "ChooseGenderBottomSheet")
    }
}
