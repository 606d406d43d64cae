/*
 * Drives a home feed of suggestion cards and turns taps on those cards into one-shot navigation
 * and analytics events. Repository LiveData for the daily response, profile, home categories and
 * social invites feed a MediatorLiveData that rebuilds the whole card list whenever any of them
 * changes. Building the list has side effects: it records whether a mood check is pending and may
 * select one new social request for the screen to show. Tap handlers check download state on the
 * IO dispatcher and then post a navigation object. The fetch methods refresh the profile, the
 * daily response, the categories, the check-up link and the social invites.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.backgrounds.data.BackgroundDataContract
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.data.profile.data.ProfileDataContract
import com.jalvetec.app.di.components.background.BackgroundComponent
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent
import com.jalvetec.app.ui.downloads.di.DownloadsComponent
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.player.models.PlayerItem
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Feed view model whose repositories come from components reached through appComponent, so a
 * repository is only resolved through its own component delegate below.
 */
class ViewModelSuggestions(override val clientId: Int, application: Application, private val repositoryPreferences: PreferencesRepository, private val dispatchersProvider: DispatchersProvider, private val mixpanelAPI: MixpanelApi) : JalvetecViewModel(application) {
    /**
     * Assigned once in init to the soul state, profile and dwell component keys; the base class
     * reads it.
     */
    override val types: List<ComponentKey>
    private val soulStateComponent: SoulStateComponent by LazyFactory {  appComponent.soulStateComponent() }
    private val profileComponent: ProfileComponent by LazyFactory {  appComponent.profileComponent() }
    private val backgroundComponent: BackgroundComponent by LazyFactory {  appComponent.backgroundComponent() }
    private val downloadComponent: DownloadsComponent by LazyFactory {  appComponent.downloadsComponent() }

    /**
     * Every repository below is taken from the matching component above it, so each pair must stay
     * in step.
     */
    private val socialComponent: SocialComponent by LazyFactory {  appComponent.socialComponent() }
    private val repositorySoulState: SoulStateDataContract.Repository by LazyFactory {  soulStateComponent.soulStateRepository() }
    private val repositoryProfile: ProfileDataContract.Repository by LazyFactory {  profileComponent.profileRepository() }
    private val repositoryBackground: BackgroundDataContract.Repository by LazyFactory {  backgroundComponent.backgroundRepository() }
    private val repositoryDownload: MediaDownloadRepository by LazyFactory {  downloadComponent.downloadRepository() }
    private val repositorySocial: SocialDataContract.Repository by LazyFactory {  socialComponent.socialRepository() }

    /**
     * These five feed values are assigned in init, and their order there matters because later
     * ones read earlier ones.
     */
    val showSocialInvite: LiveData<Boolean>
    val userProfile: LiveData<UserProfile?>
    val dailyResponse: LiveData<ResponseSuggestions>
    val homeCategories: LiveData<List<HomeCategoryWithContent>>
    val suggestionItems: MediatorLiveData<List<SuggestionItem>>
    /**
     * Receives one event from each of the daily, recommended and start-here tap handlers, and only
     * when the card carries a player item.
     */
    val meditationPlayerNavigation = LiveDataSource<NavigationMeditationPlayer>()

    /**
     * Checks on the IO dispatcher whether the course is saved, then logs the navigation; a null
     * answer counts as not downloaded through the == true test.
     */
    private fun clickSuggestionDaily(item: DailyCourseItem): Job = viewModelScope.launch {
        val isDownloaded: Boolean? = withContext(dispatchersProvider.io()) {
            repositoryDownload.isCourseSaved(item.courseId)
        }
        AnalyticsEvents.userNavigation(mixpanelAPI, AnalyticsEvent2.HOME_DAILY)
        item.playerItem?.let {
            meditationPlayerNavigation.postValue( NavigationMeditationPlayer(
                it,
                FragmentMeditationPlayer.MeditationType.DAILY,
                isDownloaded == true,
            ))
        }
    }

