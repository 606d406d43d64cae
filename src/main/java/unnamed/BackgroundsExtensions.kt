package unnamed

import android.widget.SeekBar

/** Hands each progress change (the bar, its progress, whether the user moved it) to [listener]. */
fun SeekBar.setOnProgressChangedListener(listener: (SeekBar, Int, Boolean) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = listener(seekBar, progress, fromUser)

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}
