/*
 * Helpers for Android views, keyboards, text fields, lists, canvases and toasts, written as Kotlin
 * extension functions. The JvmName line fixes the Java class name to UiExtensionsKt, which is the
 * name ViewExtensions calls for Java screens. The functions keep no shared state. The one
 * exception is the click guard, where each listener keeps its own last-click time.
 */
@file:JvmName("UiExtensionsKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes

/** Shows the view, or hides it: GONE, or INVISIBLE when [gone] is false. */
@JvmOverloads
fun View.setVisible(visible: Boolean = true, gone: Boolean = true) {
    // INVISIBLE keeps the view's space in the layout, while GONE gives that space up to its
    // siblings.
    visibility = if (visible) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Scales by the screen density, so 8 dip becomes 16f px on a display with density 2.0.
 */
fun dipToPx(dip: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.resources.displayMetrics)

/**
 * Passing this group as the parent gives the new view this group's layout params, even when
 * attachToRoot is false.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun Activity.hideKeyboard() {
    // When no view has focus, a new view is built so that there is still a view to pass.
    val view = currentFocus ?: View(this)
    hideKeyboardFromView(this, view)
}

fun hideKeyboardFromView(context: Context, view: View) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags of 0 ask the input method to hide whether the keyboard was shown implicitly or
    // explicitly.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.showKeyboard() {
    // Focus comes first so that the input method targets this view.
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/** The context of the holder's item view. */
fun androidx.recyclerview.widget.RecyclerView.ViewHolder.context(): Context = itemView.context

fun Context.showToast(text: String) {
    android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show()
}

/** Adds a watcher that hands each new text to [onChanged]; returns it so it can be removed. */
fun android.widget.EditText.addSimpleTextWatcher(onChanged: (String) -> Unit): android.text.TextWatcher {
    val watcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: android.text.Editable?) = onChanged(s?.toString().orEmpty())
    }
    addTextChangedListener(watcher)
    return watcher
}

/** Puts the cursor after the last character. */
fun android.widget.EditText.moveSelectionToEnd() {
    // A null or empty text puts the cursor at 0.
    setSelection(text?.length ?: 0)
}

/** The item decorations added to the list, in order. */
fun androidx.recyclerview.widget.RecyclerView.getItemDecorations(): List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> =
    (0 until itemDecorationCount).map { getItemDecorationAt(it) }

fun android.graphics.Canvas.drawWithClipOut(path: android.graphics.Path, block: android.graphics.Canvas.() -> Unit) {
    // The count from save lets restoreToCount remove the clip, so drawing after the block is not
    // clipped.
    val count = save()
    clipOutPath(path)
    block()
    restoreToCount(count)
}

fun measureTextSize(paint: android.graphics.Paint, text: String): android.util.Size {
    val bounds = android.graphics.Rect()
    // The bounds are the tight box around the drawn glyphs in pixels, not the text's advance
    // width.
    paint.getTextBounds(text, 0, text.length, bounds)
    return android.util.Size(bounds.width(), bounds.height())
}

fun openBrowserFromFragment(fragment: androidx.fragment.app.Fragment, url: String) {
    fragment.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
}

fun View.setOnOneClickListener(action: (View) -> Unit) {
    // Each listener keeps its own lastClick. Clicks at 1000, 1300 and 1600 ms run the action at
    // 1000 and 1600 only, because a skipped click does not move lastClick.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action(view)
        }
    }
}

/** Fades the view out, then hides it. */
@JvmOverloads
fun View.fadeOutDefault(duration: Long = 300L) {
    // The view becomes GONE only when the fade ends, and its alpha stays at 0 afterwards.
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }
}

/** Shows the view and fades it in. */
@JvmOverloads
fun View.fadeInDefault(duration: Long = 300L) {
    // The view is made visible before the fade because a GONE view is not drawn. When alpha is
    // already 1, nothing visibly changes.
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration)
}