    /**
     * One-shot event sources for the fragment; most are posted by the tap and action handlers
     * below.
     */
    val restPlayerNavigation = LiveDataSource<NavigationRestPlayer>()
    val bibleChapterNavigation = LiveDataSource<Long>()
    val meditationCourseNavigation = LiveDataSource<NavigationMeditationCourse>()
    val moodCheckRequired = LiveDataSource<Boolean?>()
    val checkUpRequested = LiveDataSource<Boolean?>()
    val playerLocked = LiveDataSource<Any?>()
    val checkUpReportLink = LiveDataSource<String?>()
    val statsRequested = LiveDataSource<Boolean?>()
    val subscriptionRequired = LiveDataSource<Any?>()
    val socialInviteAccepted = LiveDataSource<Boolean?>()
    val requestAccepted = LiveDataSource<Boolean?>()
    val newRequestsDialog = LiveDataSource<Boolean?>()

    /**
     * Same flow as the daily tap but typed RECOMMENDED, with no navigation analytics, and it
     * passes suggestionId on so the player knows which recommendation it answers.
     */
    private fun clickSuggestionMeditation(item: MeditationSuggestionItem): Job = viewModelScope.launch {
        val isDownloaded: Boolean? = withContext(dispatchersProvider.io()) {
            repositoryDownload.isCourseSaved(item.courseId)
        }
        item.playerItem?.let {
            meditationPlayerNavigation.postValue( NavigationMeditationPlayer(
                it,
                FragmentMeditationPlayer.MeditationType.RECOMMENDED,
                isDownloaded == true,
                item.suggestionId,
            ))
        }
    }

    /**
     * Same flow as the daily tap but typed START_HERE, with no analytics and no recommendation id.
     */
    private fun clickSuggestionStartHere(item: StartHereItem): Job = viewModelScope.launch {
        val isDownloaded: Boolean? = withContext(dispatchersProvider.io()) {
            repositoryDownload.isCourseSaved(item.courseId)
        }
        item.playerItem?.let {
            meditationPlayerNavigation.postValue( NavigationMeditationPlayer(
                it,
                FragmentMeditationPlayer.MeditationType.START_HERE,
                isDownloaded == true,
            ))
        }
    }

    val notificationsHint = LiveDataSource<Boolean>()
    val dailyPlanStarted = LiveDataSource<Boolean>()
    val dailyPlanEnded = LiveDataSource<Boolean>()

    /**
     * Receives OnHold or Paused from onSuggestionClick when a locked item is tapped by a user in
     * one of those subscription states.
     */
    val subscriptionStatusEvent= LiveDataSource<SubscriptionStatus>()

    /**
     * Written by handleNewRequests and cleared by clearSelectedInvite; inviteIdFromReminder only
     * passes it on when the invite exists in socialInvites.
     */
    val selectedInviteId = MutableLiveData<Long?>()
    val socialInvites: LiveData<List<SocialInvite>>

    /**
     * Emits an invite id only while that id is both selected and present in the stored invites;
     * otherwise it emits null.
     */
    val inviteIdFromReminder: MediatorLiveData<Long?>
    val selectedBackgroundId: LiveData<Long>
    val selectedBackground: LiveData<BackgroundDownload>

