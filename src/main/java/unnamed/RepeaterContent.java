/*
 * Lottie content that draws the shapes preceding it in a group several times, each copy with its
 * own repeater transform and an opacity interpolated between start and end values. absorbContent
 * must run before draw, getPath, getBounds or setContents, since each of those uses contentGroup.
 * The copies, offset and transform animations are registered with the layer and invalidate the
 * drawable on every change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent
    implements DrawingContent, PathContent, GreedyContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {

  /**
   * Scratch matrix and path reused on every draw and getPath call; getPath returns this same path
   * object, so a later call overwrites what an earlier caller got.
   */
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();

  public final LottieDrawable lottieDrawable;
  public final BaseLayer layer;
  public final String name;
  public final boolean hidden;
  public final BaseKeyframeAnimation<Float, Float> copies;
  public final BaseKeyframeAnimation<Float, Float> offset;
  public final TransformKeyframeAnimation transform;

  /**
   * Null until absorbContent runs; it then owns every content that came before the repeater.
   */
  public ContentGroup contentGroup;

  public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, Repeater repeater) {
    this.lottieDrawable = lottieDrawable;
    this.layer = layer;
    name = repeater.getName();
    hidden = repeater.isHidden();
    copies = repeater.getCopies().createAnimation();
    // Registering with the layer makes the animation follow the layer's progress; the listener
    // below redraws on each change.
    layer.addAnimation(copies);
    copies.addUpdateListener(this);
    offset = repeater.getOffset().createAnimation();
    layer.addAnimation(offset);
    offset.addUpdateListener(this);
    transform = repeater.getTransform().createAnimation();
    transform.addAnimationsToLayer(layer);
    transform.addListener(this);
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    contentGroup.setContents(contentsBefore, contentsAfter);
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    contentGroup.getBounds(outBounds, parentMatrix, applyParents);
  }

  @Override
  public void absorbContent(ListIterator<Content> contentsIterator) {
    // Absorbs only on the first call; later calls keep the existing group.
    if (contentGroup != null) {
      return;
    }
    // Move the iterator to before this so the content list is calculated going up to this content.
    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {}

    List<Content> contentsBefore = new ArrayList<>();
    // Each earlier content is removed from the shared list so the parent no longer draws it
    // itself. For contents A, B, repeater, C the list becomes repeater, C, and the group gets A, B
    // after the reversal below.
    while (contentsIterator.hasPrevious()) {
      contentsBefore.add(contentsIterator.previous());
      contentsIterator.remove();
    }
    Collections.reverse(contentsBefore);
    contentGroup = new ContentGroup(lottieDrawable, layer, "Repeater", hidden, contentsBefore, null);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    float copies = this.copies.getValue();
    float offset = this.offset.getValue();
    // The opacities are percentages, so dividing by 100 maps 0 to 100 onto 0 to 1.
    float startOpacity = transform.getStartOpacity().getValue() / 100f;
    float endOpacity = transform.getEndOpacity().getValue() / 100f;

    // copies is truncated: 3.7 gives indices 2, 1, 0, so three copies, drawn last first so copy 0
    // ends on top. The interpolation fractions i / copies are then 2/3, 1/3 and 0 for copies of 3.
    for (int i = (int) copies - 1; i >= 0; i--) {
      // Render the shape with each repeater transform applied to the parent matrix.
      matrix.set(parentMatrix);
      // Adding offset shifts the repeat index each copy uses; with offset 1, three copies use 1, 2
      // and 3.
      matrix.preConcat(transform.getMatrixForRepeater(i + offset));
      float opacity = MiscUtils.lerp(startOpacity, endOpacity, i / copies);
      // The parent alpha is scaled by the copy's opacity and truncated, so 255 at 0.5 gives 127.
      contentGroup.draw(canvas, matrix, (int) (parentAlpha * opacity));
    }
  }

  @Override
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    // Transform properties are tried first; otherwise only the copies and offset properties are
    // applied, and any other property is ignored.
    if (transform.applyValueCallback(property, callback)) {
      return;
    }
    if (property == LottieProperty.REPEATER_COPIES) {
      copies.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.REPEATER_OFFSET) {
      offset.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    // Unlike draw, the copies here use only the repeater transform, without any parent matrix.
    Path path = contentGroup.getPath();
    this.path.reset();

    float copies = this.copies.getValue();
    float offset = this.offset.getValue();
    // Copies are added starting from the last one.
    for (int i = (int) copies - 1; i >= 0; i--) {
      matrix.set(transform.getMatrixForRepeater(i + offset));
      this.path.addPath(path, matrix);
    }
    return this.path;
  }
}
