package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/** A row of a meditation category page; [type] picks its view in MeditateItemAdapter. */
abstract class ListItem(val type: MeditateItemType) {
    constructor(type: MeditateItemType, marker: DefaultConstructorMarker?) : this(type)
}

/** The view types of MeditateItemAdapter. */
enum class MeditateItemType(val value: Int) { MEDITATION_COURSE(0), CHECK_UP(1), SUBSCRIPTION(2) }

/** The subscribe card of an unpaid user's category page. */
class SubscriptionItem : ListItem(MeditateItemType.SUBSCRIPTION)

/** The check-up card, first on a page while the check-up is not passed. */
class CheckupItem : ListItem(MeditateItemType.CHECK_UP)
