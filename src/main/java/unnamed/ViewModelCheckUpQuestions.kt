/*
 * Runs a check-up questionnaire: it loads questions from the soul-state repository, keeps at most
 * one chosen option per question, and submits them, storing and publishing the returned report
 * URL. Questions and answers feed checkUpItems, which pairs each question with its selected
 * option, while answerCounts reports progress. Once every question is answered,
 * updateFirstUnanswered starts onStart, then submitOrDefer, then sendAnswers. Each step can park
 * the next one in pendingAction or retryAction until onUserChanged sees a valid user and then a
 * registered profile.
 */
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
import com.jalvetec.app.data.profile.data.ProfileDataContract
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent

class ViewModelCheckUpQuestions(
    checkUpId: Int,
    private val analyticsHelper: AnalyticsTracker,
    private val mixpanelAPI: MixpanelApi,
    private val repoPreferences: PreferencesRepository,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    override val type: ComponentKey = ComponentKey.COMPANION.soulStateComponent
    override val clientId: Int = checkUpId

    /**
     * Components and repositories are built on first access from appComponent, so the LiveData
     * fields below trigger their creation during construction.
     */
    private val profileComponent: ProfileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val soulStateComponent: SoulStateComponent by LazyFactory.create { appComponent.soulStateComponent() }
    private val repoProfile: ProfileDataContract.Repository by LazyFactory.create { profileComponent.profileRepository() }
    private val repoSoulState: SoulStateDataContract.Repository by LazyFactory.create { soulStateComponent.repository() }

    val messageEvent: MoodLiveData<String> = MoodLiveData()
    val confirmEvent: MoodLiveData<Unit> = MoodLiveData()
    val retryEvent: MoodLiveData<Unit> = MoodLiveData()

    val currentUser: LiveData<UserProfile?> = repoProfile.getUserLiveData()
    private val checkUpOptions: LiveData<List<QuestionWithOptions>> =
        repoSoulState.getCheckUpQuestions()
    /**
     * Emits a fresh list copy only when the stored list differs from the last one.
     */
    private val questions: LiveData<List<QuestionWithOptions>> =
        checkUpOptions.distinctUntilChanged().map { it.toList() }
    /**
     * Holds at most one option per question id, with the latest choice last; selectAnswer is its
     * only writer.
     */
    private var answers: MutableLiveData<List<CheckUpOption>> = MutableLiveData()

    private val mutableFirstUnanswered: MutableLiveData<Int> = MutableLiveData()
    val firstUnansweredIndex: LiveData<Int> = mutableFirstUnanswered
    /**
     * Either source rebuilds the whole list from the current values of both, so a change to
     * questions or to answers refreshes every item.
     */
    val checkUpItems: MediatorLiveData<List<CheckUpListItem>> =
        MediatorLiveData<List<CheckUpListItem>>().apply {
            addSource(questions.distinctUntilChanged()) { postValue(buildItems()) }
            addSource(answers.distinctUntilChanged()) { postValue(buildItems()) }
        }

    /**
     * The pair is (answered, total), for example (3, 10) after three answers to ten questions; it
     * recomputes only when answers change, not when questions arrive.
     */
    val answerCounts: LiveData<Pair<Int, Int>> = answers.map {
        it.size to (checkUpOptions.value?.size ?: 0)
    }

    // Deferred until the user passes the second check in onUserChanged: retryAction of JalvetecViewModel

    fun fetchQuestions(): Job = viewModelScope.launch {
        // A successful fetch is saved to the repository, and the saved questions then reach the
        // screen through checkUpOptions rather than through this coroutine.
        fetchData {
            var response = withContext(dispatchersProvider.io()) {
                repoSoulState.fetchCheckUpQuestions().toNetworkResponse()
            }
            when (response) {
                is ApiSuccess -> withContext(dispatchersProvider.io()) {
                    repoSoulState.saveCheckUpQuestions((response as ApiSuccess).data)
                }
                is Failure -> handleResponseError(response)
            }
        }
    }

    /**
     * pendingAction runs first, so a retryAction it sets can be consumed in this same call when
     * hasRegisteredProfile(user) also holds.
     */
    fun onUserChanged(user: UserProfile) {
        if (repoProfile.isUserValid(user)) {
            pendingAction?.invoke()
            pendingAction = null
        }
        if (repoProfile.hasRegisteredProfile(user)) {
            retryAction?.invoke()
            retryAction = null
        }
    }

    /**
     * With no valid user it emits confirmEvent and stores the submission until onUserChanged
     * accepts a user.
     */
    fun onStart() {
        if (repoProfile.isUserValid(currentUser.value)) {
            submitOrDefer()
        } else {
            confirmEvent.call()
            pendingAction = { submitOrDefer() }
        }
    }

    private fun submitOrDefer() {
        if (repoProfile.hasRegisteredProfile(currentUser.value)) {
            sendAnswers()
        } else {
            retryEvent.call()
            retryAction = { sendAnswers() }
        }
    }

    /**
     * Submission starts only when questions are loaded and the answer count equals the question
     * count; otherwise the screen is pointed at a gap.
     */
    fun updateFirstUnanswered() {
        if (checkUpOptions.value != null && answers.value?.size == checkUpOptions.value?.size) {
            trackStart()
            onStart()
        } else {
            // Posts -1 when no item lacks an answer, and null when checkUpItems has no value yet.
            val index = checkUpItems.value
                ?.indexOfFirst { (it as? CheckUpQuestionWithOptionsAndAnswer)?.answer == null }
            mutableFirstUnanswered.postValue(index)
        }
    }

    /**
     * Answers are matched to questions by question id; a question without a match gets a null
     * answer, and no loaded questions yields an empty list.
     */
    private fun buildItems(): List<CheckUpQuestionWithOptionsAndAnswer> = questions.value?.map { question ->
        val selected = answers.value?.firstOrNull {
            question.getQuestion().getId() == it.getQuestionId()
        }
        CheckUpQuestionWithOptionsAndAnswer(
            question.getQuestion(), question.getOptions(), selected
        )
    } ?: emptyList()

    private fun logAnswer(answer: CheckUpOption, step: Int) {
        // The option index is logged one-based, so index 0 is sent as 1.
        AnalyticsEvents.answerCheckUp(mixpanelAPI, step, answer.getIndex() + 1)
    }

    fun selectAnswer(answer: CheckUpOption, step: Int) {
        logAnswer(answer, step)
        // Track the step only when this question is answered for the first time
        if (answers.value?.firstOrNull { it.getQuestionId() == answer.getQuestionId() } == null) {
            trackStep(step)
        }
        // Removes any earlier answer to the same question and appends the new one, e.g. changing
        // question 4 moves its answer to the end; with no answers yet the list starts with this
        // one.
        answers.postValue(
            answers.value?.filter { it.getQuestionId() != answer.getQuestionId() }
                ?.toMutableList()
                ?.apply { add(answer) } ?: mutableListOf(answer)
        )
    }

    private fun trackStart() {
        analyticsHelper.QuestionnaireEvents().trackCompleteQuestionnaire()
    }

    private fun trackStep(step: Int) {
        // Only steps 10 through 60 in steps of ten send an event; any other step, such as 15, is
        // ignored.
        when (step) {
            10 -> analyticsHelper.QuestionnaireEvents().trackAnswerQuestion10()
            20 -> analyticsHelper.QuestionnaireEvents().trackAnswerQuestion20()
            30 -> analyticsHelper.QuestionnaireEvents().trackAnswerQuestion30()
            40 -> analyticsHelper.QuestionnaireEvents().trackAnswerQuestion40()
            50 -> analyticsHelper.QuestionnaireEvents().trackAnswerQuestion50()
            60 -> analyticsHelper.QuestionnaireEvents().trackAnswerQuestion60()
        }
    }

    fun sendAnswers(): Job = viewModelScope.launch {
        // Answers are sent in list order; if none exist, an empty request is sent.
        val answersRequest = answers.value?.map {
            AnswerRequest(it.getQuestionId(), it.getOptionId())
        } ?: emptyList()
        fetchData {
            when (val result = repoSoulState.sendCheckUpAnswers(answersRequest).toNetworkResponse()) {
                is ApiSuccess -> {
                    // The screen opens what this event carries in the browser: the report URL.
                    repoPreferences.checkUpReportLink = result.data.reportUrl
                    messageEvent.postValue(result.data.reportUrl)
                }
                is Failure -> handleResponseError(result)
            }
        }
    }
}
