package unnamed

import androidx.annotation.ColorRes

/** One dot of a carousel's indicator row: its place, whether it is the current one, and its tint. */
data class CarouselIndicator(val id: Int, val isActivated: Boolean, @ColorRes val colorRes: Int)
