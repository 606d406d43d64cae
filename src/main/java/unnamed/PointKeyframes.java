/*
 * Wraps a list of PointF keyframes and chooses the animation type for them from the first
 * keyframe.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public class PointKeyframes implements KeyframeSource<PointF, PointF> {

   public final List<Keyframe<PointF>> keyframes;


   public PointKeyframes(List<Keyframe<PointF>> keyframes) {
      this.keyframes = keyframes;
   }

   @Override
   public BaseKeyframeAnimation<PointF, PointF> getStartValue() {
      // The list must be non-empty because get(0) is read; when the first keyframe's h() is true a
      // PointKeyframeAnimation is built, otherwise a PathPointKeyframes.
      if(this.keyframes.get(0).h()) {
         return new PointKeyframeAnimation(this.keyframes);
      }
      return new PathPointKeyframes(this.keyframes);
   }

   @Override
   public List<Keyframe<PointF>> getKeyframes() {
      return this.keyframes;
   }

   @Override
   public boolean isEmpty() {
      return this.keyframes.size() == 1 && this.keyframes.get(0).h();
   }
}
