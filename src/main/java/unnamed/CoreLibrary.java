package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** Starts the Firebase core library, on which Remote Config, messaging and analytics stand. */
public final class CoreLibrary {
    private CoreLibrary() {
    }

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
