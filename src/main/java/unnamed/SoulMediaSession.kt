package unnamed

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

/** AudioService's media session (written from its caller): a MediaSessionCompat under the app's name. */
class SoulMediaSession(context: Context, tag: String) : MediaSessionCompat(context, tag)
