/*
 * Builder that turns its stored list of Integer keyframes into a new IntegerKeyframeAnimation on
 * each call to createAnimation.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimationBuilder
    extends KeyframeAnimationBuilder<Integer, Integer> {

  public IntegerKeyframeAnimationBuilder(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(keyframes);
  }
}
