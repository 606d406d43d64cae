/*
 * createAnimation builds a new IntegerKeyframeAnimation2 over the held keyframes on each call.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimationFactory extends BaseAnimatableValue<Integer, Integer> {
  public IntegerKeyframeAnimationFactory(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }
  
  @Override
  public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation2(this.keyframes);
  }
}
