package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleEnabler extends ReflectionHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        // Turns off Java access checks so reflection can reach private members.
        accessibleObject.setAccessible(true);
    }
}
