package unnamed;

import java.util.List;

public interface KeyframeSource<K, A> {
  boolean isEmpty();

  BaseKeyframeAnimation<K, A> getStartValue();

  List<Keyframe<K>> getKeyframes();
}
