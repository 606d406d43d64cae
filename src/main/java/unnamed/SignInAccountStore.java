/*
 * Process-wide store over the "com.google.android.gms.signin" SharedPreferences that reads back a
 * stored GoogleSignInAccount. getInstance builds the single instance under a static lock; reads go
 * through readString under a per-instance lock. The default account is found in two steps: first
 * the key stored at "defaultGoogleSignInAccount", then the serialized account at
 * "googleSignInAccount:<key>".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public class SignInAccountStore {
    public static final Lock instanceLock = new ReentrantLock();
    public static SignInAccountStore instance;
    public final Lock prefsLock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInAccountStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    @RecentlyNonNull
    public static SignInAccountStore getInstance(@RecentlyNonNull Context context) {
        Intrinsics.checkNotNull(context);

        Lock lock = instanceLock;
        lock.lock();

        SignInAccountStore store;
        try {
            if (instance == null) {
                instance = new SignInAccountStore(context.getApplicationContext());
            }

            store = instance;
        } finally {
            instanceLock.unlock();
        }

        return store;
    }

    @RecentlyNullable
    public GoogleSignInAccount getDefaultSignInAccount() {
        return this.getSignInAccount(this.readString("defaultGoogleSignInAccount"));
    }

    /**
     * Joins with a colon, e.g. ("googleSignInAccount", "abc") gives "googleSignInAccount:abc"; the
     * capacity is both lengths plus one, with a null part counted and appended as "null".
     */
    public static String makeKey(String accountName, String suffix) {
        int length = String.valueOf(accountName).length();
        StringBuilder builder = new StringBuilder(length + 1 + String.valueOf(suffix).length());
        builder.append(accountName).append(":").append(suffix);
        return builder.toString();
    }

    public final GoogleSignInAccount getSignInAccount(String key) {
        // An empty or null key yields null without touching preferences; a missing entry or a
        // JSONException while parsing also yields null.
        if (TextUtils.isEmpty(key)) {
            return null;
        } else {
            String account = this.readString(makeKey("googleSignInAccount", key));
            GoogleSignInAccount result = null;
            if (account != null) {
                try {
                    result = GoogleSignInAccount.w1(account);
                } catch (JSONException e) {
                    // malformed stored account: treated as absent
                }
            }

            return result;
        }
    }

    /**
     * Returns null when the key has no stored string.
     */
    public final String readString(String text) {
        this.prefsLock.lock();

        String value;
        try {
            value = this.prefs.getString(text, (String) null);
        } finally {
            this.prefsLock.unlock();
        }

        return value;
    }
}
