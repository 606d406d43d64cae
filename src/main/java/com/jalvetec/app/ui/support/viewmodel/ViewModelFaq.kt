/*
 * Deletes the user's account and refreshes the user's profile, and reports each outcome through
 * resultLiveData while toggling the inherited loadingLiveData around the work. Account deletion
 * runs in a coroutine on the provided IO dispatcher, and the profile request runs as an Rx stream
 * on the IO scheduler. Both go through a profile repository that is created lazily from the
 * application component.
 */
package com.jalvetec.app.ui.support.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import unnamed.JalvetecViewModel
import unnamed.LazyFactory
import unnamed.LiveDataSource
import unnamed.ResultState
import com.jalvetec.app.data.profile.data.ProfileDataContract
import unnamed.ComponentKey
import com.jalvetec.app.di.components.profile.ProfileComponent
import unnamed.DispatchersProvider
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelFaq(
    private val pageType: Int,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    private val componentId = ComponentKey.COMPANION.profileComponent
    override val type: ComponentKey get() = componentId
    /**
     * The component registry identifies this client by the page type passed in.
     */
    override val clientId: Int get() = pageType

    val resultLiveData = LiveDataSource<ResultState<Any>>()

    private val profileComponent: ProfileComponent by LazyFactory.create { appComponent.profileComponent() }
    /**
     * The first use of the repository also builds profileComponent.
     */
    private val repositoryProfile: ProfileDataContract.Repository by LazyFactory.create { profileComponent.profileRepository() }

    fun deleteUser() {
        viewModelScope.launch {
            try {
                loadingLiveData.postValue(true)

                withContext(dispatchersProvider.io()) {
                    // The session is cleared only after deleteAccount returns, so a failed
                    // deletion leaves the session in place and posts an error.
                    repositoryProfile.deleteAccount()
                    repositoryProfile.clearSession()
                }

                // Success carries no data, so observers learn only that the call finished.
                resultLiveData.postValue(ResultState.success(Any()))

                // The profile component is set up again once the account and session are gone.
                removeComponent(getApplication(), componentId)
            } catch (e: Throwable) {
                resultLiveData.postValue(ResultState.error(e))
                e.printStackTrace()
            } finally {
                // Runs on both success and failure, so the loader never stays on.
                loadingLiveData.postValue(false)
            }
        }
    }

    fun requestProfile() {
        // Failures go to resultLiveData rather than errorLiveData, so this screen handles its own
        // errors.
        repositoryProfile.requestProfile()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                loadingLiveData.postValue(true)
            }
            .doOnTerminate {
                loadingLiveData.postValue(false)
            }
            .subscribeBy(
                onError = {
                    resultLiveData.postValue(ResultState.error(it))
                },
                onComplete = {
                    resultLiveData.postValue(ResultState.success(Any()))
                }
            )
            .addTo(compositeDisposable)
    }
}
