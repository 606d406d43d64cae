/*
 * Maps a call UUID and an attachment name to a file under the shared static cacheDir, with one
 * subdirectory per call id and one URL-encoded file name per attachment. While cacheDir is null,
 * each lookup returns null. The throwing variant checks its inputs first and never creates
 * directories.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;
import com.facebook.internal.Utility;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentStore {
    /**
     * Root for every call directory, shared by all callers and read on each lookup.
     */
    public static File cacheDir;
    public static final AttachmentStore INSTANCE = new AttachmentStore();
    public static final String CLASS_NAME;

    static {
        String name = AttachmentStore.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "NativeAppCallAttachmentStore::class.java.name");
        CLASS_NAME = name;
    }

    public static final File getAttachmentFile(UUID callId, String attachmentName, boolean createDirs) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        File callDir = getCallDirectory(callId, createDirs);
        File file = null;
        if (callDir != null) {
            try {
                // URL-encoding keeps the name as one path segment: "a b/c" becomes "a+b%2Fc", so a
                // slash in the name does not create a subdirectory.
                file = new File(callDir, URLEncoder.encode(attachmentName, "UTF-8"));
            } catch (UnsupportedEncodingException unused) {
            }
        }
        return file;
    }

    public static final File getCallDirectory(UUID callId, boolean create) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        if (cacheDir == null) {
            return null;
        }
        // The directory is named by the UUID's string form; with create false, the path is
        // returned whether it exists or not.
        File file = new File(cacheDir, callId.toString());
        if (create && !file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static final File getAttachmentFileOrThrow(UUID callId, String attachmentName) throws FileNotFoundException {
        // A null or empty name, or a null id, is reported as FileNotFoundException; a null
        // cacheDir still returns null.
        if (Utility.isNullOrEmpty(attachmentName) || callId == null) {
            throw new FileNotFoundException();
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            return getAttachmentFile(callId, attachmentName, false);
        } catch (IOException unused) {
            throw new FileNotFoundException();
        }
    }
}
