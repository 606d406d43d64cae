package unnamed

import android.content.Context
import java.io.File
import java.io.InputStream

/**
 * A background's cover image as Glide loads it (CoverModelLoaderFactory, registered by
 * JalvetecGlideModule): [fileName] is a file the app wrote (blurred covers), a downloaded file, or
 * a bundled asset (the default backgrounds' covers).
 */
data class CoverModel(val context: Context, val backgroundId: Long, val fileName: String) {

    fun open(): InputStream {
        val own = File(context.filesDir, fileName)
        if (own.isFile) return own.inputStream()
        val downloaded = File(context.getExternalFilesDir("downloads"), fileName)
        if (downloaded.isFile) return downloaded.inputStream()
        return context.assets.open(fileName)
    }

    companion object {
        /** The plain cover of [video]. */
        @JvmStatic
        fun fromBackgroundVideo(context: Context, video: BackgroundVideo) = CoverModel(context.applicationContext, video.backgroundId, video.cover)

        fun createCover(context: Context, video: BackgroundVideo) = fromBackgroundVideo(context, video)

        /** The blurred cover of [video]. */
        fun createBlurred(context: Context, video: BackgroundVideo) = CoverModel(context.applicationContext, video.backgroundId, video.blurredCover)
    }
}
