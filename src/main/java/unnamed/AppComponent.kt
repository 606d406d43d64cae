/*
 * Builds the process-wide objects on first use: the HTTP client, Retrofit and its endpoint
 * interfaces, the Room database, preferences, analytics and dispatchers. It also hands out
 * builders for the feature components. The HTTP stack is built in a chain: preferences feed the
 * header interceptor, the client feeds Retrofit, and Retrofit creates every remote data source. So
 * all requests share the same headers and the same logout handling. Client ids come from a single
 * atomic counter, with two fixed ids reserved below it.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.jalvetec.app.R
import com.jalvetec.app.data.base.AppDatabase
import com.jalvetec.app.di.components.background.BackgroundComponent
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.utils.ComponentBuilder
import com.jalvetec.app.di.components.viewmodels.ViewModelsComponent
import com.jalvetec.app.ui.downloads.di.DownloadsComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app-wide scope of the hand-written component graph: the objects that live as long as the
 * process, and the builders of the top-level feature components (ComponentRegistry caches them).
 */
class AppComponent(val application: Application) {
    /**
     * Each lazy property here uses Kotlin's default synchronized lazy. It is built once, on first
     * access from any thread, and then reused.
     */
    private val componentRegistry by lazy { ComponentRegistry(application) }
    private val lifecycleObserver by lazy { AppLifecycleObserver(LIFECYCLE_CLIENT_ID, application) }
    private val mixpanel by lazy { MixpanelApi.getInstance(application) }
    private val preferences by lazy { PreferencesRepository(application) }
    private val dispatchers by lazy { DispatchersProvider() }
    private val viewModelsComponent by lazy { ViewModelsComponentImpl(this) }
    /**
     * OkHttp runs application interceptors in the order they were added. Requests pass the header
     * interceptor first, and responses reach the logout interceptor before the header interceptor.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(application, preferences))
            .addInterceptor(LogoutInterceptor(LOGOUT_CLIENT_ID, mixpanel, application, dispatchers, componentRegistry))
            .build()
    }
    /** The backend's address: the system property `backend.url` (tests, start command), else R.string.backend_url. */
    private val retrofitClient by lazy {
        // A system property set at start-up wins over the string resource. Retrofit rejects a base
        // URL whose path does not end in "/".
        Retrofit.Builder()
            .baseUrl(System.getProperty(BACKEND_URL_PROPERTY) ?: application.getString(R.string.backend_url))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    /**
     * Room picks the steps that lie between the stored schema version and the current one. A
     * database stored at version 20 and opened at 24 runs the last four migrations in order.
     * Renaming the file opens a new, empty database.
     */
    private val database by lazy {
        val migrations = DatabaseMigrations(application, preferences)
        Room.databaseBuilder(application, AppDatabase::class.java, "soul-time-db")
            .addMigrations(
                migrations.getMigration1To2(),
                migrations.getMigration2To3(),
                migrations.getMigration3To4(),
                migrations.getMigration4To5(),
                migrations.getMigration5To6(),
                migrations.getMigration6To7(),
                migrations.getMigration7To8(),
                migrations.getMigration8To9(),
                migrations.getMigration9To10(),
                migrations.getMigration10To11(),
                migrations.getMigration11To12(),
                migrations.getMigration12To13(),
                migrations.getMigration13To14(),
                migrations.getMigration14To15(),
                migrations.getMigration15To16(),
                migrations.getMigration16To17(),
                migrations.getMigration17To18(),
                migrations.getMigration18To19(),
                migrations.getMigration19To20(),
                migrations.getMigration20To21(),
                migrations.getMigration21To22(),
                migrations.getMigration22To23(),
                migrations.getMigration23To24()
            )
            .build()
    }
    /**
     * The proxies come from the same Retrofit, so every endpoint goes through the shared client
     * and its interceptors. The RxJava2 adapter serves methods that return Completable.
     */
    private val profileRemote by lazy { retrofitClient.create(ProfileRemoteDataSource::class.java) }
    private val authRemote by lazy { retrofitClient.create(AuthRemoteDataSource::class.java) }
    private val editorRemote by lazy { retrofitClient.create(RemoteDataSource::class.java) }

    /**
     * The counter starts at 100 and nextClientId increments before it returns. So the first id
     * handed out is 101, clear of the fixed ids 1 and 2.
     */
    private val clientIds = java.util.concurrent.atomic.AtomicInteger(FIRST_FREE_CLIENT_ID)

    fun componentProvider(): ComponentProvider = componentRegistry

    /** A client id for ComponentRegistry that no other holder has (one per view model, worker or service). */
    fun nextClientId(): Int = clientIds.incrementAndGet()

    fun appLifecycleObserver(): AppLifecycleObserver = lifecycleObserver

    fun mixpanelApi(): MixpanelApi = mixpanel

    fun preferencesRepository(): PreferencesRepository = preferences

    fun dispatchersProvider(): DispatchersProvider = dispatchers

    private val schedulerProvider by lazy { qn4() }

    fun scheduler(): SchedulerProvider = schedulerProvider

    /** Builds the app's view models; the same factory for every screen. */
    fun viewModelFactory(): AppViewModelFactory = viewModelsComponent.viewModelFactory()

    /**
     * A new SessionComponent is built on every call; it is not kept here.
     */
    fun getSessionComponent() = SessionComponent(this)
    fun retrofit(): Retrofit = retrofitClient

    /** The Gson that SendMoodAnswerWorker reads its queued answers with (the answers as MoodCheckerViewModel wrote them). */
    fun gson(): com.google.gson.Gson = com.google.gson.Gson()

    fun profileRemoteDataSource(): ProfileRemoteDataSource = profileRemote

    fun authRemoteDataSource(): AuthRemoteDataSource = authRemote

    fun editorRemoteDataSource(): RemoteDataSource = editorRemote

    fun appDatabase(): AppDatabase = database

    /**
     * Each builder creates a new component only when ComponentRegistry invokes it.
     */
    fun backgroundComponentBuilder() = ComponentBuilder<BackgroundComponent> { BackgroundComponentImpl(this) }

    fun downloadsComponentBuilder() = ComponentBuilder<DownloadsComponent> { DownloadsComponentImpl(this) }

    fun profileComponentBuilder() = ComponentBuilder<ProfileComponent> { ProfileComponentImpl(this) }

    /** The feature screens' view-model scopes, as ActivityAdditionalInfo reaches them. */
    fun features() = AppFeatures(viewModelsComponent)

    /**
     * Unlike the builders above, this one always returns the same lazily built instance that
     * viewModelFactory and features use.
     */
    fun viewModelsComponentBuilder() = ComponentBuilder<ViewModelsComponent> { viewModelsComponent }

    /**
     * Ids 1 and 2 are fixed for the lifecycle observer and the logout interceptor.
     * FIRST_FREE_CLIENT_ID is the base that assigned ids count up from.
     */
    private companion object {
        const val LIFECYCLE_CLIENT_ID = 1
        const val LOGOUT_CLIENT_ID = 2
        const val FIRST_FREE_CLIENT_ID = 100
        const val BACKEND_URL_PROPERTY = "backend.url"
    }
}