    init {
        // Must be assigned before anything reads types, since the property has no initializer.
        types = listOf(
            ComponentKey.COMPANION.soulStateComponent,
            ComponentKey.COMPANION.profileComponent,
            ComponentKey.COMPANION.dwellComponent,
        )


        // Кнопка "Invite" видна, если нет принятого и всего < 5
        val invites = repositorySocial.observeList().distinctUntilChanged()
        // Example: three pending invites give true, five invites give false, and one accepted
        // invite among two gives false; an empty list gives true.
        showSocialInvite = invites.map { list ->
            val hasAccepted = list.any { it.status == InviteStatus.ACCEPT }
            !hasAccepted && list.size < 5
        }

        userProfile = repositoryProfile.getUserLiveData()
        dailyResponse = repositorySoulState.getDailyResponse()
        homeCategories = repositorySoulState.getHomeCategories()
        // Each source rebuilds the complete list from the current values of all four, so it does
        // not matter which of them changed; showSocialInvite must already exist here.
        suggestionItems = MediatorLiveData<List<SuggestionItem>>().apply {
            addSource(dailyResponse.distinctUntilChanged()) { postValue(buildSuggestionItems()) }
            addSource(userProfile.distinctUntilChanged()) { postValue(buildSuggestionItems()) }
            addSource(showSocialInvite.distinctUntilChanged()) { postValue(buildSuggestionItems()) }
            addSource(homeCategories.distinctUntilChanged()) { postValue(buildSuggestionItems()) }
        }

        // Assigned before the mediator below, because its first source reads socialInvites.value.
        socialInvites = repositorySocial.observeAll().distinctUntilChanged()

        inviteIdFromReminder = MediatorLiveData<Long?>().apply {
            // a) пришёл id инвайта → используем, если такой инвайт уже в базе
            value = null
            // Example: selecting id 7 while the stored list holds invite 7 posts 7; selecting 7
            // before the list is loaded posts null until the second source sees 7 arrive.
            addSource(selectedInviteId) { id ->
                if (id == null || socialInvites.value?.any { it.id == id } != true) {
                    postValue(null)
                } else {
                    socialInvites.value?.firstOrNull { it.id == id }?.let {
                        postValue(id)
                    }
                }
            }
            // b) список инвайтов обновился → проверяем, уместен ли текущий запрос
            addSource(socialInvites) { list ->
                val id = selectedInviteId.value
                if (id == null || list.none { it.id == id }) {
                    postValue(null)
                } else {
                    postValue(id)
                }
            }
        }

        selectedBackgroundId = repositoryPreferences.backgroundIdData
        // switchMap drops the previous background's LiveData each time the stored id changes and
        // follows the new one.
        selectedBackground = selectedBackgroundId.switchMap { repositoryBackground.getBackgroundDownload(it) }
    }


    /**
     * Builds the cards in a fixed order: greeting, start here, daily course, notifications,
     * check-up, bible plan, verses, meditation, social invite, then the mood check last. Each
     * optional card appears only when its converter returns non-null.
     */
    private fun prepareSuggestions(response: ResponseSuggestions): List<SuggestionItem> {
        val arrayList =  mutableListOf<SuggestionItem>()
        val isMoodRequired = response.isMoodRequired
        val value = userProfile.value
        Logger4.tag("SPEEDUP").debug("prepareSuggestions")
        // Stores the inverse of the response flag, so a response that needs a mood check marks the
        // mood as unchecked.
        repositorySoulState.setMoodChecked(isMoodRequired.not())
        arrayList.add(GreetingItem(value?.firstName))
        val startHereItem = response.toStartHereItem()
        if (startHereItem != null) {
            arrayList.add(startHereItem)
        }
        val dailyCourseItem = response.toDailyCourseItem()
        if (dailyCourseItem != null) {
            arrayList.add(dailyCourseItem)
        }
        val notificationItems = response.getNotificationItems()
        if (notificationItems.isNotEmpty()) {
            arrayList.addAll(notificationItems)
        }
        // Runs on every rebuild, but its own preference check keeps it from selecting a request
        // more than once.
        handleNewRequests(notificationItems)
        if (isMoodRequired) {
            arrayList.add(CheckUpItem())
        }
        val bibleDailyPlanItem = response.toBibleDailyPlanItem()
        if (bibleDailyPlanItem != null) {
            arrayList.add(bibleDailyPlanItem)
        }
        val bibleVersesItem = response.toBibleVersesItem()
        if (bibleVersesItem != null) {
            arrayList.add(bibleVersesItem)
        }
        val meditationItem = response.toMeditationItem()
        if (meditationItem != null) {
            arrayList.add(meditationItem)
        }

        // Social invite card only for non-temporary users
        if (value?.isTemporary == false) {
            if (showSocialInvite.value == true) {
                arrayList.add(SocialInviteItem())
            }
        }

        // Null profile fields become false, so before the profile loads the card shows as not
        // passed.
        arrayList.add(MoodCheckItem(value?.checkUpPassed == true, value?.isMoodCheckerPassed == true))
        Logger4.tag("Suggestion").debug("SUGESTION: ${arrayList}")

        return arrayList
    }

