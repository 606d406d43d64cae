/*
 * Animates a point along each keyframe's path. For a given progress it returns the point that lies
 * that fraction of the way along the path, measured by length. A value callback can override the
 * result. The path measure is reset only when the keyframe changes, and every call fills the same
 * PointF.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointKeyframes extends SimpleKeyframeAnimation<PointF> {
    public Segment previousSegment;
    public final PointF point = new PointF();
    public final float[] position = new float[2];
    public PathMeasure pathMeasure = new PathMeasure();

    public PathPointKeyframes(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        Segment pathKeyframe = (Segment) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {
            // A keyframe without a path falls back to its start value.
            return keyframe.startValue;
        }
        if (this.valueCallback != null) {
            // A non-null result from the callback replaces the computed point.
            PointF value = (PointF) this.valueCallback.resolve(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), keyframeProgress, getInterpolatedProgress());
            if (value != null) {
                return value;
            }
        }
        // Re-measure only when the keyframe's path changes
        if (this.previousSegment != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.previousSegment = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // The distance is the total length times the progress. For example, a path 200 long at
        // progress 0.25 samples the point at distance 50.
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, this.position, null);
        this.point.set(this.position[0], this.position[1]);
        // The same PointF is returned on every call, so a caller that keeps the value must copy
        // it.
        return this.point;
    }
}
