/*
 * Shows one bar of a stats chart as a read-only seek bar with a value label. On each layout pass
 * the label's start margin is moved so that the label follows the progress point, and the progress
 * setter updates the bar and the label text together.
 */
package com.jalvetec.app.views.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.jalvetec.app.R
import unnamed.LayoutStatsBarChartItemBinding

class StatsBarChartItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayout(context, attrs, defStyleAttr) {
    private val valueWidth = context.resources.getDimensionPixelSize(R.dimen.bar_chart_value_width)
    private val halfValueWidth = valueWidth / 2
    private val binding: LayoutStatsBarChartItemBinding

    init {
        orientation = VERTICAL
        binding = LayoutStatsBarChartItemBinding.inflate(LayoutInflater.from(context), this)
        // Gives this instance's inflated views their own ids instead of the ids that every
        // inflation of the layout shares.
        binding.chartSeekBar.id = generateViewId();
        binding.valueTextView.id = generateViewId();

        val seekBarParams = binding.chartSeekBar.layoutParams as LayoutParams
        seekBarParams.marginStart = halfValueWidth;
        seekBarParams.marginEnd = halfValueWidth;
        binding.chartSeekBar.layoutParams = seekBarParams;

        // Consumes every touch so the bar cannot be dragged; progress changes only through the
        // progress property.
        binding.chartSeekBar.setOnTouchListener (NoTouchListener)
    }

    object NoTouchListener:OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val seekBarPadding = (halfValueWidth) * 1;

        // Integer maths, and a max of 0 places the label at the start. For example, width 300, halfValueWidth 20,
        // progress 5 of 10 gives 130.
        val offset = if (binding.chartSeekBar.max == 0) 0 else (binding.chartSeekBar.progress * (r - l - seekBarPadding * 2)) / binding.chartSeekBar.max;
        val valueParams = binding.valueTextView.layoutParams as LayoutParams
        // halfValueWidth and valueWidth / 2 are the same integer, so the margin equals offset; in
        // the example the label starts at 130, which is 20 + 130 = 150 at its middle if it is
        // valueWidth wide. The margin is set before super.onLayout so this pass uses it.
        valueParams.marginStart = halfValueWidth + offset - valueWidth / 2
        binding.valueTextView.layoutParams = valueParams
        super.onLayout(changed, l, t, r, b)
    }


    public var max: Int
        get() { return binding.chartSeekBar.max }
        set(value) { binding.chartSeekBar.max = value;}

    public var progress: Int
        get() { return binding.chartSeekBar.progress }
        set(value) {
            binding.chartSeekBar.progress = value;
            binding.valueTextView.text = value.toString();
        }
}
