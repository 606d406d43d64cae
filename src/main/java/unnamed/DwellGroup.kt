package unnamed

/** One category of the sleep catalogue: its tab [title] and the grid items (dwells and the upsell tile). */
data class DwellGroup(val title: String, val categoryId: Long, val dwells: List<MicrosDuration>)
