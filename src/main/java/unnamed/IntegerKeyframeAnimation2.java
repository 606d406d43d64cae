/*
 * An integer keyframe animation. It takes the active keyframe and its interpolated progress. A
 * value callback can override the result; if it is absent or returns null, the value comes from
 * NumberUtils.lerp over the keyframe's integer start and end.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation2 extends SimpleKeyframeAnimation<Integer> {
  public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }
  
  public int getCurrentValue() {
    return computeValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }
  
  public int computeValue(Keyframe<Integer> keyframe, float progress) {
    // A keyframe missing either end cannot be evaluated, so it throws IllegalStateException.
    if (keyframe.startValue != null && keyframe.endValue != null) {
      if (this.valueCallback != null) {
        Integer integer = (Integer)this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, progress, getLinearCurrentKeyframeProgress(), getProgress());
        // A null callback result means no override, so control falls through to interpolation.
        if (integer != null)
          return integer.intValue(); 
      } 
      return NumberUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), progress);
    } 
    throw new IllegalStateException("Missing values for keyframe.");
  }
  
  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float progress) {
    return Integer.valueOf(computeValue(keyframe, progress));
  }
}
