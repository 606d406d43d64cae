/*
 * Builds an Android Path for a star or a regular polygon from animated values (point count,
 * position, rotation, outer radius and roundedness, plus inner radius and roundedness for stars)
 * and caches it until invalidated. The constructor pulls those values from the shape, passes each
 * one to layer.i and hands this object to each value's a(...); this class's own a() clears the
 * cache through invalidate(). j() rebuilds the path only when pathValid is false, dispatching to
 * createStarPath or createPolygonPath, then feeds the result through pathContents, which b(...)
 * fills from earlier contents. g(...) routes a callback to the value matching a jr key.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class PolystarContent implements fs, ms.b, ds {
    public final boolean hidden;
    public final er drawable;
    public final ms<?, Float> innerRadius;
    public final ms<?, Float> innerRoundedness;
    public final String name;
    public final ms<?, Float> outerRadius;
    public final ms<?, Float> outerRoundedness;
    public final ms<?, Float> points;
    public final ms<?, PointF> position;
    public final ms<?, Float> rotation;
    /**
     * Chooses star or polygon geometry; the inner values exist only when this is STAR.
     */
    public final ju.a type;
    public final Path path = new Path();
    /**
     * Cache flag for path: set by j() after a rebuild or for a hidden shape, cleared by
     * invalidate().
     */
    public boolean pathValid;
    public ur pathContents = new ur();

    @Override
    public void a() {
        invalidate();
    }

    public PolystarContent(er drawable, su layer, ju shape) {
        this.drawable = drawable;
        this.name = shape.d();
        this.type = shape.j();
        this.hidden = shape.k();
        this.points = shape.g().a();
        this.position = shape.h().a();
        this.rotation = shape.i().a();
        this.outerRadius = shape.e().a();
        this.outerRoundedness = shape.f().a();
        // Inner radius and roundedness stay null for polygons, so every later use must check the
        // type or null first.
        if (this.type == ju.a.STAR) {
            this.innerRadius = shape.b().a();
            this.innerRoundedness = shape.c().a();
        } else {
            this.innerRadius = null;
            this.innerRoundedness = null;
        }
        layer.i(this.points);
        layer.i(this.position);
        layer.i(this.rotation);
        layer.i(this.outerRadius);
        layer.i(this.outerRoundedness);
        if (this.type == ju.a.STAR) {
            layer.i(this.innerRadius);
            layer.i(this.innerRoundedness);
        }
        this.points.a(this);
        this.position.a(this);
        this.rotation.a(this);
        this.outerRadius.a(this);
        this.outerRoundedness.a(this);
        if (this.type == ju.a.STAR) {
            this.innerRadius.a(this);
            this.innerRoundedness.a(this);
        }
    }

    @Override
    public <T> void g(T property, cx<T> callback) {
        // Keys are compared by identity against jr constants; a key that matches none of them does
        // nothing.
        if (property == jr.s) {
            this.points.m((cx<Float>) callback);
        } else if (property == jr.t) {
            this.rotation.m((cx<Float>) callback);
        } else if (property == jr.j) {
            this.position.m((cx<PointF>) callback);
        } else {
            // For a polygon the inner values are null, so a jr.u or jr.w key is not applied here
            // and falls through to the remaining comparisons.
            if (property == jr.u) {
                ms<?, Float> innerRadiusAnimation = this.innerRadius;
                if (innerRadiusAnimation != null) {
                    innerRadiusAnimation.m((cx<Float>) callback);
                    return;
                }
            }
            if (property == jr.v) {
                this.outerRadius.m((cx<Float>) callback);
            } else {
                if (property == jr.w) {
                    ms<?, Float> innerRoundednessAnimation = this.innerRoundedness;
                    if (innerRoundednessAnimation != null) {
                        innerRoundednessAnimation.m((cx<Float>) callback);
                        return;
                    }
                }
                if (property == jr.x) {
                    this.outerRoundedness.m((cx<Float>) callback);
                }
            }
        }
    }

    @Override
    public void c(it keyPath, int depth, List<it> accumulator, it currentPartialKeyPath) {
        yw.l(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void b(List<vr> contentsBefore, List<vr> contentsAfter) {
        // Only the contents before this one are scanned; each ls whose i() equals SIMULTANEOUSLY
        // is added to pathContents and given this object through c(this).
        for (int i = 0; i < contentsBefore.size(); i++) {
            vr content = contentsBefore.get(i);
            if (content instanceof ls) {
                ls candidate = (ls) content;
                if (candidate.i() == ru.a.SIMULTANEOUSLY) {
                    this.pathContents.a(candidate);
                    candidate.c(this);
                }
            }
        }
    }

    public final void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public Path j() {
        // The same Path instance is returned every time and is reset on the next rebuild, so
        // anyone holding it sees later changes.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path that is still marked valid, so nothing is rebuilt
        // until invalidate() runs.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        switch (this.type) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
            default:
                break;
        }
        // Both builders have already closed and offset the path; pathContents.b then receives the
        // finished path.
        this.path.close();
        this.pathContents.b(this.path);
        this.pathValid = true;
        return this.path;
    }

    public final void createStarPath() {
        float numPoints = this.points.h().floatValue();
        ms<?, Float> rotationAnimation = this.rotation;
        // Rotation is in degrees; subtracting 90 puts the first vertex straight above the centre
        // on Android's downward y axis, so rotation 0 gives -90° and a first point at (0, -r).
        double currentAngle = Math.toRadians((rotationAnimation == null ? 0.0 : rotationAnimation.h().floatValue()) - 90.0);
        double pointCount = numPoints;
        // 2π divided by the point count: 5 points give 72° per point and 36° for each half-step
        // between an outer and an inner vertex.
        float anglePerPoint = (float) (6.283185307179586 / pointCount);
        float halfAnglePerPoint = anglePerPoint / 2.0F;
        // Fractional part of the point count draws a partial point
        float partialPointAmount = numPoints - (int) numPoints;
        boolean hasPartialPoint = partialPointAmount != 0.0F;
        // With a fractional count such as 5.5 the step is 2π/5.5 ≈ 65.45° and the half-step ≈
        // 32.73°, so the start rotates by (1 - 0.5) × 32.73 ≈ 16.36°.
        if (hasPartialPoint) {
            currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
        }
        float outerRadiusValue = this.outerRadius.h().floatValue();
        // Precondition: type is STAR, because innerRadius is null otherwise; j() calls this method
        // only in that case.
        float innerRadiusValue = this.innerRadius.h().floatValue();
        ms<?, Float> innerRoundednessAnimation = this.innerRoundedness;
        float innerRoundednessValue;
        if (innerRoundednessAnimation != null) {
            // Roundedness is given in percent and turned into a fraction, so 50 becomes 0.5.
            innerRoundednessValue = innerRoundednessAnimation.h().floatValue() / 100.0F;
        } else {
            innerRoundednessValue = 0.0F;
        }
        ms<?, Float> outerRoundednessAnimation = this.outerRoundedness;
        float outerRoundednessValue;
        if (outerRoundednessAnimation != null) {
            outerRoundednessValue = outerRoundednessAnimation.h().floatValue() / 100.0F;
        } else {
            outerRoundednessValue = 0.0F;
        }
        float x;
        float y;
        double angle;
        float partialPointRadius;
        if (hasPartialPoint) {
            // The partial point's tip lies between the two radii in proportion to the fraction:
            // inner 50, outer 100 and fraction 0.5 give 75.
            partialPointRadius = (outerRadiusValue - innerRadiusValue) * partialPointAmount + innerRadiusValue;
            double radius = partialPointRadius;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));
            this.path.moveTo(x, y);
            angle = currentAngle + anglePerPoint * partialPointAmount / 2.0F;
        } else {
            double radius = outerRadiusValue;
            x = (float) (Math.cos(currentAngle) * radius);
            y = (float) (radius * Math.sin(currentAngle));
            this.path.moveTo(x, y);
            angle = currentAngle + halfAnglePerPoint;
            partialPointRadius = 0.0F;
        }
        // Each point has an outer and an inner segment
        double numSegments = Math.ceil(pointCount) * 2.0;
        int segment = 0;
        // Starts false, so the segment after the starting vertex ends at the inner radius; the
        // flag then alternates on each segment.
        boolean longSegment = false;
        while (true) {
            double segmentIndex = segment;
            if (!(segmentIndex < numSegments)) {
                break;
            }
            float radius = longSegment ? outerRadiusValue : innerRadiusValue;
            float dTheta;
            // partialPointRadius is set only on the fractional path. There, after the
            // second-to-last segment, the angle advances by anglePerPoint × fraction / 2 instead
            // of a full half-step, and the last segment ends at the partial radius.
            if (partialPointRadius != 0.0F && segmentIndex == numSegments - 2.0) {
                dTheta = anglePerPoint * partialPointAmount / 2.0F;
            } else {
                dTheta = halfAnglePerPoint;
            }
            if (partialPointRadius != 0.0F && segmentIndex == numSegments - 1.0) {
                radius = partialPointRadius;
            }
            double segmentRadius = radius;
            float nextX = (float) (segmentRadius * Math.cos(angle));
            float nextY = (float) (segmentRadius * Math.sin(angle));
            // When both roundedness values are zero the outline is straight lines. Otherwise each
            // edge becomes a cubic whose control handles run perpendicular to the radius at each
            // end (atan2 minus π/2).
            if (innerRoundednessValue == 0.0F && outerRoundednessValue == 0.0F) {
                this.path.lineTo(nextX, nextY);
            } else {
                double previousAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                float cp1Dx = (float) Math.cos(previousAngle);
                float cp1Dy = (float) Math.sin(previousAngle);
                double nextAngle = (float) (Math.atan2(nextY, nextX) - 1.5707963267948966);
                float cp2Dx = (float) Math.cos(nextAngle);
                float cp2Dy = (float) Math.sin(nextAngle);
                // The first handle belongs to the vertex being left, so it uses that vertex's
                // radius and roundedness: heading to an outer vertex means leaving an inner one.
                // Both handle lengths are scaled by the constant 0.47829.
                float cp1Length = (longSegment ? innerRadiusValue : outerRadiusValue) * (longSegment ? innerRoundednessValue : outerRoundednessValue) * 0.47829F;
                float cp1x = cp1Dx * cp1Length;
                float cp1y = cp1Length * cp1Dy;
                float cp2Length = (longSegment ? outerRadiusValue : innerRadiusValue) * (longSegment ? outerRoundednessValue : innerRoundednessValue) * 0.47829F;
                float cp2x = cp2Dx * cp2Length;
                float cp2y = cp2Length * cp2Dy;
                // For a fractional count, the first handle of segment 0 and the second handle of
                // the last segment shrink by the fraction, in step with the shorter partial point.
                if (hasPartialPoint) {
                    if (segment == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (segmentIndex == numSegments - 1.0) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }
                this.path.cubicTo(x - cp1x, y - cp1y, nextX + cp2x, nextY + cp2y, nextX, nextY);
            }
            angle += (double) dTheta;
            longSegment = !longSegment;
            segment++;
            x = nextX;
            y = nextY;
        }
        // Vertices are computed around the origin and only afterwards moved to the animated
        // position.
        PointF offset = this.position.h();
        this.path.offset(offset.x, offset.y);
        this.path.close();
    }

    public final void createPolygonPath() {
        // Polygons drop the fraction, so 5.7 points draws 5 sides.
        int numPoints = (int) Math.floor(this.points.h().floatValue());
        ms<?, Float> rotationAnimation = this.rotation;
        double currentAngle = Math.toRadians((rotationAnimation == null ? 0.0 : rotationAnimation.h().floatValue()) - 90.0);
        double pointCount = numPoints;
        float roundedness = this.outerRoundedness.h().floatValue() / 100.0F;
        float radiusValue = this.outerRadius.h().floatValue();
        double radius = radiusValue;
        float x = (float) (Math.cos(currentAngle) * radius);
        float y = (float) (Math.sin(currentAngle) * radius);
        this.path.moveTo(x, y);
        // A count of 0 makes this 2π/0, which is Infinity in floating point; the loop below then
        // runs zero times and the path holds only the start point.
        double anglePerPoint = (float) (6.283185307179586 / pointCount);
        double angle = currentAngle + anglePerPoint;
        double ceil = Math.ceil(pointCount);
        int i = 0;
        // Runs numPoints times, each pass stepping one anglePerPoint; for example, 6 points of
        // radius 100 start at (0, -100), next reach (86.6, -50), and the sixth pass returns to the
        // start.
        while (i < ceil) {
            float nextX = (float) (Math.cos(angle) * radius);
            float nextY = (float) (radius * Math.sin(angle));
            if (roundedness != 0.0F) {
                double previousAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                float cp1Dx = (float) Math.cos(previousAngle);
                float cp1Dy = (float) Math.sin(previousAngle);
                double nextAngle = (float) (Math.atan2(nextY, nextX) - 1.5707963267948966);
                float cp2Dx = (float) Math.cos(nextAngle);
                float cp2Dy = (float) Math.sin(nextAngle);
                // Both handles use the same length, 0.25 × radius × roundedness, unlike the star,
                // where each handle's length comes from its own vertex.
                float cpLength = radiusValue * roundedness * 0.25F;
                this.path.cubicTo(x - cp1Dx * cpLength, y - cp1Dy * cpLength, nextX + cp2Dx * cpLength, nextY + cpLength * cp2Dy, nextX, nextY);
            } else {
                this.path.lineTo(nextX, nextY);
            }
            angle += anglePerPoint;
            i++;
            y = nextY;
            x = nextX;
        }
        PointF offset = this.position.h();
        this.path.offset(offset.x, offset.y);
        this.path.close();
    }
}
