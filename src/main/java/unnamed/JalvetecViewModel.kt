/*
 * Base view model that gives screens shared loading, refresh and error LiveData and access to the
 * application's component holder. It also tracks Rx subscriptions twice: once in one container for
 * the whole view model and once per component key. When a component is created again, the old
 * per-component container is disposed, and getComponentDisposable then hands out a new one.
 * fetchData wraps suspend work with the loader and sends failures to handleError. onCleared tears
 * down every subscription and component registration.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import unnamed.LiveDataSource
import unnamed.ErrorResult
import unnamed.ErrorResult.Error.ErrorInfo
import com.jalvetec.app.data.ResponseError
import unnamed.ComponentKey
import unnamed.ComponentRegistry
import unnamed.CrashReporter
import unnamed.Logger4
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import androidx.lifecycle.MutableLiveData
import com.jalvetec.app.app.JalveTecApplication
import kotlin.coroutines.cancellation.CancellationException

abstract class JalvetecViewModel(application: Application) : AndroidViewModel(application),
    ComponentRegistry.ComponentClient {

    /**
     * A disposed entry stays here until getComponentDisposable replaces it.
     */
    private val componentDisposables = mutableMapOf<ComponentKey, CompositeDisposable>()
    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /**
     * The constructor throws ClassCastException unless the application is a JalveTecApplication.
     */
    val appComponent =
        (application as JalveTecApplication)
            .componentHolder

    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    val refreshLiveData by lazy { MutableLiveData<Boolean>() }

    val errorLiveData by lazy { LiveDataSource<ErrorInfo>() }

    override fun onComponentCreated(component: ComponentKey) {
        // Stops the subscriptions bound to the previous instance of this component.
        componentDisposables[component]?.dispose()
    }

    suspend fun fetchData(isShowLoader: Boolean = true, ignoreBlock: suspend () -> Unit) {
        try {
            if (isShowLoader) { loadingLiveData.postValue(true) }

            ignoreBlock()
        } catch (e : CancellationException) {
            // Rethrown so coroutine cancellation spreads normally and is never reported as an
            // error.
            throw e
        } catch (e : Throwable) {
            Logger4.logMessage("fetchData: ${e.message}")
            handleError(e)
        } finally {
            // The loader is turned off only when this call turned it on.
            if (isShowLoader) { loadingLiveData.postValue(false) }
        }
    }

    // Reuses the component's disposable container unless it is missing or already disposed
    fun getComponentDisposable(component: ComponentKey) : CompositeDisposable {
        return componentDisposables[component]
            ?.let { if (it.isDisposed) { null } else it }
            ?: CompositeDisposable().also { componentDisposables[component] = it }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every tracked subscription but leaves the container usable.
        compositeDisposable.clear()
        unsubscribeComponents(getApplication())
    }

    fun handleResponseError(responseError: ResponseError) {
        // A null message is logged as an empty string, but the ErrorInfo still receives the null.
        Logger4.logMessage(responseError.message() ?: "")
        errorLiveData.postValue(ErrorInfo(responseError.message()))
    }

    fun handleError(throwable: Throwable) {
        Logger4.logThrowable(throwable)

        CrashReporter.getInstance().recordException(throwable)

        // ErrorResult turns the throwable into the ErrorInfo that observers display.
        val message = ErrorResult(throwable).toErrorInfo()

        errorLiveData.postValue(message)
    }

    // Tracks the disposable both per component and for the whole view model
    fun Disposable.addTo(
        component: ComponentKey
    ): Disposable =
        this
            .addTo(getComponentDisposable(component))
            .addTo(compositeDisposable)

    open fun onReady() {
        // no impl
    }

    open fun restart() {
        val context = getApplication<Application>()

        // Drops this view model's own component so it is built again before onReady runs.
        removeComponent(context, type)

        onReady()
    }

    fun retry() {
        // Does nothing when no retry action has been set.
        retryAction?.invoke()
    }

    var retryAction: (() -> Unit)? = null
    var pendingAction: (() -> Unit)? = null
}
