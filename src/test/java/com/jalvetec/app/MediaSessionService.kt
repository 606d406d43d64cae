package com.jalvetec.app

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Android's media session service, which Robolectric leaves out (its session binder answers nothing): what a
 *  MediaController's transport controls send reaches its session's callback, and the metadata that a session
 *  sets reaches that session's controllers. Tests that play through AudioService name these in @Config(shadows). */
object MediaSessionService {
    val sessions = mutableSetOf<MediaSession>()
    val controllers = mutableListOf<MediaController>()

    /** Whether [controller] was made from [session]'s token (tokens hold no binder here, so all are equal). */
    fun joined(controller: MediaController, session: MediaSession) = controller.sessionToken === session.sessionToken

    @Implements(MediaSession::class)
    class Session : ShadowMediaSession() {
        @RealObject private lateinit var session: MediaSession

        /** MediaSessionCompat asks every session it makes for its token: the session is known from then on. */
        @Implementation fun getSessionToken(): MediaSession.Token {
            sessions += session
            return ReflectionHelpers.getField(session, "mSessionToken")
        }

        @Implementation fun setMetadata(metadata: MediaMetadata?) = controllers.filter { joined(it, session) }
            .forEach { Shadow.extract<ShadowMediaController>(it).executeOnMetadataChanged(metadata) }
    }

    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        @RealObject private lateinit var controller: MediaController

        override fun __constructor__(context: Context?, token: MediaSession.Token?) {
            super.__constructor__(context, token)
            controllers += controller
        }
    }

    /** Each command is handed to the session's callback stub as the service would, with the caller's package. */
    @Implements(MediaController.TransportControls::class)
    class Controls {
        @RealObject private lateinit var controls: MediaController.TransportControls

        private fun send(command: String, vararg args: ClassParameter<*>) {
            val controller = ReflectionHelpers.getField<MediaController>(controls, "this$0")
            val session = sessions.last { joined(controller, it) }
            ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField(session, "mCbStub"), command,
                ClassParameter.from(String::class.java, controller.packageName), ClassParameter.from(Int::class.java, 0),
                ClassParameter.from(Int::class.java, android.os.Process.myUid()), *args)
        }

        @Implementation fun play() = send("onPlay")
        @Implementation fun pause() = send("onPause")
        @Implementation fun stop() = send("onStop")
        @Implementation fun skipToNext() = send("onNext")
        @Implementation fun skipToPrevious() = send("onPrevious")
        @Implementation fun seekTo(position: Long) = send("onSeekTo", ClassParameter.from(Long::class.java, position))
        @Implementation fun playFromMediaId(mediaId: String, extras: Bundle?) =
            send("onPlayFromMediaId", ClassParameter.from(String::class.java, mediaId), ClassParameter.from(Bundle::class.java, extras))
        @Implementation fun sendCustomAction(action: String, args: Bundle?) =
            send("onCustomAction", ClassParameter.from(String::class.java, action), ClassParameter.from(Bundle::class.java, args))
    }
}
