/*
 * Base for keyframe animations whose keyframe type and output type are the same T.
 */
package unnamed;

import java.util.List;

public abstract class SimpleKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {

   public SimpleKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
      super(keyframes);
   }
}
