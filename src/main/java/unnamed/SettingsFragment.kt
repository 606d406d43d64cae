package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

/**
 * The settings screen (SettingsNavigator: the More tab's Settings row, and an invite accepted before the
 * settings were ever shown): the social notifications switch, kept on the device and on the backend
 * (UserSettingsViewModel). Continue saves the settings, Continue and Skip mark them shown; both close it.
 */
class SettingsFragment : BaseScreenFragment(), ScreenInterface, OtherMenuFragment {

    private var binding: SettingsFragmentBinding? = null

    private val viewModel: UserSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, requireContext().appComponent.viewModelFactory()).get(UserSettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initListeners() {
        val views = binding ?: return
        val switcher = views.settingsSocialNotificationSwitcher
        viewModel.settingsChanged.observe(viewLifecycleOwner) { enabled -> switcher.isChecked = enabled }
        switcher.setOnClickListener { viewModel.updateSetting(switcher.isChecked) }
        views.settingsContinueButton.setOnClickListener {
            viewModel.saveSettings()
            viewModel.savePreferences()
            close()
        }
        views.btnSkip.setOnClickListener {
            viewModel.savePreferences()
            close()
        }
        viewModel.onReady()
    }

    private fun close() {
        activityFragmentManager?.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
