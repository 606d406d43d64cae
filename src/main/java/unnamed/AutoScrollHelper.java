package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.core.view.ViewCompat;

/**
 * Touch listener that scrolls the target while the touch stays in an activation region near an
 * edge. Subclasses supply the scroll checks and the actual scrolling. Velocities are stored in
 * pixels per millisecond.
 */
public abstract class AutoScrollHelper implements View.OnTouchListener {
    static final int EDGE_TYPE_INSIDE = 0;

    public static final int DEFAULT_ACTIVATION_DELAY =
            ViewConfiguration.getTapTimeout();

    private static final int DEFAULT_EDGE_TYPE = AutoScrollHelper.EDGE_TYPE_INSIDE_EXTEND;
    private static final float DEFAULT_MIN_VELOCITY = 315;
    private static final float DEFAULT_MAX_VELOCITY = 1575;
    private static final int DEFAULT_RAMP_UP_DURATION = 500;
    private static final int DEFAULT_RAMP_DOWN_DURATION = 500;

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    public final View target;

    /** Interpolator used to ramp-up scrolling based on the activation region. */
    public final Interpolator interpolator = new AccelerateInterpolator();

    /** Computes scroll deltas over time. */
    public final ScrollState scroller = new ScrollState();

    /** Runnable for executing a scrolling sequence. */
    public Runnable scrollRunnable;

    /** Whether the helper is enabled and receiving events. */
    public boolean enabled;

    /** Whether we need to cancel Views pressed state after rendering scrolling. */
    public boolean needsCancelEvent;

    /** Whether a scroll animation is running. */
    public boolean scrolling;

    /** Whether a scroll animation is being initialized. */
    public boolean animating;

    /** Whether touch events are consumed while scrolling. */
    public boolean exclusive;

    /** Activation region size as a fraction of the view size for two axes. */
    public float[] activationMargin = new float[] { 0, 0 };

