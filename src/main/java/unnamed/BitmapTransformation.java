package unnamed;

import android.graphics.Bitmap;

/**
 * Turns one bitmap into another. key() names the transformation.
 */
public interface BitmapTransformation {
  /** Returns a {@link Bitmap} based on the given {@code source} bitmap. */
  Bitmap transform(Bitmap source);

  /** Returns the key of this transformation. */
  String key();
}
