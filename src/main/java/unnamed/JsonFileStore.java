/*
 * Reads, writes and deletes one JSON snapshot kept as a private file in the app's internal
 * storage, with one shared store per file name. The file operations are synchronized on the store,
 * so calls through the same instance run one at a time.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFileStore {
  public static final Map<String, JsonFileStore> instances = new HashMap<>();
  public final Context context;
  public final String fileName;

  public static synchronized JsonFileStore getInstance(
      Context context, String fileName) {
    // The first context given for a file name is kept; later calls with that name return the same
    // store.
    if (!instances.containsKey(fileName)) {
      instances.put(fileName, new JsonFileStore(context, fileName));
    }
    return instances.get(fileName);
  }

  public JsonFileStore(Context context, final String fileName) {
    this.context = context;
    this.fileName = fileName;
  }

  public synchronized Void delete() {
    context.deleteFile(fileName);
    return null;
  }

  public String getFileName() {
    return fileName;
  }

  public synchronized Snapshot read() throws IOException {
    FileInputStream fileInputStream = null;
    try {
      fileInputStream = context.openFileInput(fileName);
      int size = fileInputStream.available();
      byte[] buffer = new byte[size];
      fileInputStream.read(buffer, 0, size);
      final String json = new String(buffer, "UTF-8");
      return Snapshot.fromJson(new JSONObject(json));
    } catch (JSONException | FileNotFoundException exception) {
      return null;
    } finally {
      if (fileInputStream != null) fileInputStream.close();
    }
  }

  public synchronized Void write(Snapshot snapshot) throws IOException {
    // MODE_PRIVATE replaces any earlier content; the file holds the snapshot's toString() text as
    // UTF-8.
    FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
    try {
      fileOutputStream.write(snapshot.toString().getBytes("UTF-8"));
    } finally {
      fileOutputStream.close();
    }
    return null;
  }
}
