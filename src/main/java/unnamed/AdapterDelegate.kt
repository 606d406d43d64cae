package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One row kind of the stats list: makes its holder and binds its item (written from StatsChartAdapter). */
interface AdapterDelegate {
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    fun bind(holder: RecyclerView.ViewHolder, item: StatsItem)
}
