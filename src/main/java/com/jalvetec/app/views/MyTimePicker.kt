/*
 * Builds a scroll-wheel time picker out of three RecyclerViews (hours, minutes, period) and text
 * labels, all inside a ConstraintLayout that is this FrameLayout's only child. The mode read from
 * XML attributes is applied once, during construction, to choose the adapters and the constraint
 * layout: Time gets a spread chain of hours, separator, minutes and period, and Timer gets a
 * packed chain of hours and minutes with their labels. The selectedTime property reads the centred
 * item of each wheel, and setting it scrolls the wheels while the listeners are detached. Each
 * scroll of any wheel reads that value back. If the hour is outside the allowed set, it flips the
 * period; otherwise it reports the value to the listener.
 */
package com.jalvetec.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R
import com.jalvetec.app.views.layout.managers.PickerLayoutManager
import unnamed.ReminderTimeAdapter as ChooseTimeAdapter
import unnamed.ReminderTimeType
import unnamed.TimeOfDay
import unnamed.ViewBinder
import unnamed.ViewBinderImpl
import unnamed.resetLayoutParams

class MyTimePicker(
    context: Context,
    val attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
    }

    enum class TimeMode(val typeCode: Int) {
        Time(0),
        Timer(1);

        companion object {
            private val map = values().associateBy(TimeMode::typeCode)
            /**
             * Unknown codes fall back to Time, so 1 gives Timer and 5 gives Time.
             */
            fun fromTypeCode(typeCode: Int) = map[typeCode] ?: Time
        }
    }

    private val container = ConstraintLayout(context, attrs, defStyleAttr)
    /**
     * Assigned only by readAttributes during init, and the later init steps branch on it; changing
     * it afterwards would not rebuild the adapters or constraints.
     */
    private var pickerMode: TimeMode = TimeMode.Time
    /**
     * Gap in pixels, used only as the start margin of minutesList in Timer mode.
     */
    private val hoursMinutesOffset =
        context.resources.getDimensionPixelSize(R.dimen.sleep_timer_offset_between_hours_minutes)

    /**
     * Every view gets a generated id because ConstraintSet addresses views by id; the connections
     * and chains below target these ids.
     */
    private val hoursList: RecyclerView = RecyclerView(context, attrs, defStyleAttr).apply {
        id = generateViewId()
    }
    private val minutesList: RecyclerView = RecyclerView(context, attrs, defStyleAttr).apply {
        id = generateViewId()
    }
    private val periodList: RecyclerView = RecyclerView(context, attrs, defStyleAttr).apply {
        id = generateViewId()
    }
    private val hoursLabel: AppCompatTextView =
        AppCompatTextView(context, attrs, defStyleAttr).apply {
            setText(R.string.sleep_timer_hours_label)
            id = generateViewId()
            setTextAppearance(R.style.SleepTimerLabel)
        }

    private val minutesLabel: AppCompatTextView =
        AppCompatTextView(context, attrs, defStyleAttr).apply {
            setText(R.string.sleep_timer_minutes_label)
            id = generateViewId()
            setTextAppearance(R.style.SleepTimerLabel)
        }

    /**
     * Styled like a wheel value item rather than a label and, in Time mode, padded like a row so
     * its text lines up with the centred values.
     */
    private val separatorLabel: AppCompatTextView =
        AppCompatTextView(context, attrs, defStyleAttr).apply {
            setText(R.string.reminder_time_separator)
            id = generateViewId()
            setTextAppearance(R.style.ReminderTimePickerValueItem)
        }

    /**
     * Vertical padding from attributes, shared by the adapters, the separator and the sample row
     * measured for height, so all of them agree on row height.
     */
    private var topPadding: Float = 0.toFloat()
    private var bottomPadding: Float = 0.toFloat()
    /**
     * Receives (hour, minute) as returned by selectedTime, and only from scroll callbacks whose
     * hour passes isHourAllowed.
     */
    private var onValueChangeListener: ((Pair<Int, Int>) -> Unit)? = null
    /**
     * Hours the user may pick, filled by setTimeRanges; an empty list means any hour is allowed.
     */
    private val allowedHours = mutableListOf<Int>()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Runs for every scroll step of any wheel; when the centred hour is not allowed, the
            // period is flipped instead and the listener is not called for that step.
            val fr = TimeOfDay(selectedTime.first, selectedTime.second)
            if (!isHourAllowed(fr))
                toggleAmPm(fr)
            else
                onValueChangeListener?.invoke(selectedTime)
        }
    }

    /**
     * Moves a 24-hour value across noon, e.g. 9:15 becomes 21:15 and 21:15 becomes 9:15, then
     * writes it through selectedTime so the period wheel scrolls.
     */
    private fun toggleAmPm(fr: TimeOfDay) {
        val value = if (fr.hour < 12) TimeOfDay(fr.hour + 12, fr.minute) else TimeOfDay(fr.hour - 12, fr.minute)
        selectedTime = Pair(value.hour, value.minute)
    }

    /**
     * With allowed hours 9, 10 and 11, hour 22 fails while 10 passes; with an empty list every
     * hour passes.
     */
    private fun isHourAllowed(time: TimeOfDay): Boolean {
        return allowedHours.isEmpty() || allowedHours.contains(time.hour)
    }

    // Keeps the parent from stealing vertical drags while a wheel is scrolled.
    private val touchInterceptor = object : RecyclerView.OnItemTouchListener {
        // Returns false so the wheel still receives and handles the gesture itself; once movement
        // starts it only asks its ancestors not to intercept.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    /**
     * Order matters here. readAttributes comes first because mode and padding feed every later
     * step. The views must be in the container before applyConstraints clones its constraints.
     * measureItemHeight must follow applyConstraints, because applyConstraints replaces the
     * container's params with MATCH_PARENT ones that would overwrite the three-row height.
     */
    init {
        readAttributes()
        addView(container)
        container.addView(hoursList)
        container.addView(minutesList)
        container.addView(periodList)
        container.addView(hoursLabel)
        container.addView(minutesLabel)
        container.addView(separatorLabel)

        applyConstraints()
        setLayoutManagerForRecyclers(context)
        setAdapters()
        prepareConstraintSets()
        addListeners()
        measureItemHeight(context, attrs)
    }

    /**
     * Paired with addListeners around the programmatic scrolls in the selectedTime setter, so the
     * scroll listener does not react to scroll callbacks while detached.
     */
    private fun removeListeners() {
        hoursList.removeOnScrollListener(scrollListener)
        minutesList.removeOnScrollListener(scrollListener)
        periodList.removeOnScrollListener(scrollListener)
        hoursList.removeOnItemTouchListener(touchInterceptor)
        minutesList.removeOnItemTouchListener(touchInterceptor)
        periodList.removeOnItemTouchListener(touchInterceptor)
    }

    private fun addListeners() {
        hoursList.addOnScrollListener(scrollListener)
        minutesList.addOnScrollListener(scrollListener)
        periodList.addOnScrollListener(scrollListener)
        hoursList.addOnItemTouchListener(touchInterceptor)
        minutesList.addOnItemTouchListener(touchInterceptor)
        periodList.addOnItemTouchListener(touchInterceptor)
    }

    /**
     * In Timer mode periodList gets no adapter, so code reading periodList.adapter must check the
     * mode first or use a safe cast, as selectedTime and setTimeRanges do.
     */
    private fun setAdapters() {
        when (pickerMode) {
            TimeMode.Time -> {
                hoursList.adapter =
                    ChooseTimeAdapter(ReminderTimeType.Hours, topPadding, bottomPadding).apply {
                        if(allowedHours.isNotEmpty())
                            setSelectedHours(allowedHours)
                    }
                minutesList.adapter =
                    ChooseTimeAdapter(ReminderTimeType.Minutes, topPadding, bottomPadding)
                periodList.adapter =
                    ChooseTimeAdapter(ReminderTimeType.TimeFormat, topPadding, bottomPadding).apply {
                        if(allowedHours.isNotEmpty())
                            setSelectedHours(allowedHours)
                    }
            }
            TimeMode.Timer -> {
                hoursList.adapter =
                    ChooseTimeAdapter(ReminderTimeType.HoursForSleepTimer, topPadding, bottomPadding)
                minutesList.adapter =
                    ChooseTimeAdapter(ReminderTimeType.MinutesForSleepTimer, topPadding, bottomPadding)
            }
        }
    }

    /**
     * All three wheels get a layout manager, periodList included even in Timer mode, because
     * selectedTime casts all three without a mode check.
     */
    private fun setLayoutManagerForRecyclers(context: Context) {
        hoursList.layoutManager = PickerLayoutManager(hoursList, context, RecyclerView.VERTICAL, false)
        minutesList.layoutManager = PickerLayoutManager(minutesList, context, RecyclerView.VERTICAL, false)
        periodList.layoutManager = PickerLayoutManager(periodList, context, RecyclerView.VERTICAL, false)
    }

    /**
     * Places the three wheels and the separator in one spread chain across the full width. The
     * separator is pinned top and bottom so it stays vertically centred, and each label's end edge
     * is connected to container.id, outside the chain.
     */
    private fun setParamsForTime(w: ConstraintSet) {
        resetLayoutParams(hoursList)
        resetLayoutParams(minutesList)
        resetLayoutParams(periodList)
        resetLayoutParams(separatorLabel)
        separatorLabel.setPadding(0, topPadding.toInt(), 0, bottomPadding.toInt())
        w.connect(hoursLabel.id, ConstraintSet.END, container.id, ConstraintSet.START)
        w.connect(minutesLabel.id, ConstraintSet.END, container.id, ConstraintSet.START)
        w.connect(separatorLabel.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)
        w.connect(separatorLabel.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)
        w.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            intArrayOf(hoursList.id, separatorLabel.id, minutesList.id, periodList.id),
            null,
            ConstraintSet.CHAIN_SPREAD
        )

    }

    /**
     * Packs hours, hours label, minutes and minutes label into one centred group, each pinned top
     * and bottom. The start margin on minutesList opens the gap between the two pairs. The
     * separator is connected outside the chain, and periodList gets no connections.
     */
    private fun setParamsForTimer(w: ConstraintSet) {
        resetLayoutParams(hoursList)
        resetLayoutParams(hoursLabel)
        resetLayoutParams(minutesList)
        resetLayoutParams(minutesLabel)
        resetLayoutParams(periodList)
        resetLayoutParams(separatorLabel)
        w.connect(separatorLabel.id, ConstraintSet.END, container.id, ConstraintSet.START)

        w.connect(hoursList.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)
        w.connect(hoursLabel.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)
        w.connect(minutesList.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)
        w.connect(minutesLabel.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)

        w.connect(hoursList.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)
        w.connect(hoursLabel.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)
        w.connect(minutesList.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)
        w.connect(minutesLabel.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)

        w.setMargin(minutesList.id, ConstraintSet.START, hoursMinutesOffset)
        w.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            intArrayOf(hoursList.id, hoursLabel.id, minutesList.id, minutesLabel.id),
            null,
            ConstraintSet.CHAIN_PACKED
        )
    }

    /**
     * Reads the MyTimePicker styleable by index: 0 is the mode code (default Time), 2 the top
     * padding and 1 the bottom padding, both 0 when absent. recycle in finally runs even if a read
     * throws.
     */
    private fun readAttributes() {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MyTimePicker,
            0, 0
        )
        try {
            pickerMode =
                TimeMode.fromTypeCode(typedArray.getInteger(0, 0))
            topPadding = typedArray.getDimension(2, 0f)
            bottomPadding = typedArray.getDimension(1, 0f)

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Creates a separate ViewBinderImpl for each wheel and binds the wheel to it; the binders stay
     * local and are not stored on the picker.
     */
    private fun prepareConstraintSets() {
        val topBinder: ViewBinder = ViewBinderImpl()
        val centerBinder: ViewBinder = ViewBinderImpl()
        val bottomBinder: ViewBinder = ViewBinderImpl()
        topBinder.bind(hoursList)
        centerBinder.bind(minutesList)
        bottomBinder.bind(periodList)

    }

    /**
     * Inflates one item_time_value row with hoursList as its parent, applies the adapters' padding
     * and measures it with unlimited height to get its natural height. The container is set to
     * exactly three rows, so a 48 px row gives 144 px, while the picker itself wraps that height.
     */
    private fun measureItemHeight(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_time_value, hoursList, false)
        view.setPadding(0, topPadding.toInt(), 0, bottomPadding.toInt())
        val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        val itemHeight = view.measuredHeight
        layoutParams = ViewGroup.LayoutParams(context, attrs)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        container.layoutParams.height = itemHeight * 3
    }

    /**
     * Gives the container full-size centred params, then copies its current constraints into a
     * ConstraintSet, edits them for the mode and applies them back.
     */
    private fun applyConstraints() {
        container.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { gravity = Gravity.CENTER }

        val w = ConstraintSet()
        w.clone(container)

        when (pickerMode) {
            TimeMode.Time -> setParamsForTime(w)
            TimeMode.Timer -> setParamsForTimer(w)
        }
        w.applyTo(container)
    }

    fun setOnValueChangeListener(listener: (Pair<Int, Int>) -> Unit) {
        onValueChangeListener = listener
    }

    /**
     * Reads the value at each wheel's centre item. In Time mode, 12 is added when the period
     * wheel's centred value is -2. In Timer mode the period adapter is never read, because the &&
     * stops at the mode check.
     */
    var selectedTime: Pair<Int, Int>
        get() {
            val hl = hoursList.layoutManager as PickerLayoutManager
            val ml = minutesList.layoutManager as PickerLayoutManager
            val pl = periodList.layoutManager as PickerLayoutManager
            val hours = (hoursList.adapter as ChooseTimeAdapter).getValueAt(hl.getCenterX())
            val minutes = (minutesList.adapter as ChooseTimeAdapter).getValueAt(ml.getCenterX())
            val timeOfDay =
                if (pickerMode == TimeMode.Time && (periodList.adapter as ChooseTimeAdapter).getValueAt(
                        pl.getCenterX()
                    ) == -2
                ) {
                    hours + 12
                } else {
                    hours
                }
            return Pair(timeOfDay, minutes)
        }
        set(value) {
            // Takes a 24-hour value in Time mode. For example, (15, 30) scrolls the period to
            // "p.m." and the wheels to "3" and "30", while (0, 5) picks "a.m.", "12" and "05". In
            // Timer mode the hour is used as given, so 0 stays "0".
            removeListeners()

            var hour = value.first
            val minute = value.second
            if (pickerMode == TimeMode.Time) {
                if (hour >= 12) {
                    (periodList.layoutManager as PickerLayoutManager).scrollStepTowards((periodList.adapter as ChooseTimeAdapter).indexOfValue(
                        "p.m."
                    ))
                    hour -= 12
                } else {
                    (periodList.layoutManager as PickerLayoutManager).scrollStepTowards((periodList.adapter as ChooseTimeAdapter).indexOfValue(
                        "a.m."
                    ))
                }
            }

            val h = if(hour == 0 && pickerMode == TimeMode.Time) "12" else hour.toString()
            (hoursList.layoutManager as PickerLayoutManager).scrollStepTowards(
                (hoursList.adapter as ChooseTimeAdapter).indexOfValue(
                    h
                )
            )
            (minutesList.layoutManager as PickerLayoutManager).scrollStepTowards(
                (minutesList.adapter as ChooseTimeAdapter).indexOfValue(
                    minute.toString().padStart(2, '0')
                )
            )
            addListeners()
        }

    /**
     * Flattens the ranges into allowedHours, so [9..11, 14..15] gives 9, 10, 11, 14, 15, and hands
     * the list to the hours and period adapters. The safe casts skip a wheel with no adapter, such
     * as periodList in Timer mode, and an empty list allows every hour again.
     */
    fun setTimeRanges(items: List<IntRange>) {
        allowedHours.clear()
        items.forEach { allowedHours += it }

        (hoursList.adapter as? ChooseTimeAdapter)?.run {
            setSelectedHours(allowedHours)
        }
        (periodList.adapter as? ChooseTimeAdapter)?.run {
            setSelectedHours(allowedHours)
        }
    }
}
