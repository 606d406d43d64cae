/*
 * Draws a translucent white bar under every laid-out child of a RecyclerView except the last,
 * spanning the parent width minus padding and the given inset on each side; the drawable is never
 * drawn and only supplies the bar's height.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R

class DividerDecoration(context: Context, private val inset: Int) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.divider_help)!!
    private val dividerPaint = Paint().apply {
        this.color = ContextCompat.getColor(context, R.color.white)
        // 76 of 255 gives roughly 30 percent opacity.
        this.alpha = 76
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset
        // No divider is drawn below the last child
        val childCount = parent.childCount - 1

        // With no children the bound is -1, so the loop does not run.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Example: child bottom 200, bottom margin 8 and drawable height 2 give a bar from 208
            // to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            canvas.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                dividerPaint
            )
        }
    }
}
