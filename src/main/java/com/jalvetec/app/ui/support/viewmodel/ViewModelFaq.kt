package com.jalvetec.app.ui.support.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import unnamed.JalvetecViewModel
import com.jalvetec.app.common.LazyFactory
import unnamed.LiveDataSource
import com.jalvetec.app.data.Resource
import com.jalvetec.app.data.profile.data.ProfileDataContract
import unnamed.ComponentKey
import unnamed.ProfileComponent
import com.jalvetec.app.util.DispatchersProvider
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

    private val componentId = ComponentKey.support()
    override fun getComponentKey(): ComponentKey = componentId
    override fun getClientId(): Int = pageType

    val resultLiveData = LiveDataSource<Resource<Any>>()

    private val profileComponent: ProfileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val repositoryProfile: ProfileDataContract.Repository by LazyFactory.create { profileComponent.repository() }

    fun deleteUser() {
        viewModelScope.launch {
            try {
                loadingLiveData.postValue(true)

                // Both calls run on the IO dispatcher. clearSession runs only if deleteAccount
                // returned without throwing.
                withContext(dispatchersProvider.io()) {
                    repositoryProfile.deleteAccount()
                    repositoryProfile.clearSession()
                }

                // Success is posted only after the session has been cleared.
                resultLiveData.postValue(Resource.success(Any()))

                // The support component is set up again once the account and session are gone.
                initComponent(getApplication(), ComponentKey.support())
            } catch (e: Throwable) {
                resultLiveData.postValue(Resource.error(e))
                e.printStackTrace()
            } finally {
                // The loader is reset whether deletion succeeded or failed.
                loadingLiveData.postValue(false)
            }
        }
    }

    fun requestProfile() {
        // The subscription goes into compositeDisposable, so onCleared stops it. postValue is used
        // because the callbacks may run on the IO scheduler.
        repositoryProfile.requestProfile()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                loadingLiveData.postValue(true)
            }
            .doOnComplete {
                loadingLiveData.postValue(false)
            }
            .subscribeBy(
                onError = {
                    resultLiveData.postValue(Resource.error(it))
                },
                onComplete = {
                    resultLiveData.postValue(Resource.success(Any()))
                }
            )
            .addTo(compositeDisposable)
    }
}