    /**
     * Returns an empty list until dailyResponse has a value, even if categories are loaded;
     * otherwise the category rows are appended after the suggestion cards.
     */
    private fun buildSuggestionItems(): List<SuggestionItem> {
        val arrayList = arrayListOf<SuggestionItem>()
        dailyResponse.value?.let {
            val render = prepareSuggestions(it)
            if (render.isNotEmpty()) {
                arrayList.addAll(render)
            }
            val homeCategoryWithContents = homeCategories.value
            if (homeCategoryWithContents != null) {
                val mapped = ContentItemMapper.map(homeCategoryWithContents)
                if (mapped != null) {
                    arrayList.addAll(mapped)
                }
            }
        }
        return arrayList
    }

    /**
     * Reports the locked tap with the item's title, which is only known for daily and recommended
     * meditation cards; other items and a null title send an empty string.
     */
    private fun trackSuggestionClick(item: SuggestionItem) {
        AnalyticsEvents.trackContentLocked(
            mixpanelAPI,
            "meditation",
            AnalyticsSection.HOME,
            when (item) {
                is DailyCourseItem -> item.title
                is MeditationSuggestionItem -> item.title
                else -> ""
            } ?: "", item.accessType.nameForPlayContentLockedEvent
        )
    }

    private fun trackLockedMediaItem(item: ContentSuggestion) = viewModelScope.launch {
        AnalyticsEvents.trackContentLocked(
            mixpanelAPI,
            item.type.nameForPlayContentLockedEvent,
            AnalyticsSection.HOME,
            item.title,
            item.accessTypeName
        )
    }

    /**
     * Locked items branch on the profile. If there is no profile, or it is temporary or confirmed,
     * an OnHold or Paused status posts subscriptionStatusEvent and any other status posts
     * playerLocked. A loaded profile that is neither temporary nor confirmed posts
     * subscriptionRequired instead.
     */
    fun onSuggestionClick(item: ContentSuggestion) {
        if (item.isLocked) {
            trackLockedMediaItem(item)
            userProfile.value.let {
                if(it == null || it.isTemporary || it.isConfirmed) {
                    if(it?.subscriptionStatus == SubscriptionStatus.OnHold || it?.subscriptionStatus == SubscriptionStatus.Paused ){
                        subscriptionStatusEvent.postValue(it.subscriptionStatus)
                    }else{
                        playerLocked.call()
                    }
                }else{
                    subscriptionRequired.call()
                }
            }
            return
        }

        // Only MEDITATION and REST open anything; other unlocked types are ignored.
        when(item.type) {
            SuggestionType.MEDITATION -> clickMeditation(item)
            SuggestionType.REST -> clickRest(item)
            else -> {}
        }
    }



    fun onItemClick(item: SuggestionItem) {
        // Only daily and recommended meditation cards can be locked here; a locked one is tracked
        // and raises playerLocked instead of navigating.
        if (item is DailyCourseItem && item.isLocked || (item is MeditationSuggestionItem && item.isLocked)) {
            trackSuggestionClick(item)
            playerLocked.call()
            return
        }
        // Card types not listed here fall through with no effect, because this when is a statement
        // with no else.
        when (item) {
            is MeditationSuggestionItem -> clickSuggestionMeditation(item)
            is BibleVersesItem -> {
                AnalyticsEvents.userNavigation(mixpanelAPI, AnalyticsEvent2.HOME_BIBLE)
                bibleChapterNavigation.postValue(item.emotionId)
            }
            is DailyCourseItem -> clickSuggestionDaily(item)
            is StartHereItem -> clickSuggestionStartHere(item)
        }
    }

