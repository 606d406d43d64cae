package unnamed

import com.jalvetec.app.data.dwell.db.DwellCategory

/** One dwell of the sleep catalogue with the category it is listed under (ViewModelDwellCategories groups by it). */
data class DwellSummary(val category: DwellCategory, val dwell: DwellAdapterSleep)
