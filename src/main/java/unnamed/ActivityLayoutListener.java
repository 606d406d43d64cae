/*
 * Watches activities' view trees and passes views that carry text to ViewTracker. attach stores
 * one listener per activity in the static map, keyed by hashCode, and registers it as a global
 * layout listener on the activity's root view. register also scans once right away, and each later
 * layout pass scans again; detach removes the map entry and unregisters. Each scan runs on the
 * main thread, lists the root view's children through ViewTree, and skips excluded views and texts
 * that are empty or longer than 300 characters. Every entry point first checks
 * ExceptionGuard.isDisabled and passes any Throwable to ExceptionGuard.handleThrowable instead of
 * letting it escape.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Weak, so a listener kept in the static map does not stop a finished activity from being
     * collected; get() may return null.
     */
    public WeakReference<Activity> activityRef;
    public final Handler handler;
    /**
     * Guards register and unregister so the layout listener is added or removed once per state
     * change, however often they are called.
     */
    public AtomicBoolean attached;

    public static final String TAG = ActivityLayoutListener.class.getCanonicalName();

    /**
     * Keyed by activity.hashCode(); an entry exists from attach until detach for that activity.
     */
    public static final Map<Integer, ActivityLayoutListener> instances = new HashMap<>();

    public ActivityLayoutListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // Handler on the main thread, used to post view scans from other threads.
        handler = new Handler(Looper.getMainLooper());
        attached = new AtomicBoolean(false);
    }

    /**
     * Static accessor used by the scan runnable; it returns null when ExceptionGuard has disabled
     * this class.
     */
    public static WeakReference<Activity> getActivityReference(ActivityLayoutListener listener) {
        if (ExceptionGuard.isDisabled(ActivityLayoutListener.class)) {
            return null;
        }
        try {
            return listener.activityRef;
        } catch (Throwable ex) {
            ExceptionGuard.handleThrowable(ex, ActivityLayoutListener.class);
            return null;
        }
    }

    /**
     * Does nothing if a listener is already stored under this activity's hash code, so a second
     * attach does not register twice.
     */
    public static void attach(Activity activity) {
        if (ExceptionGuard.isDisabled(ActivityLayoutListener.class)) {
            return;
        }
        try {
            int hashCode = activity.hashCode();
            if (!instances.containsKey(hashCode)) {
                ActivityLayoutListener instance = new ActivityLayoutListener(activity);
                instances.put(hashCode, instance);
                instance.register();
            }
        } catch (Throwable ex) {
            ExceptionGuard.handleThrowable(ex, ActivityLayoutListener.class);
        }
    }

    /**
     * Activities that were never attached are ignored; otherwise the entry is removed before its
     * listener unregisters.
     */
    public static void detach(Activity activity) {
        if (ExceptionGuard.isDisabled(ActivityLayoutListener.class)) {
            return;
        }
        try {
            int hashCode = activity.hashCode();
            if (instances.containsKey(hashCode)) {
                ActivityLayoutListener instance = instances.get(hashCode);
                instances.remove(hashCode);
                instance.unregister();
            }
        } catch (Throwable ex) {
            ExceptionGuard.handleThrowable(ex, ActivityLayoutListener.class);
        }
    }

    public final void scanViews() {
        if (ExceptionGuard.isDisabled(this)) {
            return;
        }
        try {
            // Inside the runnable, this refers to the Runnable itself, so its disable check and
            // error report name the runnable, not the listener.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (ExceptionGuard.isDisabled(this)) {
                        return;
                    }

                    try {
                        // Root view of the tracked activity.
                        View rootView = RootViews.getRootView(getActivityReference(ActivityLayoutListener.this).get());

                        Activity activity = getActivityReference(ActivityLayoutListener.this).get();
                        if (rootView != null && activity != null) {
                            // Walk the child views of the root view.
                            List<View> views = ViewTree.getChildViews(rootView);
                            for (View view : views) {
                                // Skip excluded views.
                                if (ViewFilters.isExcluded(view)) {
                                    continue;
                                }

                                final String text = ViewTree.getText(view);
                                // Skip if the text is empty or too long.
                                if (text.isEmpty() || text.length() > 300) {
                                    continue;
                                }

                                ViewTracker.track(view, rootView, activity.getLocalClassName());
                            }
                        }
                    } catch (Exception e) {
                    } catch (Throwable ex) {
                        ExceptionGuard.handleThrowable(ex, this);
                    }
                }
            };

            // Views may only be touched on the main thread, so the scan runs inline there and is
            // posted to the main-looper handler from any other thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        } catch (Throwable ex) {
            ExceptionGuard.handleThrowable(ex, this);
        }
    }

    public final void register() {
        if (ExceptionGuard.isDisabled(this)) {
            return;
        }
        try {
            // getAndSet returns the previous value; true means the listener is already registered,
            // so no second listener is added.
            if (attached.getAndSet(true)) {
                return;
            }

            final View rootView = RootViews.getRootView(activityRef.get());
            if (rootView == null) {
                return;
            }

            ViewTreeObserver observer = rootView.getViewTreeObserver();

            // A ViewTreeObserver that is no longer alive throws when used, so registration stops
            // here instead.
            if (!observer.isAlive()) {
                return;
            }

            observer.addOnGlobalLayoutListener(this);
            // Scans once now, so views that are already laid out are tracked without waiting for
            // the next layout pass.
            scanViews();

            Activity activity = activityRef.get();
        } catch (Throwable ex) {
            ExceptionGuard.handleThrowable(ex, this);
        }
    }

    public final void unregister() {
        if (ExceptionGuard.isDisabled(this)) {
            return;
        }
        try {
            // Only a listener marked attached goes on to remove itself; the flag is cleared in
            // either case.
            if (!attached.getAndSet(false)) {
                return;
            }

            final View rootView = RootViews.getRootView(activityRef.get());
            if (rootView == null) {
                return;
            }

            ViewTreeObserver observer = rootView.getViewTreeObserver();

            if (!observer.isAlive()) {
                return;
            }
            // removeOnGlobalLayoutListener exists only from API 16 (Jelly Bean); older releases
            // have only removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                observer.removeGlobalOnLayoutListener(this);
            } else {
                observer.removeOnGlobalLayoutListener(this);
            }
        } catch (Throwable ex) {
            ExceptionGuard.handleThrowable(ex, this);
        }
    }

    /**
     * Called on every global layout pass of the root view, so views added or changed after the
     * first scan are picked up.
     */
    @Override
    public void onGlobalLayout() {
        if (ExceptionGuard.isDisabled(this)) {
            return;
        }
        try {
            scanViews();
        } catch (Throwable ex) {
            ExceptionGuard.handleThrowable(ex, this);
        }
    }
}
