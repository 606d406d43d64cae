package unnamed

import android.view.View

// The Kotlin forms of ViewExtensions' visibility helpers that the mood screens call.

fun View.setVisibilityState(visible: Boolean, gone: Boolean = true) = setVisible(visible, gone)

fun View.setVisibleAnimated(visible: Boolean) = ViewExtensions.setVisibleAnimated(this, visible, true)
