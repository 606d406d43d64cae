/*
 * Draws a stroke whose paint uses a linear or radial gradient shader built from three animated
 * values: the color stops, a start point and an end point. The constructor passes this object to
 * a() on each animation and adds each one to the layer. Each call to f picks the gradient type and
 * fetches a shader from that type's cache, keyed by the rounded progress of the animations. It
 * sets that shader before the superclass draws. Setting a callback for property jr.D installs a
 * ValueCallbackAnimation whose colors replace the colors of the stops.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public class GradientStrokeContent extends tr {
  public final String name;
  public final gu gradientType;
  public final b5<LinearGradient> linearGradientCache =
      new b5<>();
  public final b5<RadialGradient> radialGradientCache =
      new b5<>();
  public final RectF boundsRect = new RectF();
  public final int cacheSteps;
  public final ms<du, du> colorStops;
  public final ms<PointF, PointF> startPoint;
  public final ms<PointF, PointF> endPoint;
  public final boolean hidden;
  public ValueCallbackAnimation colorAnimation;

  public GradientStrokeContent(er lottieDrawable, su layer,
                        fu fill) {
    super(lottieDrawable, layer, fill.b().toPaintCap(), fill.g().toPaintJoin(),
        fill.i(), fill.k(), fill.m(), fill.h(), fill.c());

    this.name = fill.j();
    this.gradientType = fill.f();
    this.hidden = fill.n();
    // Sets how many cache buckets each animation has: m().d() divided by 32 and truncated, so 100
    // gives 3. Below 32 the result is 0, every progress then rounds to 0, and all draws share key
    // 17.
    cacheSteps = (int) (lottieDrawable.m().d() / 32f);

    colorStops = fill.e().a();
    // Each of the three animations gets the same two steps: a(this) on the animation, then i() on
    // the layer.
    colorStops.a(this);
    layer.i(colorStops);

    startPoint = fill.l().a();
    startPoint.a(this);
    layer.i(startPoint);

    endPoint = fill.d().a();
    endPoint.a(this);
    layer.i(endPoint);
  }

  @Override public void f(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A hidden stroke returns before super.f, so nothing at all is drawn.
    if (hidden) {
      return;
    }

    d(boundsRect, parentMatrix, false);
    Shader shader;
    if (gradientType == gu.LINEAR) {
      shader = getLinearGradient();
    } else {
      shader = getRadialGradient();
    }
    // The shader takes the parent matrix as its local matrix. It must be set on i before super.f
    // runs, because the superclass draw comes after it.
    shader.setLocalMatrix(parentMatrix);
    i.setShader(shader);
    super.f(canvas, parentMatrix, parentAlpha);
  }

  @Override public <T> void g(T property,
      cx<T> callback) {
    super.g(property, callback);
    // Any earlier color override is removed with D before a new one is added, so at most one is
    // installed. A null callback only clears it.
    if(property == jr.D) {
      if(colorAnimation != null) {
        f.D(colorAnimation);
      }
      if (callback == null) {
        colorAnimation = null;
      } else {
        colorAnimation = new ValueCallbackAnimation(callback);
        colorAnimation.a(this);
        f.i(colorAnimation);
      }
    }
  }

  @Override public String getName() {
    return name;
  }

  /**
   * Returns the given array unchanged unless a color override exists. With an override, its values
   * are copied into the same array when the lengths match, or else into a new array of the
   * override's length, so callers must use the return value.
   */
  public final int[] getColors(int[] colors) {
    if (colorAnimation != null) {
      Integer[] animationColors = (Integer[]) colorAnimation.h();
      if (colors.length == animationColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = animationColors[i];
        }
      } else {
        colors = new int[animationColors.length];
        for (int i = 0; i < animationColors.length; i++) {
          colors[i] = animationColors[i];
        }
      }
    }
    return colors;
  }

  // Key for the gradient caches, derived from the current animation progress.
  public final int getCacheKey() {
    // Example with cacheSteps 10: start progress 0.34 rounds to 3, end 0.04 rounds to 0 and is
    // skipped, and colors 0.5 rounds to 5. The key is then 17*31*3 = 1581, and 1581*31*5 = 245055.
    // Skipping zeros stops one zero factor from collapsing the key to 0.
    int startPointProgress = Math.round(startPoint.f() * cacheSteps);
    int endPointProgress = Math.round(endPoint.f() * cacheSteps);
    int colorProgress = Math.round(colorStops.f() * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  public final LinearGradient getLinearGradient() {
    int gradientHash = getCacheKey();

    // Within one bucket a cached gradient is reused even if the exact points have moved. Only a
    // cache miss builds a new gradient and stores it under the key.
    LinearGradient gradient = linearGradientCache.h(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = this.startPoint.h();
    PointF endPoint = this.endPoint.h();
    du gradientColor = colorStops.h();
    int[] colors = getColors(gradientColor.a());
    float[] positions = gradientColor.b();

    gradient =
        new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions,
            Shader.TileMode.CLAMP);

    linearGradientCache.n(gradientHash, gradient);
    return gradient;
  }

  public final RadialGradient getRadialGradient() {
    int gradientHash = getCacheKey();

    RadialGradient gradient = radialGradientCache.h(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = this.startPoint.h();
    PointF endPoint = this.endPoint.h();
    du gradientColor = colorStops.h();
    int[] colors = getColors(gradientColor.a());

    float[] positions = gradientColor.b();

    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    // The radius is the distance from start to end; for example, start (0,0) and end (3,4) give 5.
    // The end point sets nothing else in a radial gradient.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);

    gradient =
        new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);

    radialGradientCache.n(gradientHash, gradient);

    return gradient;
  }

}
