/*
 * Draws a player button that shows one of three download states from a single progress value: -1
 * for not downloaded, 1 for downloaded, and anything else for in progress. setProgress jumps
 * straight to the two end values and animates toward any other value. Each change to the stored
 * progress repaints the view through a property delegate. drawIcon chooses, per state, between the
 * inherited icon drawing and a ring, and each state can be hidden through its own flag.
 */
package com.jalvetec.app.views.player

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.jalvetec.app.R
import kotlin.math.max
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.Styleable
import unnamed.drawWithClipOut

class DownloadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    PlayerButton(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Both paints are shared by every instance; the track is the same white at alpha 127, so
         * the filled wedge stands out against it.
         */
        private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            alpha = 127
        }
    }

    private val downloadIcon: Drawable
    private val downloadedIcon: Drawable

    init {
        // Attribute 1 holds the icon for the not-downloaded state, attribute 0 the downloaded one
        val attributes = context.obtainStyledAttributes(attrs, Styleable.DownloadButton)
        downloadIcon = context.getDrawable(attributes.getResourceId(1, R.drawable.ic_player_download))!!
        downloadedIcon = context.getDrawable(attributes.getResourceId(0, R.drawable.ic_player_downloaded))!!
        attributes.recycle()
    }

    /**
     * Exact -1 and 1 mark the end states; assigning through the delegate invalidates the view only
     * when the value actually changes.
     */
    private var innerProgress: Float by InvalidatingProperty(0f, 0f, this)
    private class InvalidatingProperty(fallbackValue:Float, value:Float, private val button:View) : ObservableProperty<Float>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            if (oldValue != newValue) {
                button.invalidate()
            }
        }
    }

    private var animator: ValueAnimator? = null

    @SuppressLint("CanvasSize")
    override fun drawIcon(innerCanvas: Canvas) {
        // Matching uses exact float equality, so an animated value such as 0.999 is drawn as in
        // progress.
        when (innerProgress) {
            -1f ->{
                if(!visibleInNoneStatus)
                    return
                else
                    super.drawIcon(innerCanvas)
            }
            1f -> {
                if(!visibleInFullStatus)
                    return
                else
                    super.drawIcon(innerCanvas)
            }
            else -> {
                if(!visibleInDownloadingStatus)
                    return
                else
                    drawProgressRing(innerCanvas)
            }
        }
    }

    private fun drawProgressRing(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val cx = canvas.width / 2f
        val cy = canvas.height / 2f
        // Example: a 100 by 120 canvas gives a radius of 30 and an inset circle of 24, and a
        // progress of 0.25 sweeps a 90 degree wedge clockwise from twelve o'clock.
        val outerRadius = minOf(canvas.width, canvas.height) / 2f - 20

        val sweepAngle = innerProgress * 360f

        val insetPath = Path().apply {
            addCircle(cx, cy, outerRadius * 0.8f, Path.Direction.CCW)
        }

        canvas.drawWithClipOut(insetPath) {
            drawCircle(cx, cy, outerRadius, trackPaint)
            drawArc(
                cx - outerRadius,
                cy - outerRadius,
                cx + outerRadius,
                cy + outerRadius,
                -90f,
                sweepAngle,
                true,
                arcPaint
            )
        }
    }


    override fun getCurrentDrawableIcon(): Drawable {
        return when (innerProgress) {
            -1f -> downloadIcon
            1f -> downloadedIcon
            else -> downloadedIcon
        }
    }

    var visibleInFullStatus:Boolean = true

    var visibleInNoneStatus:Boolean = true

    var visibleInDownloadingStatus:Boolean = true

    private fun animateProgressTo(target: Float) {
        animator?.cancel()

        // Starting from max(0, progress) makes an animation that leaves the not-downloaded state
        // begin at 0 rather than -1; any running animation is cancelled first so two never write
        // the value at once.
        animator = ValueAnimator.ofFloat(max(0f, innerProgress), target).apply {
            duration = 300
            addUpdateListener { anim ->
                innerProgress = anim.animatedValue as Float
            }
            start()
        }
    }

    fun setDownloadClickListener(downloadClickListener: () -> Unit) {
        setOnClickListener {
            if (innerProgress == -1f)
                downloadClickListener()
        }
    }

    fun setProgress(progress: Float) {
        if(progress == -1f || progress == 1f) {
            // The animator must end first, because end() pushes its final value through the update
            // listener and the assignment after it has to overwrite that value.
            animator?.end()
            innerProgress = progress
        } else {
            animateProgressTo(progress)
        }

    }
}
