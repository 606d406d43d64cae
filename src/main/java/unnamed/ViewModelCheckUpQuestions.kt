package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Submission needs two checks on the current user, confirmed and then ready. Whichever check fails
 * raises its event and stores the rest of the work until onUserChanged sees the user pass.
 */
class ViewModelCheckUpQuestions(
    checkUpId: Int,
    private val analyticsHelper: AnalyticsTracker,
    private val mixpanelAPI: MixpanelApi,
    private val repoPreferences: AppPreferences,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : BaseViewModel(application) {

    override val componentKey: ComponentKey = ComponentKey.meditationKey
    override val id: Int = checkUpId

    private val profileComponent: ProfileComponent by LazyDelegates.create { appComponent.profileComponent() }
    private val soulStateComponent: SoulStateComponent by LazyDelegates.create { appComponent.soulStateComponent() }
    private val repoProfile: ProfileDataContract.Repository by LazyDelegates.create { profileComponent.profileRepository() }
    private val repoSoulState: SoulStateDataContract.Repository by LazyDelegates.create { soulStateComponent.soulStateRepository() }

    val messageEvent: MoodLiveData<String> = MoodLiveData()
    val confirmEvent: MoodLiveData<Unit> = MoodLiveData()
    val retryEvent: MoodLiveData<Unit> = MoodLiveData()

    val currentUser: LiveData<UserProfile> = repoProfile.getUser()
    private val checkUpOptions: LiveData<List<CheckUpQuestion>> =
        repoSoulState.getCheckUpQuestions()
    private val questions: LiveData<List<CheckUpQuestion>> =
        checkUpOptions.distinctUntilChanged().map { a75.c(it) }
    private var answers: MutableLiveData<List<CheckUpOption>> = MutableLiveData()

    private val mutableFirstUnanswered: MutableLiveData<Int> = MutableLiveData()
    val firstUnansweredIndex: LiveData<Int> = mutableFirstUnanswered
    val checkUpItems: MediatorLiveData<List<CheckUpItem>> =
        MediatorLiveData<List<CheckUpItem>>().apply {
            addSource(questions.distinctUntilChanged()) { postValue(buildItems()) }
            addSource(answers.distinctUntilChanged()) { postValue(buildItems()) }
        }

    /**
     * Pair of (answered, total), for example 3 answers out of 6 options gives (3, 6). The total is
     * 0 until options load.
     */
    val answerCounts: LiveData<Pair<Int, Int>> = answers.map {
        it.size to (checkUpOptions.value?.size ?: 0)
    }

    // Deferred until the user passes the second check in onUserChanged
    private var retryAction: (() -> Unit)? = null

    fun fetchQuestions(): Job = viewModelScope.launch {
        launchInScope {
            var response = withContext(dispatchersProvider.background()) {
                toApiResult(repoSoulState.fetchCheckUpQuestions())
            }
            when (response) {
                is SuccessResult -> withContext(dispatchersProvider.background()) {
                    repoSoulState.saveCheckUpQuestions((response as SuccessResult).getData())
                }
                is ErrorResult -> handleError(response)
            }
        }
    }

    /**
     * Order matters: running pendingAction first may set retryAction through submitOrDefer, so a
     * user who is already ready is submitted in this same call. Each action is cleared after it
     * runs, so it fires at most once.
     */
    fun onUserChanged(user: UserProfile) {
        if (repoProfile.isConfirmed(user)) {
            pendingAction?.invoke()
            pendingAction = null
        }
        if (repoProfile.isReady(user)) {
            retryAction?.invoke()
            retryAction = null
        }
    }

    fun onStart() {
        if (repoProfile.isConfirmed(currentUser.value)) {
            submitOrDefer()
        } else {
            confirmEvent.call()
            pendingAction = { submitOrDefer() }
        }
    }

    private fun submitOrDefer() {
        if (repoProfile.isReady(currentUser.value)) {
            sendAnswers()
        } else {
            retryEvent.call()
            retryAction = { sendAnswers() }
        }
    }

    fun updateFirstUnanswered() {
        // A size comparison is enough because selectAnswer keeps at most one answer per question.
        if (answers.value?.size == checkUpOptions.value?.size) {
            trackStart()
            onStart()
        } else {
            // indexOfFirst gives -1 when every item has a selection, and null is posted while
            // items are not built.
            val index = checkUpItems.value
                ?.indexOfFirst { (it as? QuestionItem)?.getSelectedOption() == null }
            mutableFirstUnanswered.postValue(index)
        }
    }

    private fun buildItems(): List<QuestionItem> = questions.value?.map { question ->
        val selected = answers.value?.firstOrNull {
            question.getQuestion().getId() == it.getQuestionId()
        }
        QuestionItem(
            question.getQuestion(), question.getOptions(), selected
        )
    } ?: emptyList()

    private fun logAnswer(answer: CheckUpOption, step: Int) {
        // getIndex is zero-based and reported one-based, so index 0 is logged as 1.
        AnalyticsEvents.trackCheckUpAnswer(mixpanelAPI, step, answer.getIndex() + 1)
    }

    fun selectAnswer(answer: CheckUpOption, step: Int) {
        logAnswer(answer, step)
        // Track the step only when this question is answered for the first time
        if (answers.value?.firstOrNull { it.getQuestionId() == answer.getQuestionId() } == null) {
            trackStep(step)
        }
        // Drops any earlier answer to the same question and appends the new one. A changed answer
        // moves to the end of the list.
        answers.postValue(
            answers.value?.filter { it.getQuestionId() != answer.getQuestionId() }
                ?.toMutableList()
                ?.apply { add(answer) } ?: mutableListOf(answer)
        )
    }

    private fun trackStart() {
        analyticsHelper.Tracker().track()
    }

    private fun trackStep(step: Int) {
        // Only steps 10 through 60 in tens are tracked; any other step is ignored.
        when (step) {
            10 -> analyticsHelper.Tracker().onStep10()
            20 -> analyticsHelper.Tracker().onStep20()
            30 -> analyticsHelper.Tracker().onStep30()
            40 -> analyticsHelper.Tracker().onStep40()
            50 -> analyticsHelper.Tracker().onStep50()
            60 -> analyticsHelper.Tracker().onStep60()
        }
    }

    fun sendAnswers(): Job = viewModelScope.launch {
        // With no answers, an empty request is still sent.
        val answersRequest = answers.value?.map {
            AnswerRequest(it.getQuestionId(), it.getOptionId())
        } ?: emptyList()
        launchInScope {
            when (val result = toApiResult(repoSoulState.sendCheckUpAnswers(answersRequest))) {
                is SuccessResult -> {
                    repoPreferences.saveCheckUpMessage(result.getData().getMessage())
                    messageEvent.postValue(result.getData().getMessage())
                }
                is ErrorResult -> handleError(result)
            }
        }
    }
}
