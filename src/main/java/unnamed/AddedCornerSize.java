package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

import com.google.android.material.shape.CornerSize;

/** A {@link CornerSize} that adds to the corner size of the wrapped {@link CornerSize}. */
public final class AddedCornerSize implements CornerSize {
  public final CornerSize delegate;
  public final float offset;

  /**
   * Constructs a corner size that adds to the {@code delegate} corner size.
   *
   * @param offset The absolute value that this wrapper will add to the delegate corner size. This
   *     value can be negative to subtract the corner size.
   * @param delegate The {@link CornerSize} that this wrapper will delegate calls to.
   */
  public AddedCornerSize(float offset, CornerSize delegate) {
    // If the delegate is also an AddedCornerSize, then add to it instead of wrapping.
    while (delegate instanceof AddedCornerSize) {
      AddedCornerSize added = (AddedCornerSize) delegate;
      delegate = added.delegate;
      // Offsets add up. For example, an offset of 4 over an AddedCornerSize of 3 over D becomes
      // one wrapper of 7 over D.
      offset += added.offset;
    }
    this.delegate = delegate;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Clamp at zero so a negative offset never yields a negative size; for example, 5 + (-8) gives
    // 0.
    return Math.max(0, delegate.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddedCornerSize)) {
      return false;
    }
    AddedCornerSize that = (AddedCornerSize) o;
    // Flattening in the constructor makes equal nested chains compare equal here.
    return delegate.equals(that.delegate) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {delegate, offset});
  }
}
