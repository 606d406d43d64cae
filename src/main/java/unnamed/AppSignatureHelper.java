/*
 * Computes SHA-1 hashes of the app's own signing signatures, each Base64-encoded and joined with
 * colons, and returns an empty string when the package lookup or the digest fails. INSTANCE
 * exists, but the work is done by the static method.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

public final class AppSignatureHelper {
    public static final AppSignatureHelper INSTANCE = new AppSignatureHelper();

    public static final String getSigningHash(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        try {
            Signature[] signatures = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 64).signatures;
            StringBuilder builder = new StringBuilder();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            // digest() resets the MessageDigest, so each signature is hashed on its own and not
            // chained onto the previous one.
            for (Signature signature : signatures) {
                messageDigest.update(signature.toByteArray());
                builder.append(Base64.encodeToString(messageDigest.digest(), 0));
                builder.append(":");
            }
            // Drops the trailing colon, so signatures A and B give "hashA:hashB"; an empty
            // signatures array leaves the string empty.
            if (builder.length() > 0) {
                builder.setLength(builder.length() - 1);
            }
            String sb = builder.toString();
            Intrinsics.checkNotNullExpressionValue(sb, "sb.toString()");
            return sb;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException unused) {
            // Both caught failures give the same empty string as having no signatures.
            return "";
        }
    }
}
