/*
 * Hands its PointF list to the au constructor; each a() call returns a new vs built from the
 * inherited field a.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation2 extends au<PointF, PointF> {
  public PointKeyframeAnimation2(List<ax<PointF>> list) {
    super(list);
  }

  @Override
  public ms<PointF, PointF> a() {
    return new vs(this.a);
  }
}
