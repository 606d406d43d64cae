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

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) v.javaClass.simpleName
        else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { v.javaClass.simpleName }
}
