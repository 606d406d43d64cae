/*
 * Keyframe animation giving an int per frame: a registered value callback may supply the value,
 * and otherwise the keyframe's start and end values are blended by ColorEvaluator at the clamped
 * progress.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends SimpleKeyframeAnimation<Integer> {
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  public int getIntValue() {
    return getIntValue(getCurrentKeyframe(), getProgress());
  }

  public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    // Both endpoints must be set; a keyframe missing either throws instead of interpolating.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getOverallProgress());
      // A callback that returns null falls back to the interpolated value.
      if (value != null) {
        return value;
      }
    }
    // Clamping keeps progress within 0..1, so progress 1.2 is treated as 1 and -0.3 as 0.
    return ColorEvaluator.evaluate(KeyPathUtils.clamp(keyframeProgress, 0f, 1f), keyframe.startValue,
        keyframe.endValue);
  }

  @Override public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getIntValue(keyframe, keyframeProgress);
  }
}