    /**
     * Runs only for profiles flagged to check invitations, and only until the preference is set.
     * Example: of four notifications, two are NEW_REQUEST, so newRequestCount becomes 2 and the
     * first one's invite id is selected. The count is stored even when it is zero.
     */
    private fun handleNewRequests(list: List<NotificationItem>) {
        val userProfile = userProfile.value
        if (userProfile != null && userProfile.isCheckingInvitationOnSite && !repositoryPreferences.isCheckedInvitationOnSite()) {

            val requestList = mutableListOf<NotificationItem>()
            list.forEach {
                if (it.notificationType == SocialNotificationType.NEW_REQUEST) {
                    requestList.add(it)
                }
            }

            newRequestCount = requestList.size

            val item = requestList.firstOrNull()
            if (item != null) {
                // Setting the preference before selecting makes this a one-time action across
                // later feed rebuilds.
                repositoryPreferences.setCheckedInvitationOnSite(true)
                selectedInviteId.postValue(item.inviteId)
            }
        }
    }

    fun clearSelectedInvite() {
        selectedInviteId.postValue(null)
    }

    fun showNotificationsHint() {
        notificationsHint.postValue(true)
    }

    /**
     * Rest content asks isDwellSaved rather than isCourseSaved, and it posts nothing when the item
     * has no player item.
     */
    private fun clickRest(item: ContentSuggestion): Job = viewModelScope.launch {
        val isDownloaded: Boolean = withContext(dispatchersProvider.io()) {
            repositoryDownload.isDwellSaved(item.contentId)
        }
        item.playerItem?.let {
            restPlayerNavigation.postValue(
                NavigationRestPlayer(
                it,
                isDownloaded
            ))
        }
    }

    /**
     * Course navigation always posts, even without a player item.
     */
    private fun clickMeditation(item: ContentSuggestion): Job = viewModelScope.launch {
        val isDownloaded: Boolean = withContext(dispatchersProvider.io()) {
            repositoryDownload.isCourseSaved(item.contentId)
        }
        meditationCourseNavigation.postValue(
            NavigationMeditationCourse(
                item.contentId,
                -1000L - item.categoryId,
                isDownloaded
            )
        )
    }

    /**
     * Removes the notification through fetchData and then reacts to its type. The branches read
     * newRequestCount, which was last set when the feed was built.
     */
    fun clickSocialNotification(notification: NotificationItem) = viewModelScope.launch {
        fetchData(false) { withContext(dispatchersProvider.io()) { repositorySocial.removeById(notification.id).toNetworkResponse() } }
        when(notification.notificationType){

            SocialNotificationType.REQUEST_ACCEPTED -> {
                requestAccepted.postValue(true)
            }
            SocialNotificationType.NEW_REQUEST -> {

                // Example: with two or more new requests the list dialog opens; with one, the
                // invite is looked up on IO and its id is posted straight to inviteIdFromReminder,
                // bypassing selectedInviteId.
                if (newRequestCount >1){
                    newRequestsDialog.postValue(true)
                }else {
                    viewModelScope.launch( dispatchersProvider.io()) {
                        val invite = notification.inviteId?.let { repositorySocial.getById(it) }
                        invite?.let { inviteIdFromReminder.postValue(it.id) }
                    }
                }
            }
            SocialNotificationType.CALL_FRIEND ->{
                viewModelScope.launch {
                    // Analytics fire only when the invite and its user are found, but
                    // socialInviteAccepted is posted either way.
                    withContext(dispatchersProvider.io()) { notification.inviteId?.let { repositorySocial.getById(it) } }?.user?.let {
                        AnalyticsEvents.socialFriendCallTap(mixpanelAPI, it)
                    }
                    socialInviteAccepted.postValue( true)
                }


            }
            else -> {}
        }
    }



