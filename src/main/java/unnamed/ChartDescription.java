package unnamed;

import android.graphics.Paint;

/**
 * Description text of a chart, with its label, alignment and formatter.
 */
public class ChartDescription extends ComponentBase {

  public String label = "Description Label";
  public Paint.Align align = Paint.Align.RIGHT;
  public ValueFormatter formatter;

  public ChartDescription() {
    // The default horizontal offset is 8dp, converted to pixels for the current display.
    xOffset = Utils.convertDpToPixel(8.f);
  }

  public ValueFormatter getFormatter() {
    return formatter;
  }

  public String getLabel() {
    return label;
  }

  public Paint.Align getAlign() {
    return align;
  }
}
