/*
 * Implements Gson's reflection accessor by calling setAccessible(true) directly on each member it
 * receives.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.reflect.ReflectionAccessor;

public final class AccessibleEnabler extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
