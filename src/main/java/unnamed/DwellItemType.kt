package unnamed

/** The kinds of item in a sleep grid; [value] is the item's view type in DwellAdapter. */
enum class DwellItemType(val value: Int) {
    Sleep(0),
    Subscription(1)
}
