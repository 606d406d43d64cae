/*
 * Backs a screen that reads the verses for a chosen id and plays that id's emotion audio. Posting
 * selectedId makes two switchMap chains reload the emotion and the verse list from the soul-state
 * repository. The list is turned into quoted verse rows with chapter headers, then merged with the
 * user's selection in combinedVerses. toggleVerse edits the selection, and the share methods join
 * the selected rows into one text. Playback commands go through mediaClient, and its track updates
 * keep trackPlaying current.
 */
package com.jalvetec.app.ui.soulstate.suggestions

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.soulstate.models.Emotion
import com.jalvetec.app.data.universal.models.ReadableVerse
import kotlinx.coroutines.launch
import unnamed.ComponentKey
import unnamed.DispatchersProvider
import unnamed.EmotionVerseWithPosition
import unnamed.Failure
import unnamed.JalvetecViewModel
import unnamed.LazyFactory
import unnamed.Logger4
import unnamed.SchedulerProvider
import unnamed.SingleLiveEvent
import unnamed.VerseItem
import unnamed.subscribeSubjectOnBack
import unnamed.toNetworkResponse

class ViewModelEmotionReading(
    private val componentId: Int,
    private val scheduler: SchedulerProvider,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
): JalvetecViewModel(application) {

    /**
     * These two keys are the components this model waits for; onComponentCreated reacts only to
     * the player one.
     */
    override val types: List<ComponentKey> =
        listOf(ComponentKey.COMPANION.soulStateComponent, ComponentKey.COMPANION.playerComponent)

    /**
     * Each dependency below is built through LazyFactory.create from the one above it, so the
     * repository needs soulStateComponent and mediaClient needs playerComponent.
     */
    private val playerComponent by LazyFactory.create {
        appComponent.playerComponent()
    }

    private val soulStateComponent by LazyFactory.create {
        appComponent.soulStateComponent()
    }

    private val repositorySoulState by LazyFactory.create {
        soulStateComponent.repository()
    }

    private val mediaClient by LazyFactory.create {
        playerComponent.mediaClient()
    }

    override val clientId: Int get() = componentId

    /**
     * subscribeToTrack is also called from onReady, so the subscription can start from either
     * path.
     */
    override fun onComponentCreated(component: ComponentKey) {
        super.onComponentCreated(component)
        if (component == ComponentKey.COMPANION.playerComponent) {
            subscribeToTrack()
        }
    }

    val trackPlaying: MutableLiveData<Boolean> = MutableLiveData()
    val chapterId = SingleLiveEvent<Long>()
    val shareText = SingleLiveEvent<String>()
    val shareVerse = SingleLiveEvent<ReadableVerse>()
    /**
     * Holds copies of rows taken from verseList; membership is checked by id only, never by text.
     */
    private val selectedVerses = MutableLiveData<List<VerseItem.VerseItemSelected>>()
    private val selectedId = MutableLiveData<Long>()

    /**
     * switchMap drops the previous repository source on each new id; a missing scenario yields
     * null.
     */
    val emotion: LiveData<Emotion?> = selectedId.switchMap {
        repositorySoulState.getEmotionScenario(it).map { emotionScenario ->
            emotionScenario?.emotion
        }
    }

    private val verseList: LiveData<List<VerseItem>> = selectedId.switchMap {
        repositorySoulState.getVerses(it).map { verseList ->
            buildVerseItems(verseList)
        }
    }
    val combinedVerses: MediatorLiveData<List<VerseItem>> = MediatorLiveData()

    /**
     * No value until selectedVerses is first posted; after that it is false for an empty
     * selection.
     */
    val hasSelectedVerses: LiveData<Boolean> = selectedVerses.map { verses ->
        verses.isNotEmpty()
    }

    init {
        // Items are re-marked as selected whenever either the verses or the selection change
        combinedVerses.addSource(verseList) { verseList ->
            combinedVerses.postValue(verseList.map {
                // A row with id 5 comes out marked selected only if the current selection holds id
                // 5; header rows pass through unchanged.
                if (it is VerseItem.VerseItemSelected) VerseItem.VerseItemSelected(it.id, it.verse, selectedVerses.value?.any { selected -> selected.id == it.id } == true) else it
            })
        }
        combinedVerses.addSource(selectedVerses.distinctUntilChanged()) { verses ->
            combinedVerses.postValue(combinedVerses.value?.map {
                if (it is VerseItem.VerseItemSelected) {
                    VerseItem.VerseItemSelected(it.id, it.verse, selectedVerses.value?.any { selected -> selected.id == it.id } == true)
                } else {
                    it
                }
            } ?: emptyList())
        }
    }

    override fun onReady() {
        subscribeToTrack()
    }

    fun postChapterId(id: Long) = chapterId.postValue(id)
    fun shareSelectedVerses(){
        // Nothing is posted when there is no selection list or firstOrNull yields no id.
        selectedVerses.value?.firstOrNull()?.id?.let {

            // Only the first selected id is used; the text still holds every selected row.
            shareVerse.postValue(ReadableVerse(it, selectedText, "en", "", "1_1_1", null, false))
        }
    }


    fun postShareText(){
        shareText.postValue(selectedText)
    }

    fun toggleVerse(verseId: Long) {
        // An id already selected is removed; otherwise the row is looked up in verseList, and an
        // id not found there leaves the list unchanged but it is still posted.
        val selectedVersesInternal = selectedVerses.value?.toMutableList() ?: mutableListOf()
        val isSelected = selectedVersesInternal.any { it.id == verseId }
        if (isSelected) {
            selectedVersesInternal.removeAll { it.id == verseId }
        } else {
            verseList.value?.filterIsInstance<VerseItem.VerseItemSelected>()?.firstOrNull { it.id == verseId }?.let { selectedVersesInternal.add(it) }
        }
        selectedVerses.postValue(selectedVersesInternal)
    }

    fun buildVerseItems(verseList: List<EmotionVerseWithPosition>): List<VerseItem> = mutableListOf<VerseItem>().apply {
        // Sorting by recommendedPosition sets the display order. For chapters A, A, B, the first
        // row gets an opening quote, the second a closing quote and then header A, and the third
        // gets both quotes and then header B.
        val sortedVerses = verseList.sortedBy { it.recommendedPosition }
        sortedVerses.forEachIndexed { index, verseEntry ->
            val verse = sortedVerses.getOrNull(index - 1)
            val verseNext = sortedVerses.getOrNull(index + 1)

            // A run of verses of the same chapter is wrapped in quotes
            val quotedText = if (verse != null && verse.chapterId == verseEntry.chapterId) {
                if (verseNext != null && verseNext.chapterId == verseEntry.chapterId) verseEntry.verseText else verseEntry.verseText + "\""
            } else if (verseNext != null && verseNext.chapterId == verseEntry.chapterId) "\"" + verseEntry.verseText
            else "\"" + verseEntry.verseText + "\""

            // The number is the text after the last underscore of position, so "a_b_12" shows as
            // 12; a non-numeric tail makes toInt throw.
            add(
                VerseItem.VerseItemSelected(
                    id = verseEntry.id,
                    verse = "${verseEntry.position.substringAfterLast("_").toInt()} $quotedText"
                )
            )

            // The chapter header follows the last verse of its chapter
            if (verseNext == null || verseNext.chapterId != verseEntry.chapterId) {
                add(VerseItem.VerseItemHeader(number = verseEntry.chapterId, name = verseEntry.chapterTitle))
            }
        }
    }

    private val selectedText
        get() = selectedVerses.value?.let {
            // Each selected row is followed by a newline; a null selection gives an empty string.
            it.fold("") { current, next ->
                current + "${next.verse}\n"
            }
        }.orEmpty()

    private fun subscribeToTrack() {
        // Updates without available metadata are ignored; the subscription is registered under the
        // player component key.
        subscribeSubjectOnBack(mediaClient.trackSubject, scheduler) { metaData ->
                if (metaData.isAvailable) {
                    trackPlaying.postValue(metaData.isPlaying)
                }
            }.addTo(ComponentKey.COMPANION.playerComponent)
    }

    fun hasConjunction(): Boolean = Emotion.Companion().isEmotionMediaId(mediaClient.currentTitle.orEmpty())   // null before any track

    fun play() {
        mediaClient.runWhenConnected { transportController ->
            transportController.play()
        }
    }
    fun togglePlayback() {
        // Nothing happens without an emotion mediaId. A different current title starts that media;
        // the same title is only paused, never resumed here.
        val music = emotion.value?.mediaId
        if (music != null) {
            if (mediaClient.currentTitle != music) {
                playEmotion(music)
            } else {
                mediaClient.runWhenConnected { transportController ->
                    transportController.pause()
                }
            }
        }
    }

    fun playEmotion(mediaId: String) {
        mediaClient.connectBrowser()   // nothing else binds the audio service while the reading is open
        mediaClient.runWhenConnected { transportController ->
            transportController.playFromMediaId(mediaId, Bundle().apply {
                // Fixed extras: no playlist id (-1) and both flags false.
                putLong("jalvetec_extra_playlist_id", -1L)
                putBoolean("jalvetec_extra_is_daily", false)
                putBoolean("jalvetec_extra_is_tailored", false)
            })
        }
    }


    fun selectVerse(verseId: Long, sendPass: Boolean){
        // Clears the playing flag before the new id reloads the emotion and verses.
        trackPlaying.postValue(false)
        selectedId.postValue(verseId)
        if (sendPass) {
            sendRecommendationPass(verseId)
        }
    }

    /**
     * Runs on the io dispatcher; a Failure is only logged and nothing is posted to the UI.
     */
    fun sendRecommendationPass(verseId: Long) = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData(false) {
            repositorySoulState.postRecommendationPass(verseId, "bible").toNetworkResponse().apply {
                if (this is Failure) {
                    Logger4.error(this.message)
                }
            }
        }
    }

    fun skip() {
        // Stops playback only when the current title is recognised as an emotion media id.
        if (hasConjunction()) {
            mediaClient.runWhenConnected { transportController ->
                transportController.stop()
            }
        }
    }
}
