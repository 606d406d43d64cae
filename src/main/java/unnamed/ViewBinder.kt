package unnamed

import android.view.View

/** Holds the view a time picker column is bound to (MyTimePicker). */
interface ViewBinder {
    fun bind(view: View)
}

class ViewBinderImpl : ViewBinder {
    var view: View? = null
        private set

    override fun bind(view: View) {
        this.view = view
    }
}

/** Gives [view] fresh wrap-content layout params before a ConstraintSet places it. */
fun resetLayoutParams(view: View) {
    view.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
}
