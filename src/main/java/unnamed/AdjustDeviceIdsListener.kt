package unnamed

import androidx.lifecycle.viewModelScope
import com.adjust.sdk.OnDeviceIdsRead
import kotlinx.coroutines.launch

/**
 * Receives the Google advertising id from Adjust and stores it when it has changed.
 *
 * @property mainViewModel the owner ViewModelMain
 */
class AdjustDeviceIdsListener(private val mainViewModel: ViewModelMain): OnDeviceIdsRead {
    override fun onGoogleAdIdRead(adId: String?) {
        // Null ids and unchanged ids are ignored.
        if (adId != null && mainViewModel.repoPreferences.adjustId != adId) {
            mainViewModel.viewModelScope.launch(mainViewModel.dispatcher.io) {
                mainViewModel.repositoryProfile.registerAdId(adId)
                // The id is stored only after registerAdId returns. If that call throws, the old
                // id stays and a later read retries.
                mainViewModel.repoPreferences.setAdjustId(adId)
            }
        }
    }
}
