/*
 * Tracks how many activities are created and started across the application, and turns those
 * counts into player-session state and the lifetime of a shared CompositeDisposable. The started
 * count feeds updateSessionState and attachDisposable. The created count triggers
 * onAllActivitiesClosed once the last activity is destroyed. The player component and repository
 * are fetched lazily from the application's component holder, so the application must be a
 * JalveTecApplication. Pause and resume events are forwarded to Adjust.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.facebook.FacebookActivity
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.player.data.PlayerDataContract
import com.jalvetec.app.di.components.player.PlayerComponent
import io.reactivex.disposables.CompositeDisposable

/**
 *  Class that tracks the lifecycle of all activities.
 */

class AppLifecycleObserver(
    override val clientId: Int,
    private val application: Application,
) : Application.ActivityLifecycleCallbacks, ComponentRegistry.ComponentClient {

    override val type: ComponentKey = ComponentKey.COMPANION.dwellComponent

    private val playerComponent: PlayerComponent by LazyFactory {
        (application as JalveTecApplication).componentHolder.playerComponent
    }

    private val repositoryPlayer: PlayerDataContract.Repository by LazyFactory { playerComponent.playerRepository() }

    private var createdActivityCount = 0

    private var startedActivityCount = 0

    /**
     * When the registry reports a component with this observer's key, the current disposable is
     * disposed, and the next attachDisposable call replaces it with a fresh one.
     */
    override fun onComponentCreated(componentKey: ComponentKey) {
        if (componentKey == type) {
            activityDisposable?.dispose()
        }
    }

    /**
     * A started count of 0 marks the app as backgrounded and the player inactive. With a count of
     * 1, only setAppInBackground(false) runs and the active flag is left as it was.
     */
    fun updateSessionState() {
        repositoryPlayer.setAppInBackground(startedActivityCount == 0)
        if (startedActivityCount == 0) {
            repositoryPlayer.setActive(false)
        }
    }

    private var activityDisposable: CompositeDisposable? = null

    /**
     * The recursion goes one level deep at most: the freshly created CompositeDisposable is not
     * disposed, so the second call adds it. Nothing happens while no activity is started.
     */
    fun attachDisposable() {
        if (startedActivityCount > 0) {
            val disposable = activityDisposable
            if (disposable != null && !disposable.isDisposed) {
                playerComponent.disposables().add(disposable)
            } else {
                // No usable disposable yet: create one and attach it
                activityDisposable = CompositeDisposable()
                attachDisposable()
            }
        }
    }

    fun onAllActivitiesClosed(application: Context) {
        unsubscribeComponents(application)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivityCount++
        attachDisposable()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Reaching 0 here means the last created activity is gone, and only then is
        // onAllActivitiesClosed called.
        createdActivityCount--
        if (createdActivityCount == 0) {
            onAllActivitiesClosed(application)
        }
        updateSessionState()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // A starting FacebookActivity marks the player inactive; the updateSessionState call below
        // never sets it back to active.
        when (activity) {
            is FacebookActivity -> repositoryPlayer.setActive(false)
        }

        startedActivityCount++
        updateSessionState()
        attachDisposable()
    }

    override fun onActivityStopped(activity: Activity) {
        // Stopping the last started activity takes the count to 0, so updateSessionState marks the
        // app as backgrounded and attachDisposable does nothing.
        startedActivityCount--
        updateSessionState()
        attachDisposable()
    }
}
