/*
 * Turns any observer object into a LifecycleEventObserver. It uses the object directly, wraps
 * full-observer callbacks in an adapter, builds generated adapter classes found by a naming rule,
 * or falls back to reflection. Results are cached per class in the two shared static maps: a holds
 * the type code (1 reflective, 2 generated) and b holds the adapter constructors for classes coded
 * 2. g computes the code and fills b whenever it returns 2, so f's read of b depends on d having
 * run g for that class first. Superclasses and interfaces are resolved recursively through d, and
 * their constructor lists are merged.
 */
package unnamed;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lifecycling {
    public static Map<Class<?>, Integer> a = new HashMap<>();
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> b =
            new HashMap<>();

    /**
     * Every reflection failure, including an exception thrown inside the adapter's own
     * constructor, is rethrown as an unchecked RuntimeException.
     */
    public static GeneratedAdapter a(Constructor<? extends GeneratedAdapter> constructor,
            Object object) {
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks in the observer's own package for the class named by c, built from the name without
     * the package, with a constructor taking the observer type. For nested class a.b.Outer.Inner
     * this looks for a.b.Outer_Inner_LifecycleAdapter. A missing class yields null, but a class
     * without the matching constructor throws.
     */
    public static Constructor<? extends GeneratedAdapter> b(Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = aPackage != null ? aPackage.getName() : "";
            String fullPackage = klass.getCanonicalName();
            final boolean hasPackage = !name.isEmpty();
            if (hasPackage) {
                // The +1 also drops the dot that separates the package from the class name.
                fullPackage = fullPackage.substring(name.length() + 1);
            }
            String adapterName = c(fullPackage);
            @SuppressWarnings("unchecked")
            Constructor<? extends GeneratedAdapter> constructor =
                    (Constructor<? extends GeneratedAdapter>) Class.forName(
                            hasPackage ? name + "." + adapterName : adapterName)
                            .getDeclaredConstructor(klass);
            // Makes a non-public adapter constructor callable from a.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * For example "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
     */
    public static String c(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }

    /**
     * Memoizes g per class, so the recursive lookups for supertypes made inside g are cached as
     * well.
     */
    public static int d(Class<?> klass) {
        Integer type = a.get(klass);
        if (type != null) {
            return type;
        }
        int observerType = g(klass);
        a.put(klass, observerType);
        return observerType;
    }

    /**
     * The null check matters because getSuperclass returns null for Object and for interfaces.
     */
    public static boolean e(Class<?> klass) {
        return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
    }

    /**
     * The order of checks matters: an object implementing both callback interfaces gets both
     * routed through one adapter, while a plain LifecycleEventObserver is returned unwrapped.
     */
    public static LifecycleEventObserver f(Object object) {
        if (object instanceof LifecycleEventObserver && object instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object,
                    (LifecycleEventObserver) object);
        }
        if (object instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object, null);
        }
        if (object instanceof LifecycleEventObserver) {
            return (LifecycleEventObserver) object;
        }

        final Class<?> klass = object.getClass();
        final int observerType = d(klass);
        if (observerType == 2) {
            List<Constructor<? extends GeneratedAdapter>> constructors =
                    b.get(klass);
            // With exactly one adapter, a single-adapter observer is used instead of the composite
            // array form.
            if (constructors.size() == 1) {
                GeneratedAdapter generatedAdapter = a(constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = a(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    /**
     * Returns 1 for reflective handling, or 2 after storing the class's adapter constructors in b.
     */
    public static int g(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter name can be built and
        // they are handled reflectively.
        if (klass.getCanonicalName() == null) {
            return 1;
        }

        Constructor<? extends GeneratedAdapter> constructor = b(klass);
        if (constructor != null) {
            b.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(constructor));
            return 2;
        }

        // A class that ClassesInfoCache reports as having its own lifecycle methods is handled
        // reflectively, even when its supertypes have adapters.
        if (ClassesInfoCache.sInstance.hasLifecycleMethods(klass)) {
            return 1;
        }

        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>> adapterConstructors = null;
        // If any lifecycle supertype needs reflection, the whole class does too. Otherwise the
        // superclass's list is copied, so appending interface constructors leaves the superclass's
        // cached list unchanged.
        if (e(superclass)) {
            if (d(superclass) == 1) {
                return 1;
            }
            adapterConstructors = new ArrayList<>(b.get(superclass));
        }

        // Each lifecycle interface is handled the same way, with all of its constructors appended.
        for (Class<?> intrface : klass.getInterfaces()) {
            if (!e(intrface)) {
                continue;
            }
            if (d(intrface) == 1) {
                return 1;
            }
            if (adapterConstructors == null) {
                adapterConstructors = new ArrayList<>();
            }
            adapterConstructors.addAll(b.get(intrface));
        }
        // The list stays null only when no superclass or interface implements LifecycleObserver.
        if (adapterConstructors != null) {
            b.put(klass, adapterConstructors);
            return 2;
        }

        return 1;
    }
}
