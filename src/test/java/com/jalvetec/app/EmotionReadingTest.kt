/*
 * Tests ViewModelEmotionReading against a backend server that is started once for the class. The
 * test registers a temporary profile and stores its token. It then fetches the emotions from the
 * backend and saves them through the soul state repository, and only after that asks the factory
 * for the model. From that point every step goes through the model: selectVerse picks the emotion,
 * the verse list is read grouped by chapter, toggleVerse marks one verse, and shareSelectedVerses
 * emits the text to share.
 */
package com.jalvetec.app

import com.jalvetec.app.AppStart.await
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.soulstate.suggestions.ViewModelEmotionReading
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.VerseItem
import unnamed.toNetworkResponse

/** The emotion reading view model: a feeling's verses from the stand-in, grouped by chapter, selected and shared. */
@RunWith(AppTestRunner::class)
class EmotionReadingTest {
    /**
     * The server's URL is written to the backend.url system property before the test runs.
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * A getter, so every use reads the application Robolectric currently holds instead of a copy
     * cached when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication

    @Test
    fun theFeelingsVersesAreGroupedByChapterAndTheSelectionShared() {
        // The device id is written here, before any backend call in this test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-emotion-reading")
        val repository = app.appComponent.componentProvider().soulStateComponent().repository()
        // runBlocking makes registration, the token write and the emotion save all finish before
        // the view model exists.
        runBlocking {
            // Unwraps the registration response down to the profile. The casts and !! throw if the
            // call failed or returned no profile.
            val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
            app.appComponent.preferencesRepository().apiToken = user.apiToken
            // Emotions fetched from the backend are stored through the repository, where the model
            // later reads them.
            repository.saveEmotions((repository.loadEmotions().toNetworkResponse() as ApiSuccess).data.emotions)
        }
        val model = app.componentHolder.viewModelsComponent.viewModelFactory().create(ViewModelEmotionReading::class.java)
        // The arguments 2 and false lead to the emotion named Anxious, as the next line checks.
        model.selectVerse(2, false)
        assertEquals("Anxious", model.emotion.await()!!.name)
        // The predicate skips null and empty emissions, so the rows are taken only once verses
        // have arrived.
        val rows = model.combinedVerses.await { !it.isNullOrEmpty() }!!
        // The expected order is the two verse rows, each starting with its verse number, followed
        // by the chapter header. A row that is neither a selected verse nor a header fails the
        // cast.
        assertEquals(listOf("6 \"Do not be anxious about anything.", "7 And the peace of God will guard your hearts.\"", "Philippians 4"),
            rows.map { if (it is VerseItem.VerseItemSelected) it.verse else (it as VerseItem.VerseItemHeader).name })

        // Toggling verse 501 must flip hasSelectedVerses to true. The await waits for exactly that
        // value.
        model.toggleVerse(501)
        assertEquals(true, model.hasSelectedVerses.await { it == true })
        model.shareSelectedVerses()
        // Only the toggled verse is in the shared text, followed by a newline.
        assertEquals("6 \"Do not be anxious about anything.\n", model.shareVerse.await()!!.text)
    }
}
