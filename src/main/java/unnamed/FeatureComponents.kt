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

class BackgroundComponentImpl(private val app: AppComponent) : BackgroundComponent

class ViewModelsComponentImpl(private val app: AppComponent) : ViewModelsComponent {
    private val factory = AppViewModelFactory().apply {
        add(JalveTecAlertViewModel::class.java) { JalveTecAlertViewModel() }
        // each area adds its view models here, one line: addXxxViewModels(app)
    }

    override fun viewModelFactory() = factory
}

class DownloadsComponentImpl(private val app: AppComponent) : DownloadsComponent {
    override fun playerComponentBuilder() = ComponentBuilder<PlayerComponent> { PlayerComponentImpl(app) }
}

class PlayerComponentImpl(private val app: AppComponent) : PlayerComponent {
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
}

class ProfileComponentImpl(private val app: AppComponent) : ProfileComponent {
    override fun authComponentBuilder() = ComponentBuilder<AuthComponent> { AuthComponentImpl(app) }

    override fun bibleComponentBuilder() = ComponentBuilder<BibleComponent> { BibleComponentImpl(app) }

    override fun dwellComponentBuilder() = ComponentBuilder<DwellComponent> { DwellComponentImpl(app) }

    override fun journalComponentBuilder() = ComponentBuilder<JournalComponent> { JournalComponentImpl(app) }

    override fun meditationComponentBuilder() = ComponentBuilder<MeditationComponent> { MeditationComponentImpl(app) }

    override fun editorComponentBuilder() = ComponentBuilder<EditorComponent> { EditorComponentImpl(app) }

    override fun socialComponentBuilder() = ComponentBuilder<SocialComponent> { SocialComponentImpl(app) }

    override fun soulStateComponentBuilder() = ComponentBuilder<SoulStateComponent> { SoulStateComponentImpl(app) }

    override fun subscriptionComponentBuilder() = ComponentBuilder<SubscriptionComponent> { SubscriptionComponentImpl(app) }

    override fun userSettingsComponentBuilder() = ComponentBuilder<UserSettingsComponent> { UserSettingsComponentImpl(app) }

    override fun provideRepoProfile(): ProfileRepository = TODO("RepositoryProfile: its local data source needs AppDatabase")
}

class AuthComponentImpl(private val app: AppComponent) : AuthComponent

class BibleComponentImpl(private val app: AppComponent) : BibleComponent

class DwellComponentImpl(private val app: AppComponent) : DwellComponent

class JournalComponentImpl(private val app: AppComponent) : JournalComponent

class MeditationComponentImpl(private val app: AppComponent) : MeditationComponent

class EditorComponentImpl(private val app: AppComponent) : EditorComponent

class SocialComponentImpl(private val app: AppComponent) : SocialComponent

class SoulStateComponentImpl(private val app: AppComponent) : SoulStateComponent {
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
    private val billing by lazy { com.jalvetec.app.ui.subscriptions.BillingManager(app.dispatchersProvider(), app.application) }

    override fun billingManager() = billing
}

class UserSettingsComponentImpl(private val app: AppComponent) : UserSettingsComponent
