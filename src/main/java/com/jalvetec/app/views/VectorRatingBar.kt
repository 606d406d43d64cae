/*
 * Draws the rating bar's stars by tiling one bitmap across the width. At construction, the
 * existing progress drawable is walked recursively, and each layer becomes a rounded ShapeDrawable
 * painted with a repeating BitmapShader. Progress layers are wrapped in a ClipDrawable so only the
 * filled part shows. The first bitmap found is cached, and onMeasure uses its width times numStars
 * as the preferred width. bitmapPadding adds space on both sides of each rasterised star.
 */
package com.jalvetec.app.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRatingBar
import com.jalvetec.app.R
import androidx.appcompat.graphics.drawable.DrawableWrapper as f1

class VectorRatingBar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    /**
     * First bitmap met while tiling; its width is the per-star width used by onMeasure.
     */
    private var cachedBitmap: Bitmap? = null
    /**
     * Pixels added on each side of a rasterised star; it must be set before tileDrawable runs.
     */
    private var bitmapPadding: Float = 0F

    private fun readAttributes() {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VectorRatingBar,
            0, 0
        )
        try {
            bitmapPadding = typedArray.getDimension(0, 0f)
        } finally {
            typedArray.recycle()
        }
    }

    init {
        readAttributes()
        // readAttributes runs first because drawableToBitmapDrawable reads bitmapPadding.
        progressDrawable = tileDrawable(progressDrawable, false) as LayerDrawable
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps the height from super and resolves only the width. For example, a 48 px bitmap and
        // 5 stars ask for 240 px, and an at-most spec of 200 yields 200 flagged as too small.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val b = cachedBitmap
        if (b != null) {
            val minimumWidth = b.width * numStars
            setMeasuredDimension(
                resolveSizeAndState(minimumWidth, widthMeasureSpec, 0),
                measuredHeight
            )
        }
    }

    private fun tileDrawable(
        drawable: Drawable,
        isProgressDrawable: Boolean
    ): Drawable {
        // Recurses until it reaches a BitmapDrawable. Wrappers keep their wrapper, layers are
        // rebuilt, and any other drawable is rasterised first and passed back in.
        when {
            drawable is f1 -> {
                val wrappedDrawable = drawable.wrappedDrawable
                if (wrappedDrawable != null) {
                    drawable.setWrappedDrawable(tileDrawable(wrappedDrawable, isProgressDrawable))
                }
                return drawable
            }
            drawable is LayerDrawable -> {
                val numberOfLayers = drawable.numberOfLayers
                val drawables = Array<Drawable?>(numberOfLayers) { null }
                for (i in 0 until numberOfLayers) {
                    val id = drawable.getId(i)
                    drawables[i] = tileDrawable(
                        drawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
                }
                return LayerDrawable(drawables.requireNoNulls()).also {
                    for (i in 0 until numberOfLayers) {
                        // Layer ids are copied so ProgressBar can still find the progress layers
                        // by id in the rebuilt LayerDrawable.
                        it.setId(i, drawable.getId(i))
                    }
                }
            }
            drawable is BitmapDrawable -> {
                val tileBitmap = drawable.bitmap
                if (cachedBitmap == null) {
                    cachedBitmap = tileBitmap
                }
                return ShapeDrawable(drawableShape).apply {
                    // REPEAT tiles the star horizontally and CLAMP stops vertical repetition; the
                    // copied color filter keeps any tint from the source drawable.
                    paint.shader = BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                    paint.colorFilter = drawable.paint.colorFilter
                }.run {
                    // Horizontal clipping from the left reveals only as much as the level set by
                    // the rating.
                    if (isProgressDrawable) ClipDrawable(this, Gravity.LEFT, ClipDrawable.HORIZONTAL) else this
                }
            }
            else -> {
                return tileDrawable(drawableToBitmapDrawable(drawable), isProgressDrawable)
            }
        }
    }

    private val drawableShape: Shape get() {
        // A new shape on each access, with a 5 px x/y radius on each of the four corners.
        val roundedCorners = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
        return RoundRectShape(roundedCorners, null, null)
    }

    /**
     * Converts a drawable to bitmap drawable because BitmapShader requires bitmap.
     */
    private fun drawableToBitmapDrawable(drawable: Drawable): BitmapDrawable {
        // A 24 px wide star with 4 px padding gives a 32 px wide bitmap, with the star drawn
        // between x = 4 and x = 28.
        val w = drawable.intrinsicWidth + bitmapPadding.toInt() * 2
        val h = drawable.intrinsicHeight

        val align = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(align)
        drawable.setBounds(
            bitmapPadding.toInt(),
            0,
            canvas.width - bitmapPadding.toInt(),
            canvas.height
        )
        drawable.draw(canvas)

        return BitmapDrawable(resources, align)
    }
}
