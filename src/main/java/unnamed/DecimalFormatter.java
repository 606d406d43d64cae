/*
 * Formats floats with grouping separators and a fixed number of decimal places chosen at
 * construction.
 */
package unnamed;

import java.text.DecimalFormat;

public class DecimalFormatter extends NumberFormatterBase {
  public DecimalFormat formatter;
  public int decimalPlaces;

  /**
   * Two places build the pattern "###,###,###,##0.00", and zero places leave out the point. With
   * two places, 1234.5 formats as 1,234.50 in the default locale's separators.
   */
  public DecimalFormatter(int i) {
    decimalPlaces = i;

    StringBuffer d = new StringBuffer();
    for(int j = 0; j < i; j++) {
      if (j == 0) {
        d.append(".");
      }
      d.append("0");
    }
    formatter = new DecimalFormat("###,###,###,##0" + d.toString());
  }

  @Override
  public String format(float value) {
    return formatter.format(value);
  }

  public int getDecimalPlaces() {
    return decimalPlaces;
  }
}
