/*
 * Implements the feature component interfaces by hand. Each class keeps the AppComponent it was
 * given and builds its repositories and helpers in `by lazy` properties from that component's
 * database, Retrofit, preferences and application. Every later call on the same component object
 * returns the same instance. Builder methods return a ComponentBuilder whose lambda makes a new
 * child component each time it runs and passes the same AppComponent along, so lazily held state
 * lives per component object.
 */
package unnamed

import com.jalvetec.app.di.components.background.BackgroundComponent
import com.jalvetec.app.di.components.player.PlayerComponent
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.auth.AuthComponent
import com.jalvetec.app.di.components.profile.bible.BibleComponent
import com.jalvetec.app.di.components.profile.dwell.DwellComponent
import com.jalvetec.app.di.components.profile.editor.EditorComponent
import com.jalvetec.app.di.components.profile.journal.JournalComponent
import com.jalvetec.app.di.components.profile.meditation.MeditationComponent
import com.jalvetec.app.di.components.profile.social.SocialComponent
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent
import com.jalvetec.app.di.components.profile.subscription.SubscriptionComponent
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent
import com.jalvetec.app.di.components.utils.ComponentBuilder
import com.jalvetec.app.di.components.viewmodels.ViewModelsComponent
import com.jalvetec.app.ui.downloads.di.DownloadsComponent

/*
 * The feature components of the hand-written graph. Each one is built by its parent's builder when
 * ComponentRegistry first asks for it, and reaches the app-wide objects through [AppComponent].
 */

class BackgroundComponentImpl(private val app: AppComponent) : BackgroundComponent {
    /**
     * Built on first request from the app database and a Retrofit service; later calls return this
     * same repository.
     */
    private val backgrounds by lazy { BackgroundDataRepository(app.appDatabase(), app.retrofit().create(BackgroundsApi::class.java)) }

    override fun backgroundRepository() = backgrounds
    /**
     * Created eagerly with the component and always handed out as the same map, so every caller
     * reads and writes one shared cover cache.
     */
    private val covers = HashMap<String, CoverModel>()
    override fun coversModelCache() = covers
}

class ViewModelsComponentImpl(private val app: AppComponent) : ViewModelsComponent {
    /**
     * The factory is filled once, when this component is constructed; each add pairs a view model
     * class with a lambda that builds that view model.
     */
    private val factory = AppViewModelFactory().apply {
        add(JalveTecAlertViewModel::class.java) { JalveTecAlertViewModel() }
        // each area adds its view models here, one line: addXxxViewModels(app)
        addSubsocViewModels(app)
        addProfileViewModels(app)
        addDwellViewModels(app)
        addBibleJournalViewModels(app)
        addMeditationViewModels(app)
        addMoodViewModels(app)
        addReminderViewModels(app)
        addStartViewModels(app)
        addDeepLinkViewModels(app)
        addShellViewModels(app)
        addHomeViewModels(app)
        addPlayerViewModels(app)
        addDownloadsViewModels(app)
    }

    override fun viewModelFactory() = factory
}

class DownloadsComponentImpl(private val app: AppComponent) : DownloadsComponent {
    /**
     * Each run of this lambda creates a fresh PlayerComponentImpl with its own lazily built
     * controllers and repository.
     */
    override fun playerComponentBuilder() = ComponentBuilder<PlayerComponent> { PlayerComponentImpl(app) }

    private val repository by lazy {
        // An EncryptUtils is made here and again in the player component; both load the key kept
        // in preferences, so once that key exists they use the same bytes.
        MediaDownloadRepositoryImpl(DownloadRepositoryImpl(app.appDatabase()), app.scheduler(), EncryptUtils(app.application),
            DownloadRepository(app.application), app.application)
    }

    override fun repository(): MediaDownloadRepository = repository
}

