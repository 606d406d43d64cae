/*
 * Lists cities and highlights the typed query in each name. Setting either the query or the list
 * redraws every row, so the screen can update them in any order. The click listener is read at tap
 * time, so it may be set or changed after rows are bound.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R
import kotlin.properties.Delegates

/**
 * City search results (item_search_city): each city's name with the typed [query] highlighted in
 * [highlightColor]; a tap hands the city to the click listener. Written after SearchResultsAdapter.
 */
class SearchCityAdapter(private val highlightColor: Int) : RecyclerView.Adapter<SearchCityAdapter.CityViewHolder>() {

    var query: String by Delegates.observable("") { _, _, _ -> notifyDataSetChanged() }
    var cities: List<City> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }
    var onCityClickListener: ((City) -> Unit)? = null

    override fun getItemCount(): Int = cities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_city, parent, false) as TextView)

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) = holder.bind(cities[position])

    inner class CityViewHolder(private val nameView: TextView) : RecyclerView.ViewHolder(nameView) {
        fun bind(city: City) {
            val text = SpannableString(city.name)
            // Case-insensitive: query "san" in "San Jose" gives start 0, and the span below covers
            // 0 to 3.
            val start = city.name.indexOf(query, ignoreCase = true)
            // An empty query matches at 0 in every name, so it is excluded to avoid an empty span.
            if (query.isNotEmpty() && start != -1) {
                // highlightColor is a color resource id, resolved here with the row's context.
                val color = ContextCompat.getColor(nameView.context, highlightColor)
                text.setSpan(BackgroundColorSpan(color), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            nameView.text = text
            nameView.setOnClickListener { onCityClickListener?.invoke(city) }
        }
    }
}
