@file:JvmName("SeekBarListenersKt")

package unnamed

import android.widget.SeekBar

/** Hands every progress change to [onChanged] (seek bar, progress, fromUser); start and stop of tracking are ignored. */
fun SeekBar.setSimpleSeekBarListener(onChanged: (SeekBar, Int, Boolean) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChanged(seekBar, progress, fromUser)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}