class PlayerComponentImpl(private val app: AppComponent) : PlayerComponent {
    /**
     * Created eagerly, one per player component, and returned by disposables().
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val repository by lazy {
        RepositoryPlayer(
            qn4(),
            app.preferencesRepository(),
            PlayerLocalData(app.appDatabase(), app.preferencesRepository()),
            app.retrofit().create(RemoteDataSource2::class.java),
            app.application.getSystemService(android.app.job.JobScheduler::class.java),
            app.mixpanelApi(),
            AudioEventsHandler(),
            app.application
        )
    }

    override fun playerRepository(): PlayerRepository = repository

    override fun disposables() = disposables
    // player
    private val music by lazy { MediaPlayerController(app.application, EncryptUtils(app.application), false) }
    /**
     * This controller differs from the music one only by the true flag, and each has its own
     * EncryptUtils.
     */
    private val background by lazy { MediaPlayerController(app.application, EncryptUtils(app.application), true) }
    /**
     * Returns the same repository object as playerRepository, under a second method name.
     */
    override fun repositoryPlayer() = repository
    override fun playerMusic() = music
    override fun playerBackground() = background
    /**
     * Built once per player component and returned by mediaClient().
     */
    private val client by lazy { PlayerController(app.application) }
    override fun mediaClient() = client
}

class ProfileComponentImpl(private val app: AppComponent) : ProfileComponent {
    override fun authComponentBuilder() = ComponentBuilder<AuthComponent> { AuthComponentImpl(app) }

    override fun bibleComponentBuilder() = ComponentBuilder<BibleComponent> { BibleComponentImpl(app) }

    override fun dwellComponentBuilder() = ComponentBuilder<DwellComponent> { DwellComponentImpl(app) }

    override fun journalComponentBuilder() = ComponentBuilder<JournalComponent> { JournalComponentImpl(app) }

    override fun meditationComponentBuilder() = ComponentBuilder<MeditationComponent> { MeditationComponentImpl(app) }

    override fun editorComponentBuilder() = ComponentBuilder<EditorComponent> { EditorComponentImpl(app) }

    override fun socialComponentBuilder() = ComponentBuilder<SocialComponent> { SocialComponentImpl(app) }
    /**
     * One account repository instance, returned by accountRepository and also set on the profile
     * repository below.
     */
    private val account by lazy { RepositoryAccount(app.retrofit().create(AccountRemoteDataSource::class.java)) }
    override fun accountRepository() = account

    override fun soulStateComponentBuilder() = ComponentBuilder<SoulStateComponent> { SoulStateComponentImpl(app) }

    override fun subscriptionComponentBuilder() = ComponentBuilder<SubscriptionComponent> { SubscriptionComponentImpl(app) }

    override fun userSettingsComponentBuilder() = ComponentBuilder<UserSettingsComponent> { UserSettingsComponentImpl(app) }

    /**
     * Built once, with account set right after construction through also, so the profile
     * repository holds this component's account repository; provideRepoProfile and
     * profileRepository both return this object.
     */
    private val repoProfile by lazy {
        RepositoryProfile(
            ProfileLocalData(com.google.gson.Gson(), app.preferencesRepository(), AnalyticsTracker(app.application), app.application, app.appDatabase()),
            app.profileRemoteDataSource(),
            app.mixpanelApi()
        ).also { it.account = account }
    }

    override fun provideRepoProfile(): ProfileRepository = repoProfile

    override fun profileRepository() = repoProfile
}

class AuthComponentImpl(private val app: AppComponent) : AuthComponent {
    /**
     * One auth repository per auth component, built from the app's auth remote source.
     */
    private val repoAuth by lazy { RepositoryAuth(app.authRemoteDataSource()) }

    override fun repositoryAuth() = repoAuth
}

class BibleComponentImpl(private val app: AppComponent) : BibleComponent {
    private val api by lazy { app.retrofit().create(BibleApi::class.java) }
    /**
     * The Bible API created above is shared by this repository and by bibleApi().
     */
    private val repository by lazy {
        RepositoryBible(BibleRepositoryImpl(api), BibleLocalData(app.appDatabase()), app.application)
    }

    override fun bibleApi(): BibleApi = api

    override fun repositoryBible(): BibleRepositoryApi = repository
}

class DwellComponentImpl(private val app: AppComponent) : DwellComponent {
    private val dwellRepository by lazy {
        val context = app.application
        // The JobScheduler lookup uses !!, so a null system service throws NullPointerException
        // when the repository is first built.
        DwellRepository(
            LocalDwellDataSource(app.appDatabase(), app.dispatchersProvider()),
            app.retrofit().create(RemoteDwellDataSource::class.java),
            app.preferencesRepository(),
            context.getSystemService(android.app.job.JobScheduler::class.java)!!,
            context
        )
    }
    /**
     * A second Retrofit service, separate from the remote data source given to the repository.
     */
    private val service by lazy { app.retrofit().create(com.jalvetec.app.data.dwell.api.DwellService::class.java) }

