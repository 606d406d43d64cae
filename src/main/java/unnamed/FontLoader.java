/*
 * Picks one font implementation by SDK level when the class loads, and sends all typeface creation
 * through it. Successful results go into a shared cache keyed by package name, resource id and
 * style. createFromResult splits on the result type. Provider results go to TypefaceResolver, with
 * blocking and timeout chosen by whether the request came from a layout. Resource results go to
 * the implementation and then notify the optional callback. getCachedTypeface reads back what
 * createFromResult and createFromResourceFile stored under the same key.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Creates typefaces through the implementation matching the platform version and caches them by resource.
 */
@SuppressLint("NewApi")
public class FontLoader {

    public static final TypefaceCache<String, Typeface> typefaceCache;

    static {
        // Branches run from newest level to oldest, so the first match wins. Level 24 also needs
        // FontImplApi24.isAvailable(); otherwise it falls through to the level 21 implementation.
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            implementation = new FontImplApi29();
        } else if (sdkInt >= 28) {
            implementation = new FontImplApi28();
        } else if (sdkInt >= 26) {
            implementation = new FontImplApi26();
        } else if (sdkInt >= 24 && FontImplApi24.isAvailable()) {
            implementation = new FontImplApi24();
        } else if (sdkInt >= 21) {
            implementation = new FontImplApi21();
        } else {
            implementation = new FontImpl();
        }

        typefaceCache = new TypefaceCache<>(16 /* cache size */);
    }

    public static Typeface createWithStyle(Context context, Typeface typeface, int style) {
        // Null context is rejected before any compat or platform path is tried.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        // Below level 21 the implementation's resource-backed family is tried first; only when
        // that yields null does the platform Typeface.create run.
        if (Build.VERSION.SDK_INT < 21) {
            final Typeface compatTypeface = createFromCompatFallback(context, typeface, style);
            if (compatTypeface != null) {
                return compatTypeface;
            }
        }

        return Typeface.create(typeface, style);
    }

    public static Typeface createFromFontInfo(Context context,
            CancellationSignal cancellationSignal,
            TypefaceResolver.FontInfo[] fonts, int style) {
        return implementation.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    public static Typeface createFromResult(Context context, FontResources.Result result,
            Resources resources, int id, int style,
            TypefaceRequests.Callback fetcher, Handler handler, boolean isRequestFromLayout) {
        Typeface typeface;
        if (result instanceof FontResources.ProviderResult) {
            FontResources.ProviderResult providerResult = (FontResources.ProviderResult) result;
            // From a layout, blocking follows the provider's fetch mode, with 0 meaning blocking.
            // Otherwise the call blocks only when no callback exists to receive the result, e.g.
            // fetcher null gives true.
            final boolean isBlocking = isRequestFromLayout
                    ? providerResult.getFetchMode() == 0
                    : fetcher == null;
            // Non-layout requests pass -1 as the timeout; layout requests use the provider's own
            // timeout.
            final int timeout = isRequestFromLayout ? providerResult.getTimeout() : -1;
            typeface = TypefaceResolver.create(context, providerResult.getRequest(),
                    fetcher, handler, isBlocking, timeout, style);
        } else {
            typeface = implementation.createFromResourceResult(context,
                    (FontResources.ResourceResult) result, resources, style);
            if (fetcher != null) {
                if (typeface != null) {
                    fetcher.notifySuccess(typeface, handler);
                } else {
                    // -3 is the failure code sent to the callback when the implementation returns
                    // null.
                    fetcher.notifyFailure(-3, handler);
                }
            }
        }
        // Only non-null typefaces are cached, so a failed creation leaves the cache unchanged.
        if (typeface != null) {
            typefaceCache.put(buildCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }

    public static Typeface createFromResourceFile(Context context, Resources resources,
            int id, String path, int style) {
        final Typeface typeface = implementation.createFromResourceFile(context, resources, id, path,
                style);
        if (typeface != null) {
            typefaceCache.put(buildCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }

    public static String buildCacheKey(Resources resources, int id,
            int style) {
        // Example: package "pkg", id 5, style 1 gives "pkg-5-1". The package name keeps equal ids
        // from different packages apart.
        return resources.getResourcePackageName(id) + '-' + id + '-' + style;
    }

    public static Typeface getCachedTypeface(Resources resources, int id, int style) {
        return typefaceCache.get(buildCacheKey(resources, id, style));
    }

    /**
     * Assigned in the static block above. This declaration has no initializer, so its later
     * position does not overwrite that assignment.
     */
    public static FontImpl implementation;

    public static Typeface createFromCompatFallback(Context context,
            Typeface family, int style) {
        // Null when the implementation finds no resource result for the family, letting
        // createWithStyle fall back to Typeface.create.
        final FontResources.ResourceResult result = implementation.findResourceResult(family);
        if (result == null) {
            return null;
        }
        return implementation.createFromResourceResult(context, result,
                context.getResources(),
                style);
    }
}
