/*
 * Keyframe animation with no keyframes whose value always comes from a callback. h passes the
 * optional static value and the current progress to the callback, and the other overrides keep
 * keyframe logic out of the way.
 */
package unnamed;

import java.util.Collections;

public class ValueCallbackAnimation<K, A> extends ms<K, A> {
  public final bx<A> valueStore = new bx<>();
  public final A staticValue;

  public ValueCallbackAnimation(cx<A> valueCallback) {
    this(valueCallback, null);
  }

  public ValueCallbackAnimation(cx<A> valueCallback, A staticValue) {
    // The empty keyframe list leaves the callback as the only source of values.
    super(Collections.emptyList());
    m(valueCallback);
    this.staticValue = staticValue;
  }

  @Override public void l(float progress) {
    this.d = progress;
  }

  @Override public float c() {
    // Reports 1 for every call, whatever the progress.
    return 1f;
  }

  @Override public A h() {
    // staticValue is passed as both start and end, and the current progress as all three
    // fractions.
    return e.b(0f, 0f, staticValue, staticValue, f(), f(), f());
  }

  @Override public A i(ax<K> keyframe, float keyframeProgress) {
    return h();
  }

  @Override public void j() {
    // super.j() runs only when a callback is set in e.
    if (e != null) {
      super.j();
    }
  }
}