    override fun repository() = dwellRepository

    override fun getDwellService() = service
}

class JournalComponentImpl(private val app: AppComponent) : JournalComponent {
    /**
     * One scheduler instance goes to both JournalNoteRepository and NoteRepository2, and
     * scheduler() returns the same one.
     */
    private val scheduler by lazy { qn4() }
    private val repository by lazy {
        JournalNoteRepository(app.application, scheduler, NoteRepository2(app.appDatabase(), scheduler),
            JournalRemote(app.retrofit().create(JournalNoteApi::class.java)), app.preferencesRepository())
    }

    override fun repository(): NoteRepository = repository

    override fun scheduler(): SchedulerProvider = scheduler
}

class MeditationComponentImpl(private val app: AppComponent) : MeditationComponent {
    /**
     * Shared by the repository and by remote().
     */
    private val remote by lazy { app.retrofit().create(RemoteMeditationDataSource::class.java) }
    private val repository by lazy {
        RepositoryMeditation(MeditationLocalDao(app.appDatabase()), remote, app.preferencesRepository(), app.mixpanelApi(),
            androidx.work.WorkManager.getInstance(app.application))
    }

    override fun repository(): MeditationRepository = repository

    override fun remote() = remote
}

class EditorComponentImpl(private val app: AppComponent) : EditorComponent {
    private val repoEditor by lazy {
        // Takes the profile repository through the component provider instead of building one, so
        // the editor works on the profile component's instance.
        RepositoryEditor(app.editorRemoteDataSource(), app.componentProvider().profileComponent().profileRepository(), app.application)
    }
    private val items by lazy { ProfileFormItems(app.application) }
    /**
     * One Calendar per editor component, created on first request with the current time; every
     * caller shares and changes this same object.
     */
    private val birthdayCalendar by lazy { java.util.Calendar.getInstance() }

    override fun repository() = repoEditor

    override fun formItems() = items

    override fun calendar(): java.util.Calendar = birthdayCalendar
}

class SocialComponentImpl(private val app: AppComponent) : SocialComponent {
    /**
     * The invite link strings and the package name are read once, when this repository is first
     * accessed.
     */
    override val repository: SocialDataContract.Repository by lazy {
        RepositorySocial(
            app.retrofit().create(SocialInviteApi::class.java),
            SocialLocalData(app.appDatabase(), app.preferencesRepository()),
            app.application.getString(com.jalvetec.app.R.string.social_invite_link_domain),
            app.application.getString(com.jalvetec.app.R.string.social_invite_deep_link),
            app.application.packageName
        )
    }
}

class SoulStateComponentImpl(private val app: AppComponent) : SoulStateComponent {
    /**
     * The local source is shared by the repository and by localData().
     */
    private val local by lazy { SoulStateLocalData(app.appDatabase(), app.preferencesRepository()) }
    private val repository by lazy {
        SoulStateRepository(local, app.retrofit().create(SoulStateRemoteSource::class.java), app.dispatchersProvider())
    }

    override fun repository(): SoulStateDataRepository = repository

    override fun localData(): SoulStateLocalSource = local
}

class SubscriptionComponentImpl(private val app: AppComponent) : SubscriptionComponent {
    override val subscriptionRepository: SubscriptionRepositoryApi by lazy {
        RepositorySubscriptions(app.retrofit().create(SubscriptionRemoteSource::class.java))
    }
    /**
     * Built on first request, then returned by every billingManager() call.
     */
    private val billing by lazy { com.jalvetec.app.ui.subscriptions.BillingManager(app.dispatchersProvider(), app.application) }

    override fun billingManager() = billing
}

class UserSettingsComponentImpl(private val app: AppComponent) : UserSettingsComponent {
    private val repository by lazy {
        // This repository and the settings repository below each get the database's prayer DAO.
        UserSettingsRepository(app.retrofit().create(UserSettingsApi::class.java), app.appDatabase().getPrayerDao())
    }

    override fun userSettingsRepository() = repository

    private val settings by lazy {
        SettingsRepository(SettingsLocalDataSource(app.application, app.appDatabase().getPrayerDao()),
            app.retrofit().create(SettingsRemoteDataSource::class.java), app.scheduler())
    }

    override fun settingsRepository() = settings
}
