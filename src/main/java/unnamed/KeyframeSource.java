/*
 * Declares read access to a list of Lottie keyframes, an emptiness check and a base keyframe
 * animation.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface KeyframeSource<K, A> {
  boolean isEmpty();

  BaseKeyframeAnimation<K, A> getStartValue();

  List<Keyframe<K>> getKeyframes();
}
