/*
 * Moves files into the app's private storage. Each file is handled in array order: its whole
 * content is copied into a private file with the same name, and then the source is deleted. One
 * shared instance is created in the static initializer.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileTransfer {
   public static final FileTransfer instance;

   public final void restoreFiles(Context context, File... files) throws IOException {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(files, "files");

      for(File f : files) {
         // A missing file throws before it is touched, but files earlier in the array have already
         // been moved.
         if (!f.exists()) {
            throw new FileNotFoundException();
         }

         // copy into private app storage under the same name, then remove the source
         FileOutputStream stream = context.openFileOutput(f.getName(), 0);
         // If reading or writing throws, the finally block closes the stream and the exception
         // skips the delete, so the source file survives.
         try {
            // The whole file is read into memory at once, so its size is bounded by the available
            // heap.
            stream.write(FilesKt.readBytes(f));
            stream.flush();
         } finally {
            stream.close();
         }
         f.delete();
      }

   }

   static {
      FileTransfer fileTransfer = new FileTransfer();
      instance = fileTransfer;
   }
}
