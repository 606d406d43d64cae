/*
 * Holds the settings of a named shape (an animatable position, a size, and hidden and reversed
 * flags), and a() builds the yr content object for a given drawable and layer from these settings.
 */
package unnamed;

import android.graphics.PointF;

public class ShapeModel implements cu {
  public final String name;
  public final zt<PointF, PointF> position;
  public final st size;
  public final boolean reversed, hidden;

  public ShapeModel(String name, zt<PointF, PointF> position, st size,
                    boolean hidden, boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  @Override
  public vr a(er drawable, su layer) {
    // Each call builds a new yr from the drawable, the layer and this model; nothing is cached.
    return new yr(drawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public zt<PointF, PointF> getPosition() {
    return position;
  }

  public st getSize() {
    return size;
  }

  public boolean isReversed() {
    return reversed;
  }

  public boolean isHidden() {
    return hidden;
  }
}
