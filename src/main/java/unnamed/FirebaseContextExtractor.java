/*
 * Provides a singleton extractor that casts its argument to an Android Context and returns the
 * string that FirebaseCommonRegistrar.a derives from it. An argument that is not a Context throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

public final class FirebaseContextExtractor implements VersionComponent.Extractor {
    public static final FirebaseContextExtractor INSTANCE = new FirebaseContextExtractor();

    public static VersionComponent.Extractor getInstance() {
        return INSTANCE;
    }

    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }
}
