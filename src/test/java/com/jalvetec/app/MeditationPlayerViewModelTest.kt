package com.jalvetec.app

import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.ApiSuccess
import unnamed.RequestLogin
import unnamed.ViewModelMeditationPlayer
import unnamed.toNetworkResponse

/** The meditation player's view model (below its screen), against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MeditationPlayerViewModelTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** The player's type as the screen hands it in (FragmentMeditationPlayer.MeditationType). */
    private enum class Type { STANDARD, DAILY }

    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication

    @Before fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-8")
        AppStart.app()
    }

    /** A paid user: favourite from the player marks the course; the meditation's end marks it passed on the
     *  stand-in and posts the finish status with the course's next meditation. */
    @Test
    fun playerFavouritesTheCourseAndMarksTheMeditationPassedOnTheStandIn() {
        AppStart.markPaid(backend)
        val vm = playerFor("paid@example.com", "paid-pass-1")
        vm.favoriteCurrentMeditationCourse()
        assertTrue(AppStart.idleUntil { vm.favorite.value == true })

        vm.startMeditation(10, Meditation.Companion().toMediaId(100), Type.STANDARD)
        assertTrue(AppStart.idleUntil { vm.finishStatus.value != null })
        assertEquals(Meditation.Companion().toMediaId(101), vm.finishStatus.value!!.next?.mediaId)
        // The pass is posted alongside the next-meditation lookup, so the stand-in is read until it holds it.
        assertTrue(AppStart.idleUntil {
            val course = runBlocking(Dispatchers.IO) {
                app.appComponent.componentProvider().meditationComponent().repository().fetchRemoteCourses(10).toNetworkResponse()
            }
            (course as ApiSuccess).data.data.course.toMeditationCourse().meditationsPassedArray == listOf(0)
        })
    }

    /** A paid user: after a daily meditation's pass, a later standard pass in the same player still runs and posts
     *  its finish status (the daily branch used to leave the pass guard set). */
    @Test
    fun aStandardPassAfterADailyPassStillPostsItsFinishStatus() {
        AppStart.markPaid(backend)
        val vm = playerFor("paid@example.com", "paid-pass-1")
        vm.dailyFinishStatus.observeInTest {}
        vm.startMeditation(10, Meditation.Companion().toMediaId(100), Type.DAILY)
        assertTrue(AppStart.idleUntil { vm.dailyFinishStatus.value != null })
        assertEquals(Meditation.Companion().toMediaId(100), vm.dailyFinishStatus.value!!.mediaId)

        vm.startMeditation(10, Meditation.Companion().toMediaId(101), Type.STANDARD)
        assertTrue("the standard pass posts its finish status", AppStart.idleUntil(5000) { vm.finishStatus.value != null })
        assertEquals(Meditation.Companion().toMediaId(101), vm.finishStatus.value!!.mediaId)
    }

    /** An unpaid user's favourite asks for sign-up/subscription and does not reach the course. */
    @Test
    fun unpaidUsersFavouriteAsksForAccess() {
        val vm = playerFor("free@example.com", "free-pass-2")
        vm.authRequired.observeInTest {}
        vm.favoriteCurrentMeditationCourse()
        assertTrue(AppStart.idleUntil { vm.authRequired.value == true })
        assertEquals(false, vm.favorite.value)
    }

    private fun playerFor(email: String, password: String): ViewModelMeditationPlayer {
        val repository = app.appComponent.componentProvider().meditationComponent().repository()
        runBlocking(Dispatchers.IO) {
            val login = app.appComponent.authRemoteDataSource().login(RequestLogin(email, password)).toNetworkResponse()
            val user = (login as ApiSuccess).data.data.user!!.profile
            app.appComponent.preferencesRepository().apiToken = user!!.apiToken
            app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
            repository.saveCourse((repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations())
        }
        return app.appComponent.viewModelFactory().create(ViewModelMeditationPlayer::class.java).also { vm ->
            vm.user.observeInTest {}
            vm.favorite.observeInTest {}
            vm.finishStatus.observeInTest {}
            vm.setCourseAndMeditation(10, Meditation.Companion().toMediaId(100))
            assertTrue(AppStart.idleUntil { vm.user.value != null && vm.favorite.value != null })
        }
    }
}
