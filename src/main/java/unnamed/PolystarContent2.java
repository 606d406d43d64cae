/*
 * Describes a star or polygon shape as immutable animated parameters: point count, position,
 * rotation, inner and outer radius and roundedness, plus a hidden flag. toContent turns the
 * description into drawable content by handing itself, with the drawable and layer, to a new
 * PolystarDrawingContent.
 */
package unnamed;

import android.graphics.PointF;

public class PolystarContent2 implements ContentSpec {
  public final String name;
  public final PolystarType type;
  public final AnimatedFloatValue points;
  public final KeyframeSource<PointF, PointF> position;
  public final AnimatedFloatValue rotation;
  public final AnimatedFloatValue innerRadius;
  public final AnimatedFloatValue outerRadius;
  public final AnimatedFloatValue innerRoundedness;
  public final AnimatedFloatValue outerRoundedness;
  public final boolean hidden;

  public PolystarContent2(String name, PolystarType type, AnimatedFloatValue points,
                          KeyframeSource<PointF, PointF> position, AnimatedFloatValue rotation,
      AnimatedFloatValue innerRadius,
      AnimatedFloatValue outerRadius, AnimatedFloatValue innerRoundedness,
      AnimatedFloatValue outerRoundedness, boolean hidden) {
    this.name = name;
    this.type = type;
    this.points = points;
    this.position = position;
    this.rotation = rotation;
    this.innerRadius = innerRadius;
    this.outerRadius = outerRadius;
    this.innerRoundedness = innerRoundedness;
    this.outerRoundedness = outerRoundedness;
    this.hidden = hidden;
  }

  /**
   * Each call builds a new content object; nothing is cached here.
   */
  @Override public ContentItem toContent(CompositionDrawable drawable, DrawingLayer layer) {
    return new PolystarDrawingContent(drawable, layer, this);
  }

  public AnimatedFloatValue getInnerRadius() {
    return innerRadius;
  }

  public AnimatedFloatValue getInnerRoundedness() {
    return innerRoundedness;
  }

  public String getName() {
    return name;
  }

  public AnimatedFloatValue getOuterRadius() {
    return outerRadius;
  }

  public AnimatedFloatValue getOuterRoundedness() {
    return outerRoundedness;
  }

  public AnimatedFloatValue getPoints() {
    return points;
  }

  public KeyframeSource<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatedFloatValue getRotation() {
    return rotation;
  }

  public PolystarType getType() {
    return type;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Maps the numeric shape kind to a constant: 1 is STAR and 2 is POLYGON.
   */
  public enum PolystarType {
    STAR(/* value= */ 1),
    POLYGON(/* value= */ 2);

    private final int value;

    PolystarType(int value) {
      this.value = value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose value matches; any
     * other number, such as 0 or 3, yields null, so callers must handle an unrecognized kind.
     */
    public static PolystarType forValue(int value) {
      for (PolystarType type : PolystarType.values()) {
        if (type.value == value) {
          return type;
        }
      }
      return null;
    }
  }
}
