package unnamed

/** The subscribe tile in a sleep grid (DwellAdapter shows it as the Subscription view type). */
class UpsellItem : MicrosDuration() {
    override fun getAmount(): DwellItemType = DwellItemType.Subscription
}
