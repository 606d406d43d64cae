/*
 * Glide bitmap transformation that circle-crops the image and then paints a ring onto the cropped
 * bitmap itself. The width and colour also feed the disk cache key, equals and hashCode, so Glide
 * keeps results with different styles apart in its caches.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation of the profile avatar: cropped to a circle with a ring of [strokeWidth] px in [strokeColor]. */
class StrokeStyle(private val strokeWidth: Float, private val strokeColor: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.strokeWidth = strokeWidth
            it.color = strokeColor
        }
        val radius = minOf(circle.width, circle.height) / 2f
        // A stroke is centred on its path, so shrinking the radius by half the width keeps the
        // ring inside the bitmap: a 100 px circle with width 4 gets radius 48 and paints from 46
        // to 50.
        Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius - strokeWidth / 2, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) =
        messageDigest.update("unnamed.StrokeStyle:$strokeWidth:$strokeColor".toByteArray())

    override fun equals(other: Any?) = other is StrokeStyle && other.strokeWidth == strokeWidth && other.strokeColor == strokeColor

    override fun hashCode() = 31 * strokeWidth.hashCode() + strokeColor

    companion object
}
