/*
 * Reads the platform API level and, on Gingerbread or later, narrows a file's permissions so that
 * only its owner can read or write it. getSdkVersion returns 0 when the version string does not
 * parse, which makes restrictFileAccess return false without touching the file.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.File;

public final class FilePermissions {
    public static int getSdkVersion() {
        int sdkVersion;
        try {
            sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException ignored) {
            Logger4.log("Invalid version number: " + Build.VERSION.SDK);
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static boolean restrictFileAccess(final String filePath) {
        if (FilePermissions.getSdkVersion() < Build.VERSION_CODES.GINGERBREAD) return false;

        File file = new File(filePath);
        // Read and write are first cleared for all users and then granted with ownerOnly set to
        // true, so only the owner keeps access.
        file.setReadable(false, false);
        file.setWritable(false, false);
        file.setReadable(true, true);
        file.setWritable(true, true);
        return true;
    }
}
