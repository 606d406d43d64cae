package com.jalvetec.app

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Screenshots (the test class needs @GraphicsMode(NATIVE), else they are blank) and view-tree texts. */
object Screens {
    /** Renders the activity's window like the device would (Robolectric's PixelCopy runs the hardware
     *  renderer: elevation shadows included) and writes it as a PNG. */
    fun png(activity: Activity, path: String): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        var result = -1
        PixelCopy.request(activity.window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()   // delivers the callback
        check(result == PixelCopy.SUCCESS) { "PixelCopy failed: $result" }
        val file = File(path).absoluteFile.apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file (${bitmap.width}x${bitmap.height})")
        return bitmap
    }

    /** The text (or hint of an empty field) of every shown TextView, depth-first, as "id: text". */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return out
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "($it)" } ?: "" }
            if (text.isNotEmpty()) out += "${idName(view)}: $text"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The activity's windows (its own and its dialogs'), as WindowManagerGlobal holds them, bottom first. */
    @Suppress("UNCHECKED_CAST")
    fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.filter { it.isShown && it.applicationWindowToken === activity.window.decorView.applicationWindowToken }
    }

    private fun place(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The shown controls (clickable views) and texts of the activity's windows that a phone user cannot use: 0 px wide
     *  or high, or not wholly on the screen, or in a list, pager or scroll view not wholly within its width (height for
     *  one that scrolls sideways), as "id: why". */
    fun misfits(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun visit(v: View, frame: android.graphics.Rect, freeX: Boolean, freeY: Boolean) {
            if (v.visibility != View.VISIBLE) return
            val used = v.isClickable || (v is TextView && !v.text.isNullOrBlank())
            val at = place(v)
            if (used && (v.width == 0 || v.height == 0)) out += "${idName(v)}: ${v.width}x${v.height} px"
            else if (used && ((!freeX && (at.left < frame.left || at.right > frame.right)) || (!freeY && (at.top < frame.top || at.bottom > frame.bottom))))
                out += "${idName(v)}: at ${at.toShortString()}, out of ${frame.toShortString()}"
            val list = (v as? androidx.recyclerview.widget.RecyclerView)?.layoutManager
            val sideways = list?.canScrollHorizontally() == true || v is android.widget.HorizontalScrollView || v is androidx.viewpager.widget.ViewPager
            val down = list?.canScrollVertically() == true || v is android.widget.ScrollView || v is androidx.core.widget.NestedScrollView
            if (v is ViewGroup) for (i in 0 until v.childCount)
                if (sideways || down) visit(v.getChildAt(i), at, sideways, down) else visit(v.getChildAt(i), frame, freeX, freeY)
        }
        windows(activity).forEach { visit(it, place(activity.window.decorView), false, false) }
        return out
    }

    /** A finger's tap at the view's centre, through its window: fails when another view would take the touch. */
    fun touch(view: View) {
        val at = place(view)
        fun hit(v: View): View? {
            if (v.visibility != View.VISIBLE || !place(v).contains(at.centerX(), at.centerY())) return null
            if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }.reversed().forEach { c -> hit(c)?.let { return it } }
            return v.takeIf { it.isClickable }
        }
        val target = hit(view.rootView)
        check(generateSequence(target) { it.parent as? View }.any { it === view } || generateSequence(view) { it.parent as? View }.any { it === target }) {
            "a touch on ${idName(view)} at ${at.toShortString()} reaches ${target?.let { idName(it) }}"
        }
        val root = place(view.rootView)
        val (x, y) = (at.exactCenterX() - root.left) to (at.exactCenterY() - root.top)
        val time = android.os.SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) v.javaClass.simpleName
        else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { v.javaClass.simpleName }
}
