package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalvetec.app.R
import com.jalvetec.app.ui.profile.editor.ActivityAdditionalInfo

/**
 * ActivityAdditionalInfo's location question: Allow asks the activity for the device's location
 * (through the permission request when needed); the city name found shows in the dialog.
 */
object LocationPermissionDialog {
    const val TAG = "LocationPermissionDialog"

    fun show(fragmentManager: FragmentManager) = Screen().show(fragmentManager, TAG)

    class Screen : DialogFragment(), ActivityAdditionalInfo.CityNameListener {
        private var message: TextView? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val text = TextView(requireContext()).apply {
                setText(R.string.location_permission_message)
                setPadding(48, 24, 48, 0)
            }
            message = text
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.location_permission_title)
                .setView(text)
                .setPositiveButton(R.string.location_permission_allow, null)
                .create()
            // The dialog stays open after Allow, to show the city that comes back.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    (requireActivity() as ActivityAdditionalInfo).requestLocationWithPermission(this)
                }
            }
            return dialog
        }

        override fun onCityName(cityName: String) {
            message?.text = cityName
        }
    }
}