    fun onActionClick(type: SuggestionActionType) {
        when(type) {
            SuggestionActionType.CHECK_UP -> checkUpRequested.postValue( true)
            // Posts the link saved by fetchCheckUp, which may be whatever the preferences return
            // if no report has been fetched yet.
            SuggestionActionType.CHECK_UP_REPORT -> checkUpReportLink.postValue(repositoryPreferences.getCheckUpReportLink())
            SuggestionActionType.STATS -> statsRequested.postValue( true)
            else -> Unit
        }
    }

    fun onMoodCheckRequired() {
        moodCheckRequired.postValue( repositorySoulState.isMoodCheckRequired())
    }

    /**
     * Replaces the stored RECEIVED invites with the mapped response; a failure is logged and
     * passed to handleResponseError.
     */
    private suspend fun fetchReceivedInvites() {
        Logger4.tag("SOCIAL").debug("fetchReceivedInvites:")
        fetchData(false){
            val response = withContext(dispatchersProvider.io()) { repositorySocial.getReceivedInvites().toNetworkResponse() }
            when (response) {
                is ApiSuccess -> {
                    repositorySocial.saveInvites(response.data.map { item -> item.toSocialInvite(InviteType.RECEIVED) }, InviteType.RECEIVED)
                    Logger4.tag("SOCIAL").debug("fetchReceivedInvites: ok")
                }
                is Failure -> {
                    Logger4.tag("SOCIAL").debug("fetchReceivedInvites: ${response.message}")
                    handleResponseError(response)}
            }
        }
    }

    /**
     * Mirror of fetchReceivedInvites for SENT invites; its first log line says ok before the
     * request runs.
     */
    private suspend fun fetchSentInvites() {
        fetchData(false){
            Logger4.tag("SOCIAL").debug("fetchSentInvites: ok")
            val response = withContext(dispatchersProvider.io()) { repositorySocial.getSentInvites().toNetworkResponse() }
            when (response) {
                is ApiSuccess -> {
                    repositorySocial.saveInvites(response.data.map { item -> item.toSocialInvite(InviteType.SENT) }, InviteType.SENT)
                    Logger4.tag("SOCIAL").debug("fetchSentInvites: ok")
                }
                is Failure -> {
                    Logger4.tag("SOCIAL").debug("fetchSentInvites: ${response.message}")
                    handleResponseError(response)
                }
            }
        }
    }

    /**
     * Stores tab index 3 as the last bible tab before raising the event, so the bible screen opens
     * on that tab.
     */
    fun startDailyPlan(title:String){
        repositoryPreferences.setLastBibleTab(3)
        AnalyticsEvents.bibleDailyPlanTapFromHome(mixpanelAPI, title)
        dailyPlanStarted.postValue(true)
    }


    /**
     * On success stores the report URL that the CHECK_UP_REPORT action later posts.
     */
    fun fetchCheckUp() = viewModelScope.launch {
        fetchData {
            val response = repositorySoulState.getCheckUpReport().toNetworkResponse()
            if (response is ApiSuccess) repositoryPreferences.setCheckUpReportLink(response.data.reportUrl)
        }
    }

