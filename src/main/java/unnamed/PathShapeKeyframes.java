/*
 * Holds keyframes of shape definitions and turns them into an animation that produces a Path, by
 * passing its keyframes to ShapePathAnimation.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathShapeKeyframes extends KeyframedValue<ShapeDefinition, Path> {
    public PathShapeKeyframes(List<Keyframe<ShapeDefinition>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeDefinition, Path> createValueWrapper() {
        return new ShapePathAnimation(this.keyframes);
    }
}
