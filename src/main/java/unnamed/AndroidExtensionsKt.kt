@file:JvmName("AndroidExtensionsKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import java.io.File
import java.util.Calendar
import java.util.Date

fun File.toUri(): Uri = Uri.fromFile(this)

fun String.toUri(): Uri = Uri.parse(this)

fun Context.createAppSettingsIntent(): Intent {
    return Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
}

fun Context.createGradientDrawable(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    @DimenRes cornerRadiusRes: Int?
): GradientDrawable {
    return GradientDrawable(orientation, intArrayOf(startColor, endColor)).apply {
        // Null leaves square corners. The dimension is rounded to whole pixels.
        cornerRadiusRes?.let { cornerRadius = resources.getDimensionPixelSize(it).toFloat() }
    }
}

/**
 * Data objects
 */

inline fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
    // Changes are committed asynchronously once block has run.
    edit().apply {
        block.invoke(this)
        apply()
    }
}

// Shifts the distance to now onto the epoch and reads the elapsed years from it.
val Date.age: Int
    get() {
        val now = Calendar.getInstance()
        now.time = Date(time - Date().time)

        return 1970 - (now.get(Calendar.YEAR) + 1)
    }

val Context.appComponent: AppComponent
    get() {
        // Activity and service contexts fall back to the application context, which must be
        // JalveTecApplication.
        return (this as? JalveTecApplication)?.appComponent ?: (applicationContext as JalveTecApplication).appComponent
    }

/**
 * Resource related
 */

fun Context.getBitmapFromVectorDrawable(@DrawableRes drawableId: Int): Bitmap {
    // Throws if the resource resolves to null. The bitmap uses the drawable's intrinsic size, so a
    // drawable without one (size -1) cannot be converted.
    val drawable = getDrawableCompat(drawableId)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds must be set before drawing, or nothing is painted into the bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Activity.getDisplaySize(): DisplayMetrics {
    Logger4.tag("Splash").log("Activity.getDisplayMetrics()")
    val displayMetrics = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Display is null when not attached, and the metrics then stay zero. This branch reports
        // the full real size, the other the app's usable size.
        // An activity whose context has no display (as under Robolectric) reports its resources' metrics.
        try {
            display?.getRealMetrics(displayMetrics)
        } catch (e: UnsupportedOperationException) {
            displayMetrics.setTo(resources.displayMetrics)
        }
    } else {
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    return displayMetrics
}

fun Context.getDisplaySize(): Size {
    Logger4.tag("Splash").log("Context.getDisplayMetrics()")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowMetrics = wm.currentWindowMetrics

        return android.util.Size(
            windowMetrics.bounds.width(),
            windowMetrics.bounds.height()
        )
    }
    val displayMetrics = DisplayMetrics()
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getMetrics(displayMetrics)

    return android.util.Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Context.getFontCompat(@FontRes fontRes: Int): Typeface? =
    ResourcesCompat.getFont(this, fontRes)

fun Context.getFormattedNameMessage(message: String, name: String): SpannableStringBuilder {
    val color = getColorCompat(R.color.notification_color)

    return SpannableStringBuilder(message).also {
        // Name must occur in message, or the start is -1. Only its first occurrence is coloured.
        it.setSpan(
            ForegroundColorSpan(color),
            message.indexOf(name), message.indexOf(name) + name.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
}

/**
 * The column must exist, because getColumnIndex returns -1 for an unknown name.
 */
fun Cursor.getIntValue(columnName: String): Int = getInt(getColumnIndex(columnName))

fun Cursor.getLongValue(columnName: String): Long = getLong(getColumnIndex(columnName))

fun Activity.getScreenHeight(): Int = getDisplaySize().heightPixels

fun Activity.getScreenWidth(): Int = getDisplaySize().widthPixels

/**
 * A null column value becomes an empty string.
 */
fun Cursor.getStringValue(columnName: String): String =
    getString(getColumnIndex(columnName)).orEmpty()

fun <T> MutableLiveData<T>.observeWithClearingValue(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, observer)

    // Registered after observer, so observer gets each value before it is cleared; the posted null
    // also reaches observer, so it must accept null (and is not cleared again, which would post forever).
    observe(owner) {
        if (it != null) this.postValue(null)
    }
}

fun Throwable.parseError(): ErrorResult.Error.ErrorInfo {
    return ErrorResult(this).toErrorInfo()
}

fun SpannableString.setSpan(
    what: Any, text: String? = null,
    ignoreCase: Boolean = false,
    start: Int? = null, end: Int? = null
) = apply {
    if (length > 0) {
        // With text absent from the string, the span starts at 0. With neither start nor text, it
        // covers just the first character (0 to 1). Text "ab" found at index 3 gives 3 to 5. The
        // end is always clipped to the length.
        val spanStart = start ?: text?.let {
            if (indexOf(text, ignoreCase = ignoreCase) != -1) indexOf(
                text,
                ignoreCase = ignoreCase
            ) else 0
        }
        val spanEnd = end ?: text?.let { spanStart?.plus(text.length) }
        setSpan(
            what, spanStart ?: 0, minOf(spanEnd ?: 1, length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (text != null) {
            Regex.fromLiteral(text).replace(this, "")
        }
    }
}

fun SpannableString.setSpannable(listOfWith: List<Any>, start: Int, end: Int, flags: Int) {
    listOfWith.forEach {
        setSpan(it, start, end, flags)
    }
}

/**
 * Utils
 */

fun Context.shareTextIntent(message: String, title: String?): Intent {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    title?.let { sendIntent.putExtra(Intent.EXTRA_SUBJECT, it) }
    sendIntent.putExtra(Intent.EXTRA_TEXT, if (title != null) "$title\n$message" else message)
    sendIntent.type = "text/plain"
    return Intent.createChooser(sendIntent, "Share")
}

fun Int.toMinutesAndSeconds(): Pair<Int, Int> {
    val seconds = this / 1000
    val minutes = seconds / 60
    return minutes to (seconds - minutes * 60)
}

/** The inverse of [toMilliseconds]: whole hours and the minutes left. */
fun millisecondsToPair(milliseconds: Int): Pair<Int, Int> {
    val minutes = milliseconds / 1000 / 60
    return minutes / 60 to minutes % 60
}

/** Applies [edit] to the preferences and saves them at once. */
fun SharedPreferences.editPreferences(edit: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    edit(editor)
    editor.apply()
}

/** The graph of the running app, for callers that ask for it as a function. */
fun Context.appComponent(): AppComponent = appComponent

fun Pair<Int, Int>.toMilliseconds(): Int {
    // (1, 30) gives (3600 + 1800) * 1000 = 5,400,000.
    return (first * 60 * 60 + second * 60) * 1000
}

// True when value is 1 or is reached exactly by repeatedly multiplying by base.
fun isPowerOf(value: Int, base: Int): Boolean {
    // isPowerOf(8, 2) climbs 1, 2, 4, 8 and is true. (6, 2) overshoots to 8 and is false. Values
    // below 1 are false.
    var i = 1
    while (i < value) i *= base
    return value == 1 || i == value
}
