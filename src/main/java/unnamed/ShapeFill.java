/*
 * Describes one shape fill: its name, fill rule, whether filling is enabled, an optional gradient
 * or color animation, and a hidden flag. toContent turns it into a FillContent for the given
 * drawable and layer, and that content receives this object.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShapeFill implements Content {

    @Nullable public final IntegerKeyframeAnimationBuilder gradient;
    @NonNull public final String name;
    @Nullable public final IntegerKeyframeAnimationFactory color;
    public final boolean fillEnabled;
    @NonNull public final Path.FillType fillType;
    public final boolean hidden;

    public ShapeFill(@NonNull String name, boolean fillEnabled, @NonNull Path.FillType fillType, IntegerKeyframeAnimationBuilder gradient, @Nullable  IntegerKeyframeAnimationFactory color, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.gradient = gradient;
        this.color = color;
        this.hidden = hidden;
    }

    public IntegerKeyframeAnimationBuilder getGradient() {
        return gradient;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public IntegerKeyframeAnimationFactory getColor() {
        return color;
    }

    @Override
    public String toString() {
        // Only the color and the enabled flag appear; name, fill type, gradient and hidden state
        // are left out.
        return "ShapeFill{" +
                "color=" + color +
                ", fillEnabled=" + fillEnabled +
                '}';
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public DrawingContent toContent(LottieDrawable drawable, BaseLayer baseLayer) {
        // Each call makes a new FillContent bound to this shape.
        return new FillContent(drawable, baseLayer, this);
    }

}
