package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared (activity-scoped) view model of [com.jalvetec.app.ui.dialogs.JalvetecAlertDialog]: the dialog reports
 * which button was pressed for its alert id, and closes when its id is posted to [dismissLiveData].
 */
class JalveTecAlertViewModel : ViewModel() {
    val leftButtonResult = MutableLiveData<Int?>()
    val rightButtonResult = MutableLiveData<Int?>()
    val dismissResult = MutableLiveData<Int?>()
    val dismissLiveData = MutableLiveData<Int>()

    /** Drops the results still holding [alertId], so a handled answer is not delivered again. */
    fun clearResult(alertId: Int) =
        listOf(leftButtonResult, rightButtonResult, dismissResult).forEach { if (it.value == alertId) it.value = null }

    fun onLeftClicked(alertId: Int) {
        leftButtonResult.value = alertId
        dismissLiveData.value = alertId
    }

    fun onRightClicked(alertId: Int) {
        rightButtonResult.value = alertId
        dismissLiveData.value = alertId
    }

    fun onCancelled(alertId: Int) {
        dismissResult.value = alertId
    }

    fun onDismissed(alertId: Int) {
        dismissResult.value = alertId
    }
}
