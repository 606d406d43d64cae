/*
 * Runs a mood questionnaire that moves through three tabs (MYSELF, OTHERS, GOD), letting the user
 * choose at most one emotion per group and sending the result. onReady loads the emotion catalog
 * and saves it through the soul-state repository, and the catalog reaches the screen through the
 * observed _emotions stream. Tab changes, catalog changes and toggled selections are combined into
 * the emotions, feelings and showButton streams. Leaving the last tab sends the answers. If the
 * user is not valid, sending waits as pendingAction until onUserUpdated runs it. A failed send is
 * handed to a WorkManager job.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.jalvetec.app.R
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent
import com.jalvetec.app.ui.soulstate.moodchecker.SendMoodAnswerWorker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

class MoodCheckerViewModel(
    override val clientId: Int,
    private val analyticsHelper: AnalyticsTracker,
    private val mixpanelAPI: MixpanelApi,
    private val gson: Gson,
    private val dispatchersProvider: DispatchersProvider,
    private val repoPreferences: PreferencesRepository,
    application: Application,
) : JalvetecViewModel(application) {

    override val types: List<ComponentKey> = listOf(
        ComponentKey.COMPANION.soulStateComponent,
        ComponentKey.COMPANION.profileComponent,
        ComponentKey.COMPANION.socialComponent,
    )

    /**
     * The components and the repositories below are built lazily from appComponent, so each is
     * created on first access and the repositories pull in their component at that point.
     */
    private val socialComponent: SocialComponent by LazyFactory.create {
        appComponent.socialComponent()
    }

    private val profileComponent: ProfileComponent by LazyFactory.create {
        appComponent.profileComponent()
    }

    private val soulStateComponent: SoulStateComponent by LazyFactory.create {
        appComponent.soulStateComponent()
    }

    private val repoSocial: SocialDataContract.Repository by LazyFactory.create {
        socialComponent.repository()
    }

    private val repoProfile: com.jalvetec.app.data.profile.data.ProfileDataContract.Repository by LazyFactory.create {
        profileComponent.profileRepository()
    }

    private val repoSoulState: SoulStateDataRepository by LazyFactory.create {
        soulStateComponent.repository()
    }

    val onClose = SingleLiveEvent<Unit>()
    val onSoulSeed = SingleLiveEvent<Boolean>()
    val onAuthRequired = SingleLiveEvent<Unit>()
    val showTutorial = SingleLiveEvent<Unit>()
    val onAnswersDeferred = SingleLiveEvent<Boolean>()
    val currentUser: LiveData<UserProfile?> = repoProfile.getUserLiveData()
    /**
     * The tabs run in the fixed order MYSELF → OTHERS → GOD, as walked by getNextTab and
     * getPreviousTab.
     */
    val currentTab = MutableLiveData(BibleMoodType.MYSELF)

    private val _emotions = repoSoulState.observeEmotions()
    /**
     * Holds no value until the first toggle, so every reader falls back to an empty list.
     * toggleEmotion keeps at most one entry per (type, groupId) pair.
     */
    private val selectedEmotions = MutableLiveData<List<Emotion3>>()

    /**
     * Recomputed from scratch whenever the tab, the catalog or the selection changes. postValue
     * means quick successive changes may reach observers as a single update.
     */
    val emotions = MediatorLiveData<List<Emotion3>>().also {
        it.addSource(currentTab) { _ ->
            it.postValue(resolveEmotions())
        }
        it.addSource(_emotions) { _ ->
            it.postValue(resolveEmotions())
        }
        it.addSource(selectedEmotions) { _ ->
            it.postValue(resolveEmotions())
        }
    }

    /**
     * Rebuilt only on selection or tab changes, since buildAnswersMap reads nothing from the
     * catalog.
     */
    val feelings = MediatorLiveData<Map<BibleMoodType, FeelingCircle>>().also {
        it.addSource(selectedEmotions) { _ ->
            it.postValue(buildAnswersMap())
        }
        it.addSource(currentTab) { _ ->
            it.postValue(buildAnswersMap())
        }
    }

    /**
     * Emits nothing until the first toggle, because selectedEmotions starts without a value.
     */
    val showButton: LiveData<Boolean> = Transformations.map(selectedEmotions) { selected ->
        selected.isNotEmpty()
    }

    /**
     * Fills the three scores type by type, and a type with no selection leaves its score null.
     * Answers are numbered from 1 within each type, so two MYSELF picks and one GOD pick get
     * positions 1, 2 and 1.
     */
    private fun buildAnswers(): RequestMoodAnswers {

        val answer = RequestMoodAnswers(null, null, null, mutableListOf())

        selectedEmotions.value?.filter { emotion ->
            emotion.type == BibleMoodType.MYSELF.keyWord
        }?.let { emotions ->
            if (emotions.isNotEmpty()) {
                answer.setMyself(repoSoulState.calculateScore(emotions.map { it.toEntry() }))
                answer.emotions.addAll(emotions.mapIndexed { index, emotion -> emotion.toAnswer(index + 1) })
            }
        }

        selectedEmotions.value?.filter { emotion ->
            emotion.type == BibleMoodType.OTHERS.keyWord
        }?.let { emotions ->
            if (emotions.isNotEmpty()) {
                answer.setOthers(repoSoulState.calculateScore(emotions.map { it.toEntry() }))
                answer.emotions.addAll(emotions.mapIndexed { index, emotion -> emotion.toAnswer(index + 1) })
            }
        }

        selectedEmotions.value?.filter { emotion ->
            emotion.type == BibleMoodType.GOD.keyWord
        }?.let { emotions ->
            if (emotions.isNotEmpty()) {
                answer.setGod(repoSoulState.calculateScore(emotions.map { it.toEntry() }))
                answer.emotions.addAll(emotions.mapIndexed { index, emotion -> emotion.toAnswer(index + 1) })
            }
        }

        return answer
    }

    /**
     * Also true when currentTab has no value, because getNextTab then returns null.
     */
    val isFinalTab get() = getNextTab() == null

    /**
     * The pending action runs at most once and is cleared afterwards, so a later valid update does
     * not send the answers again.
     */
    fun onUserUpdated(user: UserProfile?) {
        if (repoProfile.isUserValid(user)) {
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    /**
     * isSelected is computed before removal, and the removal clears the whole group, including the
     * tapped emotion. Example: with A selected and B in the same group, tapping B removes A and
     * adds B. Tapping A again removes A and leaves the group empty.
     */
    fun toggleEmotion(emotion: Emotion3) {
        val newSelectedEmotions = selectedEmotions.value?.toMutableList() ?: mutableListOf()
        var isSelected = newSelectedEmotions.any { it.id == emotion.id }

        newSelectedEmotions.removeAll {
            it.type == emotion.type && it.groupId == emotion.groupId
        }

        if (!isSelected) {
            newSelectedEmotions.add(emotion)
        }

        selectedEmotions.postValue(newSelectedEmotions)
    }

    /**
     * On the last tab there is no next tab, so the press is tracked and the flow goes on to
     * sending.
     */
    fun nextTab() {
        getNextTab()?.let {
            currentTab.postValue(it)
        } ?: run {
            analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.MoodcheckerEvents.instance.getMoodcheckerCpHome())
            continueTab()
        }
    }

    /**
     * On MYSELF there is no previous tab, so the screen closes.
     */
    fun previousTab() {
        getPreviousTab()?.let {
            currentTab.postValue(it)
        } ?: run {
            onClose.call()
        }
    }

    fun continueTab() {
        // When the user is not valid, sending is stored as pendingAction for onUserUpdated to
        // replay after authentication.
        if (!repoProfile.isUserValid(currentUser.value)) {
            onAuthRequired.call()

            pendingAction = {
                sendAnswers()
            }

            return
        }

        sendAnswers()
    }

    /**
     * The mood is marked as checked before the request, whatever the outcome. The network calls
     * run on the io dispatcher, and the rest runs in viewModelScope's default context.
     */
    fun sendAnswers() = viewModelScope.launch {
        repoSoulState.setMoodChecked(true)
        var answers = buildAnswers()
        // Set once the server has accepted the answers, so an exception thrown later, during
        // tracking or the tutorial check, does not queue them a second time.
        var isSent = false

        try {
            loadingLiveData.postValue(true)
            val response = withContext(dispatchersProvider.io()) {
                repoSoulState.sendMoodAnswers(answers).toNetworkResponse()
            }

            when (response) {
                is ApiSuccess -> {
                    isSent = true
                    trackEmotionSelections()
                    val isNeedShowTutorial = withContext(dispatchersProvider.io()) {
                        repoSocial.isNeedShowTutorial()
                    }

                    if (isNeedShowTutorial) {
                        showTutorial.call()
                        // Returning here skips the soul-seed event but still runs the finally
                        // block that hides the loader.
                        return@launch
                    }

                    onSoulSeed.postValue(response.data.soulSeed)
                }
                is Failure -> {
                    handleResponseError(response)
                    // The answers are handed over to a background worker to be sent later
                    onAnswersDeferred.postValue(true)
                    enqueueAnswers(answers)
                }
            }
        } catch (throwable: Throwable) {
            // Catches any throwable from the request or from the steps after success. The answers
            // are queued only if the server did not accept them.
            handleError(throwable)
            if (!isSent) {
                onAnswersDeferred.postValue(true)
                enqueueAnswers(answers)
            }
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Sends one event per selected emotion whose type maps to a BibleMoodType and skips the
     * others. A JSONException propagates to sendAnswers' catch block.
     */
    @Throws(JSONException::class)
    private fun trackEmotionSelections() {
        selectedEmotions.value?.forEach { emotion ->
            val type = BibleMoodType.fromKey(emotion.type)
            if (type != null) {
                AnalyticsEvents.moodSelect(
                    mixpanelAPI,
                    emotion.name,
                    MoodCategoryType.fromType(type),
                )
            }
        }
    }

    /**
     * Serializes the answers to JSON under the input key that SendMoodAnswerWorker reads. The
     * one-time job runs only once a network connection is available.
     */
    private fun enqueueAnswers(answers: RequestMoodAnswers) {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val data = Data.Builder()
            .putString(
                "_extra_request_mood_answers",
                gson.toJson(answers)
            )
            .build()

        val job = OneTimeWorkRequest.Builder(SendMoodAnswerWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .build()

        WorkManager
            .getInstance(getApplication())
            .enqueue(job)
    }

    /**
     * Always holds exactly three entries, one per type, whatever the selection.
     */
    private fun buildAnswersMap(): Map<BibleMoodType, FeelingCircle> {
        return mapOf(
            buildTypeEntry(BibleMoodType.MYSELF),
            buildTypeEntry(BibleMoodType.OTHERS),
            buildTypeEntry(BibleMoodType.GOD)
        )
    }

    /**
     * The Emotion3Entry wrappers use id 0L only as input to the score calculation, and ids lists
     * emotion names rather than ids.
     */
    private fun buildTypeEntry(type: BibleMoodType): Pair<BibleMoodType, FeelingCircle> {
        val answers = selectedEmotions.value?.filter { it.type == type.keyWord } ?: emptyList()

        return type to FeelingCircle(
            isSelected = currentTab.value == type,
            score = calculateScore(
                currentTab.value == type,
                answers.map { Emotion3Entry(0L, it) }
            ),
            ids = answers.map { it.name }
        )
    }

    /**
     * An empty list scores 100 for the current tab and -100 for the others. Example: on OTHERS
     * with nothing selected, OTHERS gets 100 and MYSELF and GOD get -100. A non-empty list is
     * scored by the repository.
     */
    fun calculateScore(
        isFirstTab: Boolean,
        emotions: List<Emotion3Entry>
    ): Float {
        return when {
            emotions.isEmpty() -> if (isFirstTab) 100f else -100f
            else -> repoSoulState.calculateScore(emotions)
        }
    }

    /**
     * Returns null on GOD or when the tab has no value, which nextTab treats as the end of the
     * questionnaire.
     */
    private fun getNextTab(): BibleMoodType? {
        return currentTab.value?.let {
            when (it) {
                BibleMoodType.MYSELF -> BibleMoodType.OTHERS
                BibleMoodType.OTHERS -> BibleMoodType.GOD
                else -> null
            }
        }
    }

    private fun getPreviousTab(): BibleMoodType? {
        return currentTab.value?.let {
            when (it) {
                BibleMoodType.GOD -> BibleMoodType.OTHERS
                BibleMoodType.OTHERS -> BibleMoodType.MYSELF
                else -> null
            }
        }
    }

    /**
     * Navigation comes first, so on MYSELF the screen closes and the back press is still tracked.
     */
    fun onBackClick() {
        previousTab()
        analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.MoodcheckerEvents.instance.getMoodcheckerBack())
    }

    fun onTabSelected() {
        // nextTab only posts the new tab, so currentTab.value below still holds the tab being
        // left. From MYSELF, the home event is tracked rather than the OTHERS event.
        nextTab()

        currentTab.value?.let {
            trackTabSelected(it)
        }
    }

    fun onTabSkip() {
        analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.MoodcheckerEvents.instance.getMoodcheckerSkip())
        onClose.call()
    }

    fun trackTabSelected(tab: BibleMoodType) {
        when (tab) {
            BibleMoodType.MYSELF -> {
                analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.MoodcheckerEvents.instance.getMoodcheckerHome())
            }
            BibleMoodType.OTHERS -> {
                analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.MoodcheckerEvents.instance.getMoodcheckerNextOthers())
            }
            BibleMoodType.GOD -> {
                analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.MoodcheckerEvents.instance.getMoodcheckerNextGod())
            }
        }
    }

    fun getDescriptionItems(): List<EmotionResult> = listOf(
        EmotionResult(
            icon = R.drawable.ic_mood_checker_description_bible,
            title = R.string.mood_checker_description_bible,
        ),
        EmotionResult(
            icon = R.drawable.ic_mood_checker_description_meditation,
            title = R.string.mood_checker_description_meditation,
        ),
        EmotionResult(
            icon = R.drawable.ic_mood_checker_description_stats,
            title = R.string.mood_checker_description_stats,
        ),
    )

    /**
     * Keeps only the catalog entries whose category matches the current tab's keyword and orders
     * them by position. Each entry is then marked Selected if it is the chosen member of its
     * group, Disabled if another member is chosen, and Neutral otherwise.
     */
    private fun resolveEmotions(): List<Emotion3> {
        val emotions = _emotions.value?.filter {
            it.category == currentTab.value?.keyWord
        }?.sortedBy { it.position }?.map { it.toEmotion() } ?: emptyList()

        emotions.forEach {
            val selected = selectedEmotions.value?.find { emotion ->
                emotion.groupId == it.groupId &&
                emotion.type == it.type
            }

            it.state = when {
                selected != null && selected.id == it.id -> ResultKind.Selected
                selected != null -> ResultKind.Disabled
                else -> ResultKind.Neutral
            }
        }

        return emotions
    }

    /** The screen's start (onViewCreated): loads the emotions. */
    override fun onReady() {
        fetchEmotions()
    }

    /**
     * Runs on the io dispatcher with no loader. A successful response is only saved, and nothing
     * is posted from here. The screen's list comes from _emotions.
     */
    fun fetchEmotions() = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData(isShowLoader = false) {
            val response = repoSoulState.loadEmotions().toNetworkResponse()
            if (response is ApiSuccess) {
                repoSoulState.saveEmotions(response.data.emotions)
            }
        }
    }
}
