/*
 * Screen that first asks whether the user attends church, then opens a location permission dialog
 * and, once fine location is granted, hands the device's last known location to
 * AdditionalInfoViewModel. The city name that view model emits is passed to whichever
 * CityNameListener last called requestLocationWithPermission, and its finished flag and the skip
 * event close the screen.
 */
package com.jalvetec.app.ui.profile.editor

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.base.ActivityBase
import unnamed.ActivityAdditionalInfoBinding
import unnamed.AdditionalInfoViewModel
import unnamed.EditorViewModel
import unnamed.Injection.viewModel
import unnamed.LayoutProgressOverlayBinding
import unnamed.LocationPermissionDialog

class ActivityAdditionalInfo : ActivityBase() {

    private lateinit var binding: ActivityAdditionalInfoBinding

    /**
     * Both view models come from the same additionalInfo() factory, so the application must be a
     * JalveTecApplication for the cast to succeed.
     */
    private val viewModel: AdditionalInfoViewModel by viewModel {
        val application = application as JalveTecApplication
        val appComponent = application.appComponent
        appComponent.features().additionalInfo().viewModelFactory()
    }

    /** The attend-church step: its answer goes into the editor that AdditionalInfoViewModel saves with the city. */
    private val editorViewModel: EditorViewModel by viewModel {
        (application as JalveTecApplication).appComponent.features().additionalInfo().viewModelFactory()
    }

    private val title = ""

    /**
     * Set only by requestLocationWithPermission; until then the safe calls drop any city name or
     * permission grant.
     */
    private var locationClient: CityNameListener? = null

    /**
     * Registered as a property initializer because the activity result API needs registration
     * before the activity starts; a denial does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                locationClient?.let {
                    requestLocationWithPermission(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalInfoBinding.inflate(layoutInflater)
        // The overlay binding comes from the same root view and is ready before the observers
        // below can toggle it.
        progressBinding = LayoutProgressOverlayBinding.bind(binding.root)
        setContentView(binding.root)

        observeViewModel()

        showAttendChurchStep()
    }

    /**
     * First the church question; an answer leads to the location step (the permission dialog),
     * whose city is saved together with the answer. Skip closes the screen.
     */
    private fun showAttendChurchStep() {
        editorViewModel.trackFirstStep()
        // Fires on every change of the checked button, so switching answers records and advances
        // again.
        binding.rgAttendChurch.setOnCheckedChangeListener { _, checkedId ->
            editorViewModel.chooseAnswer(checkedId == R.id.rbYes)
            editorViewModel.advance()
        }
        binding.tvSkip.setOnClickListener { editorViewModel.skipAnswer() }
        editorViewModel.getFirstEvent().observe(this) {
            editorViewModel.trackSecondStep()
            showPermissionDialog()
        }
        // A changed answer after the dialog was closed asks for the location again.
        editorViewModel.getRepeatEvent().observe(this) {
            if (supportFragmentManager.findFragmentByTag(LocationPermissionDialog.TAG) == null) showPermissionDialog()
        }
        editorViewModel.getSkipEvent().observe(this) { finish() }
    }

    private fun observeViewModel() {
        viewModel.cityName().observe(this) {
            locationClient?.onCityName(it)
        }

        // Only an explicit true closes the screen; null or false keeps it open.
        viewModel.isFinished().observe(this) {
            if(it == true) finish()
        }

        // A null loading value hides the overlay.
        viewModel.isLoading().observe(this) {
            setProgressVisibility(it ?: false)
        }

        viewModel.profile().observe(this) {
            viewModel.onProfileChanged(it)
        }
    }

    override fun getScreenName(): String = title

    private fun requestLocation() {
        val las = LocationServices.getFusedLocationProviderClient(this)
        // lastLocation may deliver null, in which case nothing reaches the view model.
        las.lastLocation.addOnSuccessListener { location: Location? ->
            if (location  != null) {
                viewModel.updateLocation(location)
            }
        }
    }

    /**
     * Stores the listener, then either requests ACCESS_FINE_LOCATION, with the launcher callback
     * calling back here on grant, or reads the location at once. A later call replaces the earlier
     * listener.
     */
    fun requestLocationWithPermission(locationClient: CityNameListener) {
        this.locationClient = locationClient
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            requestLocation()
        }
    }

    private fun showPermissionDialog() {
        val dialog = LocationPermissionDialog
        // Shown on the LocationPermissionDialog object itself rather than on a new instance.
        dialog.show(supportFragmentManager)
    }

    /**
     * Receives each value emitted by viewModel.cityName().
     */
    interface CityNameListener {
        fun onCityName(cityName: String)
    }
}