    /**
     * Raises the loading flag, fetches the profile and daily response on IO, then the home
     * categories back on the launching dispatcher. Any throwable goes to handleError, and the flag
     * is lowered in finally whether the fetches succeeded or not.
     */
    fun fetchData() = viewModelScope.launch {
        try {
            loadingLiveData.postValue(true)
            withContext(dispatchersProvider.io()) {
                repositoryProfile.fetchProfile()
            repositorySoulState.fetchDailyResponse(viewModelScope)
            }
        repositorySoulState.fetchHomeCategories(viewModelScope)
        } catch (t: Throwable) {
            handleError(t)
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Needs userProfile to already hold a value: with no profile or a temporary one it does
     * nothing. Otherwise it fetches received invites and then sent invites, one after the other.
     */
    fun fetchSocial(): Job = viewModelScope.launch(dispatchersProvider.io()){
        val profile = userProfile.value ?: return@launch
        if (profile.isTemporary) {
            return@launch
        }

        fetchReceivedInvites()
        fetchSentInvites()
    }



    // FragmentSuggestions reads the feed and its events under these names.
    val suggestions: LiveData<List<SuggestionItem>> get() = suggestionItems
    val emotionNavigation get() = bibleChapterNavigation
    val moodCheckerNavigation get() = moodCheckRequired
    val checkUpNavigation get() = checkUpRequested
    val browserUrl get() = checkUpReportLink
    val statsNavigation get() = statsRequested
    val subscriptionNavigation get() = playerLocked
    val resendEmailNavigation get() = subscriptionRequired
    val backgroundDownload get() = selectedBackground
    val courseNavigation get() = meditationCourseNavigation
    val errorEvents get() = errorLiveData
    val contactsNavigation get() = socialInviteAccepted
    /**
     * Exposed as LiveData so the fragment cannot add sources to the mediator.
     */
    val socialAcceptNavigation: LiveData<Long?> get() = inviteIdFromReminder
    val socialNavigation get() = newRequestsDialog
    /**
     * Posted by onSuggestionClicked when the social invite card is tapped.
     */
    val inviteNavigation = LiveDataSource<Boolean>()
    val bibleNavigation get() = dailyPlanStarted
    val helpNavigation = LiveDataSource<Boolean>()
    val aboutNavigation = LiveDataSource<Boolean>()
    val subscriptionStatusEvents get() = subscriptionStatusEvent

    /** A card's tap: the cards onItemClick leaves out go to their own handlers here. */
    fun onSuggestionClicked(item: SuggestionItem) {
        // onItemClick handles the meditation, verses, daily and start-here cards; any other card
        // that reaches it is dropped.
        when (item) {
            is NotificationItem -> clickSocialNotification(item)
            is BibleDailyPlanItem -> startDailyPlan(item.title)
            is CheckUpItem -> onMoodCheckRequired()
            is SocialInviteItem -> inviteNavigation.postValue(true)
            else -> onItemClick(item)
        }
    }

    fun onActionClicked(item: ActionItem) = onActionClick(item.actionType)

    fun onMediaClicked(item: ContentSuggestion) = onSuggestionClick(item)

    fun markAccepted() = clearSelectedInvite()

    /**
     * Reloads invites, not the profile itself.
     */
    fun refreshUserProfile() = fetchSocial()

    /**
     * Refreshes the check-up report link.
     */
    fun refreshSubscription() = fetchCheckUp()

    /** Loads the feed again; a failed load is retried from the snackbar. */
    fun reload() {
        // Set before loading, so a failing first load already has the retry in place.
        retryAction = { fetchData() }
        fetchData()
    }

    /**
     * The recommendation id stays null for daily and start-here launches.
     */
    data class NavigationMeditationPlayer(
        val playerItem: PlayerItem,
        val meditationType: FragmentMeditationPlayer.MeditationType,
        val isDownloaded: Boolean,
        /** The recommendation a feed's recommended meditation answers (MeditationSuggestionItem.suggestionId). */
        val recommendationId: Long? = null,
    )
    data class NavigationRestPlayer(
        val playerItem: PlayerItem,
        val isDownloaded: Boolean,
    )
    /**
     * categoryId holds the shifted value from clickMeditation, not the raw category.
     */
    data class NavigationMeditationCourse(
        val id: Long,
        val categoryId: Long,
        val isDownloaded: Boolean,
    )

    /**
     * Written by handleNewRequests during feed builds and read by clickSocialNotification to
     * choose between the dialog and a single invite.
     */
    private var newRequestCount = 0
}