    /** Maximum activation region size in pixels for two axes. */
    public float[] maximumEdges = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };

    /** Target velocity relative to the view size for two axes. */
    public float[] relativeVelocity = new float[] { 0, 0 };

    /** Minimum velocity in pixels per millisecond for two axes. */
    public float[] minimumVelocity = new float[] { 0, 0 };

    /** Maximum velocity in pixels per millisecond for two axes. */
    public float[] maximumVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };

    /** Delay in milliseconds from touch to activation. */
    public int activationDelay;

    /** Edge type. */
    public int edgeType;

    public abstract boolean canScrollX(int direction);

    public abstract boolean canScrollY(int direction);

    public abstract void scrollTargetBy(int deltaX, int deltaY);

    public AutoScrollHelper(View target) {
        this.target = target;

        final float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts the default per-second speeds from dp to whole pixels, rounding half up. At
        // density 2, 315 becomes 630 px/s, which is stored later as 0.63 px/ms.
        final float minimumVelocity = (int) (DEFAULT_MIN_VELOCITY * density + 0.5f);
        final float maximumVelocity = (int) (DEFAULT_MAX_VELOCITY * density + 0.5f);

        setMaximumVelocity(maximumVelocity, maximumVelocity);
        setMinimumVelocity(minimumVelocity, minimumVelocity);
        setEdgeType(DEFAULT_EDGE_TYPE);
        setMaximumEdges(Float.MAX_VALUE, Float.MAX_VALUE);
        setActivationMargin(0.2f, 0.2f);
        setRelativeVelocity(1f, 1f);
        setActivationDelay(DEFAULT_ACTIVATION_DELAY);
        setRampUpDuration(DEFAULT_RAMP_UP_DURATION);
        setRampDownDuration(DEFAULT_RAMP_DOWN_DURATION);
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) return max;
        if (value < min) return min;
        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value > max) return max;
        if (value < min) return min;
        return value;
    }

    /**
     * If the runnable has not started the scroller yet, clearing animationRunning makes its next
     * run return without scrolling. Once the scroller is started, it ramps down instead of
     * stopping at once.
     */
    public final void requestStop() {
        if (animating) {
            // Still starting the scroller.
            animationRunning = false;
        } else {
            scroller.stop();
        }
    }

    public boolean animationRunning;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first scroll frame sends a cancel to the target so it drops its pressed
                // state.
                needsCancelEvent = true;
                // Reset so that the activation delay applies again for this gesture.
                scrolling = false;

                // Fall through.
            case MotionEvent.ACTION_MOVE:
                // The region bounds come from the view that received the event, while the speed
                // scales with the target size.
                final float targetWidth = target.getWidth();
                final float targetHeight = target.getHeight();
                final float velocityX = computeAxisVelocity(HORIZONTAL, event.getX(),
                        v.getWidth(), targetWidth);
                final float velocityY = computeAxisVelocity(VERTICAL, event.getY(),
                        v.getHeight(), targetHeight);

                scroller.setTargetVelocity(velocityX, velocityY);

                // Starts only if nothing is running and the target can still scroll in the
                // requested direction.
                if (!animationRunning && shouldAnimate()) {
                    startAnimating();
                }

                // The event is consumed only when the helper is exclusive and an animation is
                // running.
                return exclusive && animationRunning;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Stops or ramps down. The runnable keeps posting itself until the ramp-down is
                // over.
                requestStop();

                return exclusive && animationRunning;
        }

        return exclusive && animationRunning;
    }

    /**
     * Sends a cancel event to the target so that it stops consuming touch events.
     */
    public void cancelTouchEvent() {
        final long eventTime = SystemClock.uptimeMillis();
        // Cancel event at 0,0 stamped with the current time. It is recycled after dispatch because
        // obtain() takes it from the pool.
        final MotionEvent cancel = MotionEvent.obtain(eventTime, eventTime,
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        target.onTouchEvent(cancel);
        cancel.recycle();
    }

    /** Computes the scroll velocity for one axis from the touch location. */
    public final float computeAxisVelocity(int axis, float coordinate,
                                      float bounds, float targetSize) {
        // Example: bounds 1000, margin 0.2 and relative rate 1 can give value 0.5. That becomes
        // 0.5 * (0.001 * 1000) = 0.5 px/ms, then it is clamped to [min, max].
        final float margin = activationMargin[axis];
        final float edges = maximumEdges[axis];
        final float value = computeScrollDelta(margin, bounds, edges, coordinate);
        // Zero means the touch is in neither region, so no minimum speed is forced.
        if (value == 0) {
            return 0;
        }

        final float relativeValue = relativeVelocity[axis];
        final float minimum = minimumVelocity[axis];
        final float maximum = maximumVelocity[axis];
        final float velocity = relativeValue * targetSize;
        // The clamp applies to the magnitude, so the minimum speed holds in both directions.
        if (value > 0) {
            return clamp(value * velocity, minimum, maximum);
        } else {
            return -clamp(-value * velocity, minimum, maximum);
        }
    }

    /**
     * Computes a scroll delta in the range [-1, 1] based on how far the touch
     * location lies inside the activation regions at both edges.
     */
    public final float computeScrollDelta(float margin, float bounds,
                                     float edges,
                                     float eventLocation) {
        // Region size is margin times bounds, capped at the maximum edge. For example, 0.2 of 1000
        // px is 200 px.
        final float activeSize = clamp(margin * bounds, 0, edges);

        final float leadingEdge = computeEdgeScale(eventLocation, activeSize);
        final float trailingEdge = computeEdgeScale(bounds - eventLocation, activeSize);
        // The leading scale is subtracted, so a touch near the start scrolls backwards. A touch at
        // 50 px gives leading 0.75 and trailing 0, so total is -0.75 and the result is -(0.75 *
        // 0.75) = -0.5625 with the default accelerate curve. If the two regions overlap, their
        // scales partly cancel.
        final float total = trailingEdge - leadingEdge;
        final float value;
        if (total < 0) { // On leading edge.
            value = -interpolator.getInterpolation(-total);
        } else if (total > 0) { // On trailing edge.
            value = interpolator.getInterpolation(total);
        } else { // On neither edge.
            return 0;
        }
        // Scales for EDGE_TYPE_OUTSIDE can exceed 1, so the result is limited to [-1, 1].
        return clamp(value, -1, 1);
    }

    public final float computeEdgeScale(float eventLocation, float size) {
        // A zero-size region never activates, and this check avoids dividing by zero.
        if (size == 0) {
            return 0;
        }

        switch (edgeType) {
            case EDGE_TYPE_INSIDE:
            case EDGE_TYPE_INSIDE_EXTEND:
                if (eventLocation < size) {
                    if (eventLocation >= 0) {
                        // Falls linearly from 1 at the edge to 0 at the inner border of the
                        // region.
                        return 1 - eventLocation / size;
                    } else if (animationRunning && edgeType == EDGE_TYPE_INSIDE_EXTEND) {
                        return 1;
                    }
                }
                break;
            case EDGE_TYPE_OUTSIDE:
                if (eventLocation < 0) {
                    // Grows with distance past the edge and can exceed 1. For example, 100 px out
                    // with a 200 px region gives 0.5.
                    return eventLocation / -size;
                }
                break;
        }

        return 0;
    }

    /**
     * Tracks ramp-up and ramp-down timing and turns the target velocity into pixel deltas for each
     * frame.
     */
    public static class ScrollState {
        public int deltaX;
        public int deltaY;
        public float targetVelocityX;
        public float targetVelocityY;
        /**
         * A negative stopTime means no stop has been requested.
         */
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;
        public long lastUpdateTime;
        public int rampUpDuration;
        public int rampDownDuration;
        public int rampDownLength;
        public float interpolatedProgress;

        public void computeScroll() {
            // lastUpdateTime is set by start2(), so zero means start2() was never called.
            if (lastUpdateTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long currentTime = AnimationUtils.currentAnimationTimeMillis();

            // Figure out how much progress we've made since the last interval.
            final float progress = computeProgress(currentTime);

            final float parabola = parabola(progress);
            final long elapsedSinceLast = currentTime - lastUpdateTime;

            lastUpdateTime = currentTime;

            // Example: velocity 1.5 px/ms, 16 ms since the last frame and parabola 1 give a delta
            // of 24. The int cast truncates toward zero, so very small deltas become 0.
            final float scale = elapsedSinceLast * parabola;
            deltaX = (int) (targetVelocityX * scale);
            deltaY = (int) (scale * targetVelocityY);
        }

        public int getDeltaX() {
            return deltaX;
        }

        public int getDeltaY() {
            return deltaY;
        }

        public int getDirectionX() {
            // A zero velocity gives 0/0 = NaN, and casting NaN to int yields 0. The result is
            // therefore -1, 0 or 1.
            return (int) (targetVelocityX / Math.abs(targetVelocityX));
        }

        public int getDirectionY() {
            return (int) (targetVelocityY / Math.abs(targetVelocityY));
        }

        /** Computes the current ramp-up or ramp-down value for the given time. */
        public final float computeProgress(long currentTime) {
            if (currentTime < startTime) {
                return 0f;
            }

            final long scrollDuration;

            // Ramp-up returns 0 to 0.5, which the parabola maps to 0 to 1. At 250 of 500 ms,
            // progress 0.25 gives parabola 0.75.
            if (stopTime < 0 || currentTime < stopTime) {
                scrollDuration = currentTime - startTime;

                final float progress = scrollDuration / (float) rampUpDuration;

                return 0.5f * clamp(progress, 0, 1);
            } else {
                scrollDuration = currentTime - stopTime;

                final float progress = scrollDuration / (float) rampDownLength;

                // Ramp-down continues from the progress reached at stop toward 1, where the
                // parabola falls back to 0.
                return (1f - interpolatedProgress) + interpolatedProgress * clamp(progress, 0,
                        1);
            }
        }

        public void setTargetVelocity(float x, float y) {
            this.targetVelocityX = x;
            this.targetVelocityY = y;
        }

        /**
         * Marks the current scroll as started.
         */
        public void start2() {
            final long currentTime = AnimationUtils.currentAnimationTimeMillis();

            startTime = currentTime;
            stopTime = -1;
            lastUpdateTime = currentTime;
            interpolatedProgress = 0.5f;
            deltaX = 0;
            deltaY = 0;
        }

        /**
         * Marks the current scroll as stopped. This signals that the next call to
         * {@link #isFinished()} should return {@code true} if the ramp-down is complete.
         */
        public void stop() {
            final long currentTime = AnimationUtils.currentAnimationTimeMillis();

            final long elapsedSinceStart = currentTime - startTime;
            // Ramp-down lasts no longer than the scroll ran, up to rampDownDuration. A scroll of
            // 120 ms ramps down in 120 ms.
            rampDownLength = clampInt((int) elapsedSinceStart, 0, rampDownDuration);
            // Evaluated before stopTime changes, so it uses the previous stop state.
            interpolatedProgress = computeProgress(currentTime);
            stopTime = currentTime;
        }

        /**
         * @return {@code true} if the scrolling animation is finished.
         */
        public boolean isFinished() {
            // Only finished if the time has passed the end time.
            return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis()
                    > stopTime + rampDownLength;
        }

        /**
         * Sets the ramp-up duration in milliseconds.
         *
         * @param durationMilliseconds The ramp-up duration to reach max velocity.
         */
        public void setRampUpDuration(int durationMilliseconds) {
            rampUpDuration = durationMilliseconds;
        }

        /**
         * Sets the ramp-down duration (milliseconds) at which scrolling motion will stop.
         *
         * @param durationMilliseconds The ramp-down duration to slow to a stop.
         */
        public void setRampDownDuration(int durationMilliseconds) {
            rampDownDuration = durationMilliseconds;
        }

        /** Maps ramp progress onto a parabola that peaks at 0.5. */
        public final float parabola(float value) {
            // Computes 4v(1 - v): 0 at v = 0 and v = 1, with a peak of 1 at v = 0.5.
            return -4f * value * value + value * 4f;
        }
    }

    public AutoScrollHelper setActivationDelay(int delayMilliseconds) {
        activationDelay = delayMilliseconds;

        return this;
    }

    /**
     * Sets the edge type for the touch location.
     * Valid values are:
     * <ul>
     * <li>{@link #EDGE_TYPE_INSIDE} to start ramping up once the touch
     * location enters the threshold.
     * <li>{@link #EDGE_TYPE_INSIDE_EXTEND} to extend the edge motion once the
     * touch location enters the threshold.
     * <li>{@link #EDGE_TYPE_OUTSIDE} to start ramping up once the touch
     * location exits the bounding box.
     * </ul>
     *
     * @param type One of the edge types.
     * @return This helper for call chaining.
     */
    public AutoScrollHelper setEdgeType(int type) {
        edgeType = type;

        return this;
    }

    /**
     * Sets whether the helper is enabled.
     *
     * @param enabled Whether the helper is enabled.
     * @return This helper for call chaining.
     */
    public AutoScrollHelper setEnabled(boolean enabled) {
        // A stop is requested only on a change from enabled to disabled.
        if (this.enabled && !enabled) {
            requestStop();
        }

        this.enabled = enabled;

        return this;
    }

    /**
     * Sets the maximum size in pixels of the activation regions.
     *
     * @param horizontalMax The maximum horizontal activation size.
     * @param verticalMax   The maximum vertical activation size.
     * @return This helper for call chaining.
     */
    public AutoScrollHelper setMaximumEdges(float horizontalMax, float verticalMax) {
        maximumEdges[HORIZONTAL] = horizontalMax;
        maximumEdges[VERTICAL] = verticalMax;

        return this;
    }

    /**
     * Sets the maximum velocity (pixels per second) for edge-triggered scroll
     * motions.
     *
     * @param horizontalMax The maximum horizontal velocity in pixels per
     *                      second.
     * @param verticalMax   The maximum vertical velocity in pixels per second.
     * @return This helper for call chaining.
     */
    public AutoScrollHelper setMaximumVelocity(float horizontalMax, float verticalMax) {
        // Stored per millisecond: 1575 px/s becomes 1.575 px/ms.
        maximumVelocity[HORIZONTAL] = horizontalMax / 1000f;
        maximumVelocity[VERTICAL] = verticalMax / 1000f;

        return this;
    }

    /**
     * Sets the minimum velocity (pixels per second) for edge-triggered scroll
     * motions.
     *
     * @param horizontalMin The minimum horizontal velocity in pixels per
     *                      second.
     * @param verticalMin   The minimum vertical velocity in pixels per second.
     * @return This helper for call chaining.
     */
    public AutoScrollHelper setMinimumVelocity(float horizontalMin, float verticalMin) {
        minimumVelocity[HORIZONTAL] = horizontalMin / 1000f;
        minimumVelocity[VERTICAL] = verticalMin / 1000f;

        return this;
    }

    /**
     * Sets the duration (milliseconds) over which scrolling motion
     * will transition to a stopped state when the touch location is no longer
     * in the bounding box.
     *
     * @param durationMilliseconds The ramp-down duration to slow to a stop.
     * @return This helper for call chaining.
     */
    public AutoScrollHelper setRampDownDuration(int durationMilliseconds) {
        scroller.setRampDownDuration(durationMilliseconds);

        return this;
    }

    /**
     * Sets the duration (milliseconds) over which scrolling motion
     * will ramp up to the target velocity.
     *
     * @param durationMilliseconds The ramp-up duration to reach max velocity.
     * @return This helper for call chaining.
     */
    public AutoScrollHelper setRampUpDuration(int durationMilliseconds) {
        scroller.setRampUpDuration(durationMilliseconds);

        return this;
    }

    /**
     * Sets the fractional size of the activation region at the leading and
     * trailing edges of the target view. When the touch location is inside this
     * region, the target view will begin scrolling.
     *
     * @param horizontalMargin The horizontal margin as a fraction of the
     *                         target width.
     * @param verticalMargin   The vertical margin as a fraction of the
     *                         target height.
     * @return This helper for call chaining.
     */
    public AutoScrollHelper setActivationMargin(float horizontalMargin, float verticalMargin) {
        activationMargin[HORIZONTAL] = horizontalMargin;
        activationMargin[VERTICAL] = verticalMargin;

        return this;
    }

    /**
     * Sets the target velocity as a fraction of the target view size per
     * second. Output velocities will be clamped to the minimum and maximum
     * velocities.
     *
     * @param horizontalRate The horizontal rate as a fraction of the target width.
     * @param verticalRate   The vertical rate as a fraction of the target height.
     * @return This helper for call chaining.
     * @see #setMaximumVelocity(float, float)
     */
    public AutoScrollHelper setRelativeVelocity(float horizontalRate, float verticalRate) {
        // The rate is a fraction of the target size per second, stored per millisecond.
        relativeVelocity[HORIZONTAL] = horizontalRate / 1000f;
        relativeVelocity[VERTICAL] = verticalRate / 1000f;

        return this;
    }

    public final void startAnimating() {
        if (scrollRunnable == null) {
            scrollRunnable = new ScrollRunnable();
        }

        animationRunning = true;
        animating = true;

        // The activation delay applies only to the first start in a gesture. Restarts while
        // scrolling is set run at once.
        if (!scrolling && activationDelay > 0) {
            ViewCompat.postOnAnimationDelayed(target, scrollRunnable, activationDelay);
        } else {
            scrollRunnable.run();
        }

        scrolling = true;
    }

    /**
     * Returns whether the target can scroll in the current direction of the scroller.
     */
    public boolean shouldAnimate() {
        final ScrollState scroller = this.scroller;
        final int verticalDirection = scroller.getDirectionY();
        final int horizontalDirection = scroller.getDirectionX();

        // Vertical is checked first. An axis with direction 0 is skipped without calling the
        // subclass.
        return (verticalDirection != 0 && canScrollY(verticalDirection))
                || (horizontalDirection != 0 && canScrollX(horizontalDirection));
    }

    public class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            if (!animationRunning) {
                return;
            }

            // The scroller clock starts on the first run, after any activation delay, not when the
            // touch arrived.
            if (animating) {
                animating = false;
                scroller.start2();
            }

            final ScrollState scroller = AutoScrollHelper.this.scroller;
            // Ends the loop when the ramp-down has finished or the target cannot scroll further.
            if (scroller.isFinished() || !shouldAnimate()) {
                animationRunning = false;
                return;
            }

            if (needsCancelEvent) {
                needsCancelEvent = false;
                cancelTouchEvent();
            }

            scroller.computeScroll();

            final int deltaX = scroller.getDeltaX();
            final int deltaY = scroller.getDeltaY();

            scrollTargetBy(deltaX, deltaY);

            // Reposts for the next animation frame until one of the returns above ends the loop.
            ViewCompat.postOnAnimation(target, this);
        }
    }

    private static final int EDGE_TYPE_OUTSIDE = 2;

    private static final int EDGE_TYPE_INSIDE_EXTEND = 1;
}
