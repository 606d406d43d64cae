package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.InputStream

/**
 * Makes the blurred form of a background's cover (BackgroundCoverViewModel shows it behind the
 * content): the image is shrunk to an eighth and scaled back up with filtering, then stored in the
 * app's private files as "blurred_<name>". Both forms return that file name, or null when the image
 * cannot be decoded.
 */
object BlurImageGenerator {
    private const val SHRINK = 8

    @JvmStatic
    fun generateBlurFromFile(context: Context, file: File): String? =
        file.inputStream().use { generateBlurFromStream(context, it, file.name) }

    @JvmStatic
    fun generateBlurFromStream(context: Context, inputStream: InputStream, fileName: String): String? {
        val source = BitmapFactory.decodeStream(inputStream) ?: return null
        val small = Bitmap.createScaledBitmap(
            source, maxOf(1, source.width / SHRINK), maxOf(1, source.height / SHRINK), true
        )
        val blurred = Bitmap.createScaledBitmap(small, source.width, source.height, true)
        val name = "blurred_" + File(fileName).nameWithoutExtension + ".jpg"
        context.openFileOutput(name, Context.MODE_PRIVATE).use {
            blurred.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        return name
    }
}
