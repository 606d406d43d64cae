/*
 * Shows mood statistics as a line chart inside a RecyclerView list, with chips that switch between
 * one category's series and three series at once. bindItem stores the item in currentItem and
 * rebuilds the date window in linearDates and the axis setup only when the period changes. It then
 * either blanks the chart for unsubscribed users or replays the click of the checked chip. Each
 * chip listener empties the shared lineData, maps the item's entries for its category onto x
 * positions through buildChartData, and redraws. The share button renders the title, chart, side
 * labels and chips into one bitmap and passes it to shareListener.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.jalvetec.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The holders call back into the three constructor lambdas: share with a rendered bitmap, journal
 * and social with no arguments.
 */
class StatsChartAdapter(
    private val shareListener: (Bitmap, Boolean) -> Unit,
    private val journalListener: () -> Unit,
    private val socialListener: () -> Unit
) : AdapterDelegate {

    /**
     * Fixed range of the left y axis: it spans the limit lines at -5, 0 and 5 and leaves 1.5 more
     * units above the top one.
     */
    companion object {
        private const val CHART_AXIS_MIN = -5f
        private const val CHART_AXIS_MAX = 6.5f
    }

    /**
     * Formats axis dates such as "3 Mar"; one instance is shared by every holder this delegate
     * creates.
     */
    private val linearDateFormat = SimpleDateFormat("d MMM", Locale.UK)

    /**
     * The holder cast skips other holder types without error, but item must be a StatsChartItem or
     * the cast throws.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: StatsItem) {
        (holder as? StatsChartViewHolder)?.bindItem(item as StatsChartItem)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): StatsChartViewHolder {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        val binding = ItemStatsLinearChartBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StatsChartViewHolder(binding)
    }

    /**
     * Inner, so it can reach the delegate's listeners and linearDateFormat; its chart, LineData
     * and date window persist across rebinds.
     */
    inner class StatsChartViewHolder(
        private val binding: ItemStatsLinearChartBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val titleTextView = binding.title
        private val chart = binding.lineChart
        private val totalChip = binding.totalChip
        private val selfChip = binding.selfChip
        private val othersChip = binding.othersChip
        private val godChip = binding.godChip
        private val allChip = binding.allChip
        private val shareButton = binding.shareButton
        private val journalButton = binding.journalButton
        private val socialButton = binding.socialButton
        private val emptyTextView = binding.emptyTextView
        private val unsubscribedTextView = binding.unsubscribedTextView

        /**
         * Midnight UTC dates of the current window, oldest first, filled by prepareDates; an entry
         * whose date is in this list is plotted at its index here.
         */
        private val linearDates = mutableListOf<Date>()
        /**
         * The single LineData attached to the chart in configureChart; chip listeners replace its
         * data sets in place and then invalidate the chart.
         */
        private val lineData = LineData()
        /**
         * Weekday at the moment the holder was created, 0 for Sunday to 6 for Saturday, in the
         * device time zone; the WEEK_1 labels count from it.
         */
        private val todayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        private val chipsScrollView = binding.chipsScrollView
        private val connectedTextView = binding.connectedTextView
        private val neutralTextView = binding.neutralTextView
        /**
         * Last bound item; null until the first bind, so the first bindItem always counts as a
         * period change.
         */
        private var currentItem: StatsChartItem? = null

        init {
            // The bitmap is built from what is on screen at click time, so it shows the checked
            // chip and the current data.
            shareButton.setOnClickListener {
                val bitmap = createShareBitmap()
                if (bitmap != null) {
                    shareListener.invoke(bitmap, true)
                }
            }
            journalButton.setOnClickListener {
                journalListener.invoke()
            }
            socialButton.setOnClickListener {
                socialListener.invoke()
            }
            // Each single-category chip follows the same steps: drop all sets, add the category's
            // set, show the empty view when that set has fewer than two points, hide share and
            // journal while it shows, tint the line with a vertical gradient and redraw.
            totalChip.setOnClickListener {
                lineData.clearValues()
                val totalSet = buildChartData(StatsCategory.TOTAL)
                lineData.addDataSet(totalSet)

                // Two points are the fewest that draw a line, so a set with zero or one entry
                // counts as empty.
                emptyTextView.setVisible(totalSet.entryCount < 2)
                shareButton.setVisible(!emptyTextView.isVisible, false)
                journalButton.setVisible(!emptyTextView.isVisible, false)
                if (emptyTextView.isVisible) {
                    emptyTextView.setBackgroundResource(2131231016)
                }
                // The shader on the renderer paint overrides each set's own line color until
                // allChip clears it.
                setChartGradient(R.color.stats_chart_total_start, R.color.stats_chart_total_end)
                chart.invalidate()
                // Marking the chip checked here lets selectCheckedChip replay this same chip on
                // the next bind.
                totalChip.isChecked = true
            }

            selfChip.setOnClickListener {
                lineData.clearValues()
                val selfSet = buildChartData(StatsCategory.MYSELF)
                lineData.addDataSet(selfSet)

                emptyTextView.setVisible(selfSet.entryCount < 2)
                shareButton.setVisible(!emptyTextView.isVisible, false)
                journalButton.setVisible(!emptyTextView.isVisible, false)
                if (emptyTextView.isVisible) {
                    emptyTextView.setBackgroundResource(2131231015)
                }
                setChartGradient(R.color.stats_chart_self_start, R.color.stats_chart_self_end)
                chart.invalidate()
                selfChip.isChecked = true
                // Selecting the first chip scrolls the chip row back to its start.
                chipsScrollView.smoothScrollTo(0, 0)
            }

            othersChip.setOnClickListener {
                lineData.clearValues()
                val othersSet = buildChartData(StatsCategory.OTHERS)
                lineData.addDataSet(othersSet)

                emptyTextView.setVisible(othersSet.entryCount < 2)
                shareButton.setVisible(!emptyTextView.isVisible, false)
                journalButton.setVisible(!emptyTextView.isVisible, false)
                if (emptyTextView.isVisible) {
                    emptyTextView.setBackgroundResource(2131231014)
                }
                setChartGradient(R.color.stats_chart_others_start, R.color.stats_chart_others_end)
                chart.invalidate()
                othersChip.isChecked = true
                // Brings the left edge of othersChip to the start of the chip row.
                chipsScrollView.smoothScrollTo(othersChip.left, 0)
            }

            godChip.setOnClickListener {
                lineData.clearValues()
                val godPositiveSet = buildChartData(StatsCategory.GOD)
                lineData.addDataSet(godPositiveSet)

                emptyTextView.setVisible(godPositiveSet.entryCount < 2)
                shareButton.setVisible(!emptyTextView.isVisible, false)
                journalButton.setVisible(!emptyTextView.isVisible, false)
                if (emptyTextView.isVisible) {
                    emptyTextView.setBackgroundResource(2131231013)
                }
                setChartGradient(R.color.stats_chart_god_start, R.color.stats_chart_god_end)
                chart.invalidate()
                godChip.isChecked = true
                // Scrolls the chip row to the left edge of totalChip.
                chipsScrollView.smoothScrollTo(totalChip.left, 0)
            }

            // Overlays the self, god and others sets; the total set is not added, and the empty
            // view shows only when all three sets have fewer than two points.
            allChip.setOnClickListener {
                lineData.clearValues()
                val selfSet = buildChartData(StatsCategory.MYSELF)
                lineData.addDataSet(selfSet)
                var isDefaultEntry = selfSet.entryCount < 2

                val godSet = buildChartData(StatsCategory.GOD)
                lineData.addDataSet(godSet)
                isDefaultEntry = isDefaultEntry && godSet.entryCount < 2

                val othersSet = buildChartData(StatsCategory.OTHERS)
                lineData.addDataSet(othersSet)
                isDefaultEntry = isDefaultEntry && othersSet.entryCount < 2

                emptyTextView.setVisible(isDefaultEntry)
                shareButton.setVisible(!emptyTextView.isVisible, false)
                journalButton.setVisible(!emptyTextView.isVisible, false)
                if (emptyTextView.isVisible) {
                    emptyTextView.setBackgroundResource(R.drawable.bg_stats_chart_empty)
                }
                val paint = chart.renderer.paintRender
                // Removing the shader lets each set keep the line color given to it in
                // createDataSet.
                paint.shader = null

                chart.invalidate()
                allChip.isChecked = true
            }
        }

        /**
         * Number of x labels, forced by setLabelCount(..., true) to even spacing between 0 and
         * period.value.
         */
        private fun getLabelCount(period: MoodPeriod) = when (period) {
            MoodPeriod.WEEK_1 -> 8
            MoodPeriod.WEEK_4 -> 5
            MoodPeriod.WEEK_12 -> 4
        }

        /**
         * Spacing in days between the vertical grid lines drawn in configureChart.
         */
        private fun getStepDays(period: MoodPeriod) = when (period) {
            MoodPeriod.WEEK_1 -> 1
            MoodPeriod.WEEK_4 -> 7
            MoodPeriod.WEEK_12 -> 28
        }

        /**
         * Runs on each period change before any data is drawn; it ends by attaching lineData, so
         * the chart keeps using that one data object.
         */
        private fun configureChart(period: MoodPeriod) {
            chart.isDoubleTapToZoomEnabled = false

            chart.description.isEnabled = false
            chart.setNoDataText(null)
            chart.setDrawBorders(false)
            chart.setScaleEnabled(false)
            chart.legend.isEnabled = false

            chart.setExtraOffsets(0f, 0f, 0f, 0f)
            chart.setViewPortOffsets(0f, 0f, 0f, 0f)

            val xAxis = chart.xAxis
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.position = XAxis.XAxisPosition.TOP_INSIDE
            xAxis.axisMinimum = 0f
            // x runs from 0, the oldest date in linearDates, to period.value.
            xAxis.axisMaximum = period.value.toFloat()
            xAxis.textColor = ContextCompat.getColor(itemView.context, R.color.white)
            xAxis.valueFormatter = WeekAxisFormatter()
            xAxis.textSize = 12f
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setLabelCount(getLabelCount(period), true)
            xAxis.yOffset = Utils.convertDpToPixel(4f)
            // Limit lines are cleared first because this runs again on every period change and
            // would otherwise stack duplicates.
            xAxis.removeAllLimitLines()

            val stepDays = getStepDays(period)
            // The grid excludes 0 and period.value; for example, a step of 7 and a value of 28
            // give lines at 7, 14 and 21.
            val xGridDates = stepDays until period.value step stepDays

            xGridDates.forEach { i ->
                val gridLine = LimitLine(i.toFloat(), "")
                gridLine.lineColor = ContextCompat.getColor(itemView.context, R.color.black_10)
                gridLine.lineWidth = 1f
                xAxis.addLimitLine(gridLine)
            }

            val yAxisRight = chart.axisRight
            yAxisRight.setDrawLabels(false)
            yAxisRight.setDrawAxisLine(false)
            yAxisRight.setDrawGridLines(false)

            val yAxisLeft = chart.axisLeft
            yAxisLeft.axisMinimum = CHART_AXIS_MIN
            yAxisLeft.axisMaximum = CHART_AXIS_MAX
            yAxisLeft.setDrawLabels(false)
            yAxisLeft.setDrawAxisLine(false)
            yAxisLeft.setDrawZeroLine(false)
            yAxisLeft.setDrawGridLines(false)
            yAxisLeft.spaceTop = 30f
            yAxisLeft.spaceBottom = 30f
            // Cleared for the same reason as the x-axis limit lines.
            yAxisLeft.removeAllLimitLines()

            val font = ResourcesCompat.getFont(itemView.context, R.font.nunito_sans_regular)

            // Three horizontal guide lines with empty labels mark 5, 0 and -5 on the value range.
            val limitLinePositive = LimitLine(5f, "")
            limitLinePositive.lineColor = ContextCompat.getColor(itemView.context, R.color.black_20)
            limitLinePositive.lineWidth = 1f
            limitLinePositive.textColor = ContextCompat.getColor(itemView.context, R.color.white)
            limitLinePositive.textSize = 11f
            limitLinePositive.typeface = font
            limitLinePositive.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
            yAxisLeft.addLimitLine(limitLinePositive)

            val limitLineNeutral = LimitLine(0f, "")
            limitLineNeutral.lineColor = ContextCompat.getColor(itemView.context, R.color.black_20)
            limitLineNeutral.lineWidth = 1f
            limitLineNeutral.textColor = ContextCompat.getColor(itemView.context, R.color.white)
            limitLinePositive.textSize = 11f
            limitLinePositive.typeface = font
            limitLineNeutral.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
            yAxisLeft.addLimitLine(limitLineNeutral)

            val limitLineNegative = LimitLine(-5f, "")
            limitLineNegative.lineColor = ContextCompat.getColor(itemView.context, R.color.black_20)
            limitLineNegative.lineWidth = 1f
            limitLineNegative.textColor = ContextCompat.getColor(itemView.context, R.color.white)
            limitLinePositive.textSize = 11f
            limitLinePositive.typeface = font
            limitLineNegative.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            yAxisLeft.addLimitLine(limitLineNegative)
            chart.data = lineData
        }

        /**
         * Turns x positions into axis labels according to the period of currentItem, read at draw
         * time, so the labels follow the latest bound item.
         */
        inner class WeekAxisFormatter : ValueFormatter() {

            private val daysOfWeek = arrayOf("S", "M", "T", "W", "T", "F", "S")

            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return when (currentItem?.period) {
                    MoodPeriod.WEEK_1 -> {
                        // Weekday letter: with todayIndex 3 (Wednesday), x 0 gives index 4 and
                        // "T"; only one wrap subtracts 7, and an index still out of range yields
                        // an empty label.
                        val dayIndex = value.toInt() + todayIndex + 1
                        val ix = if (dayIndex >= daysOfWeek.size) dayIndex - daysOfWeek.size else dayIndex
                        daysOfWeek.getOrNull(ix) ?: ""
                    }
                    MoodPeriod.WEEK_4 -> {
                        // Labels the date at the start of each step; with a step of 7, x 14 gives
                        // dateIndex 2 and linearDates[14], and positions past the window give an
                        // empty label.
                        val stepDays = MoodPeriod.WEEK_1.value
                        val dateIndex = (value / stepDays).toInt()
                        if (dateIndex >= 0 && dateIndex * stepDays < linearDates.size) {
                            return linearDateFormat.format(linearDates[dateIndex * stepDays])
                        }
                        return ""
                    }
                    MoodPeriod.WEEK_12 -> {
                        // Labels the date range of one step; with a step of 28, x 30 gives
                        // dateIndex 1, start linearDates[28] and end linearDates[55], shown only
                        // when that end lies inside the window.
                        val stepDays = MoodPeriod.WEEK_4.value
                        val dateIndex = (value / stepDays).toInt()
                        val endIndex = (dateIndex + 1) * stepDays - 1
                        if (dateIndex >= 0 && endIndex < linearDates.size) {
                            return "${linearDateFormat.format(linearDates[dateIndex * stepDays])} - ${linearDateFormat.format(linearDates[endIndex])}"
                        }
                        return ""
                    }
                    null -> ""
                }
            }
        }

        /**
         * Positions the connected and neutral labels from the screen width rather than the
         * laid-out chart size.
         */
        private fun updateChartMargins() {
            chart.measure(0, 0)

            val displayMetrics = itemView.context.resources.displayMetrics
            val contentSize = displayMetrics.widthPixels - itemView.context
                .resources.getDimensionPixelOffset(R.dimen.offset_common_content)
            // The multiplication runs before the integer division: with a content size of 1000 and
            // a small offset of 34, 966 * 257 / 322 gives 771, so the connected margin is 771 / 11
            // = 70 and the neutral margin is 771 * 5.75 / 11 = 403.
            val maxWidth = (contentSize - itemView.context
                .resources.getDimensionPixelOffset(R.dimen.offset_common_small)) * 257/322
            val maxHeight = maxWidth / 11

            val connectedLayoutParams = connectedTextView.layoutParams as ConstraintLayout.LayoutParams
            connectedLayoutParams.topMargin = maxHeight
            connectedTextView.layoutParams = connectedLayoutParams

            val neutralLayoutParams = neutralTextView.layoutParams as ConstraintLayout.LayoutParams
            neutralLayoutParams.topMargin = (maxWidth * 5.75f / 11).toInt()
            neutralTextView.layoutParams = neutralLayoutParams
        }

        /**
         * Fills under the line down to the left axis minimum (-5), the bottom of the chart, using
         * the fade drawable instead of a flat color.
         */
        private fun LineDataSet.setupFill(fadeDrawableRes: Int) {
            setDrawFilled(true)
            fillFormatter =
                IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
            fillDrawable =
                ContextCompat.getDrawable(itemView.context, fadeDrawableRes)
        }

        /**
         * Vertical gradient from the top of the chart down to its current height in pixels; REPEAT
         * tiling repeats the colors past that height.
         */
        private fun setChartGradient(startColorRes: Int, endColorRes: Int) {
            val paint = chart.renderer.paintRender
            val bottom = chart.height.toFloat()

            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                bottom,
                ContextCompat.getColor(itemView.context, startColorRes),
                ContextCompat.getColor(itemView.context, endColorRes),
                Shader.TileMode.REPEAT
            )
        }

        /**
         * currentItem is stored first because buildChartData and WeekAxisFormatter read it. Dates
         * and axes are rebuilt only when the period differs, while the data is rebuilt on every
         * bind.
         */
        fun bindItem(item: StatsChartItem) {
            val isPeriodChanged = currentItem?.period != item.period
            this.currentItem = item

            if (isPeriodChanged) {
                prepareDates(item.period)
                configureChart(item.period)
            }
            // Unsubscribed users see the notice, disabled chips and an empty chart; the chips keep
            // their checked states, so a later subscribed bind restores the same selection.
            if (!item.isSubscribed) {
                unsubscribedTextView.setVisible(true)
                emptyTextView.setVisible(false)
                shareButton.setVisible(false, false)
                journalButton.setVisible(false, false)
                setChipsEnabled(false)
                lineData.clearValues()
                chart.invalidate()
            } else {
                unsubscribedTextView.setVisible(false)
                setChipsEnabled(true)
                // Replays the checked chip's listener so the new item's entries are mapped into
                // fresh data sets.
                selectCheckedChip()
            }

            updateChartMargins()
            socialButton.setVisible(true)
        }

        /**
         * Builds a smooth line with no point markers, value labels or highlight, colored and
         * filled from the given resources.
         */
        private fun createDataSet(
            values: List<Entry>, @ColorRes color: Int, @DrawableRes fadeId: Int
        ): LineDataSet {
            val set = LineDataSet(values, "")
            set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set.lineWidth = 2f

            set.setDrawCircles(false)
            set.setDrawValues(false)
            set.isHighlightEnabled = false
            set.setDrawHighlightIndicators(false)

            set.color = ContextCompat.getColor(itemView.context, color)
            set.setupFill(fadeId)
            return set
        }

        /**
         * Fills linearDates with period.value consecutive dates ending today; for a value of 7
         * that is today and the six days before it, with the oldest at index 0.
         */
        private fun prepareDates(period: MoodPeriod) {
            val calendar = Calendar.getInstance()
            // The time zone is switched before the fields are zeroed, so each date is midnight UTC
            // of the UTC calendar day; entries match through indexOf only when their dates carry
            // that exact instant.
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            linearDates.clear()
            linearDates.add(calendar.time)
            for (i in 0 until period.value - 1) {
                calendar.add(Calendar.DATE, -1)
                linearDates.add(calendar.time)
            }
            // Dates were collected newest first; keep them in ascending order
            linearDates.reverse()
        }

        /**
         * Clicks the first checked chip in this order and falls back to allChip when none is
         * checked.
         */
        private fun selectCheckedChip() {
            when {
                selfChip.isChecked -> selfChip.performClick()
                othersChip.isChecked -> othersChip.performClick()
                godChip.isChecked -> godChip.performClick()
                totalChip.isChecked -> totalChip.performClick()
                else -> allChip.performClick()
            }
        }

        /**
         * Besides enabling or disabling the chips, this dims disabled chips to 0.4 alpha.
         */
        private fun setChipsEnabled(isEnabled: Boolean) {
            selfChip.isEnabled = isEnabled
            othersChip.isEnabled = isEnabled
            godChip.isEnabled = isEnabled
            totalChip.isEnabled = isEnabled
            allChip.isEnabled = isEnabled

            val alpha = if (isEnabled) 1f else 0.4f
            selfChip.alpha = alpha
            othersChip.alpha = alpha
            godChip.alpha = alpha
            totalChip.alpha = alpha
            allChip.alpha = alpha
        }

        /**
         * Maps the entries of one category to x positions: a date inside the window gets its index
         * in linearDates, an older date gets a negative x and a newer one an x past the last
         * index, each capped at 7 days out.
         */
        private fun buildChartData(category: StatsCategory): LineDataSet {
            // With no current item the list is empty and an empty set is returned.
            val data = currentItem?.entries
                ?.filter { it.category == category }
                ?.map { data ->
                    when {
                        // Needs an exact Date match with one of the midnight UTC values from
                        // prepareDates.
                        linearDates.indexOf(data.date) >= 0 -> {
                            data.toChartEntry(linearDates.indexOf(data.date))
                        }
                        // For example, an entry 3 days before the first date gets x = -3, and one
                        // 12 days before is capped at -7.
                        data.date < linearDates[0] -> {
                            val gap = DateUtils.daysBetween(data.date, linearDates[0]).toInt()
                            data.toChartEntry(if (gap > 7) -7 else -gap)
                        }
                        else -> {
                            // For example, with 7 dates a gap of 3 gives x = 10 and any gap over 7
                            // gives 14; such points lie outside the 0..period.value axis range, so
                            // only the part of the curve inside the window is visible.
                            val lastDate = linearDates[linearDates.size - 1]
                            val gap = DateUtils.daysBetween(data.date, lastDate).toInt()
                            data.toChartEntry(if (gap > 7) 7 + linearDates.size else gap + linearDates.size)
                        }
                    }
                } ?: emptyList()

            // Each category gets its own line color and fade drawable.
            return when (category) {
                StatsCategory.TOTAL -> createDataSet(
                    data, R.color.stats_chart_total, R.drawable.stats_chart_fade_total
                )
                StatsCategory.MYSELF -> createDataSet(
                    data, R.color.stats_chart_self, R.drawable.stats_chart_fade_self
                )
                StatsCategory.OTHERS -> createDataSet(
                    data, R.color.stats_chart_others, R.drawable.stats_chart_fade_others
                )
                StatsCategory.GOD -> createDataSet(
                    data, R.color.stats_chart_god, R.drawable.stats_char_fade_god
                )
            }
        }

        /**
         * Composes a share image as wide as the row, stacking the title, then the chart and its
         * three side labels, then the chip or chips from top to bottom.
         */
        private fun createShareBitmap(): Bitmap {
            val margin = itemView.context.resources.getDimensionPixelSize(R.dimen.offset_common_content_x1_5)
            // Besides the views, the height reserves 2.5 margins: one above the title, one between
            // the title and the chart, and half a margin between the chart and the chips; a margin
            // of 40 reserves 100 px.
            val bitmapHeight = chart.height + (margin * 2.5).toInt() + titleTextView.height + allChip.height
            titleTextView.setText(
                if (currentItem?.period == MoodPeriod.WEEK_1) R.string.stats_chart_share_title_week_1
                else R.string.stats_chart_share_title_week_4
            )

            // ARGB_8888 keeps an alpha channel, so areas that no view paints stay transparent.
            val bitmap = Bitmap.createBitmap(itemView.width, bitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Each draw is wrapped in save and restore so the translations don't add up from one
            // view to the next.
            canvas.save()
            canvas.translate(0f, margin.toFloat())
            titleTextView.draw(canvas)
            canvas.restore()

            val y = margin * 2 + titleTextView.height
            // Right-aligns the chart in the image; the side labels and chips use the same x
            // offset.
            val x = (itemView.width - chart.width).toFloat()

            canvas.save()
            canvas.translate(x, y.toFloat())
            chart.draw(canvas)
            canvas.restore()

            canvas.save()
            // Each side label keeps its vertical offset from the chart's top in the layout,
            // shifted to where the chart sits in the image.
            canvas.translate(x, (y + connectedTextView.top - chart.top).toFloat())
            connectedTextView.draw(canvas)
            canvas.restore()

            canvas.save()
            canvas.translate(x, (y + neutralTextView.top - chart.top).toFloat())
            neutralTextView.draw(canvas)
            canvas.restore()

            canvas.save()
            canvas.translate(x, (y + binding.disconnectedTextView.top - chart.top).toFloat())
            binding.disconnectedTextView.draw(canvas)
            canvas.restore()

            // Only the checked single chip is drawn; when allChip is checked, the self, others and
            // god chips are drawn side by side instead.
            val checkedChip = when {
                selfChip.isChecked -> selfChip
                othersChip.isChecked -> othersChip
                godChip.isChecked -> godChip
                allChip.isChecked -> null
                else -> totalChip
            }
            // The chips sit at the bottom edge of the image, half a margin below the chart.
            val bottomY = (bitmapHeight - allChip.height).toFloat()

            if (checkedChip != null) {
                // The chip is unchecked only while it is drawn, so the image shows its unchecked
                // look, and its checked state is restored right after.
                checkedChip.isChecked = false
                canvas.save()
                canvas.translate(x, bottomY)
                checkedChip.draw(canvas)
                canvas.restore()
                checkedChip.isChecked = true
            } else {
                canvas.save()
                canvas.translate(x, bottomY)
                selfChip.draw(canvas)
                canvas.restore()

                canvas.save()
                canvas.translate(x + selfChip.width, bottomY)
                othersChip.draw(canvas)
                canvas.restore()

                canvas.save()
                canvas.translate(x + selfChip.width + othersChip.width, bottomY)
                godChip.draw(canvas)
                canvas.restore()
            }

            return bitmap
        }
    }
}
