package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;

/**
 * Request handler that opens files from asset URIs (file:///android_asset/).
 */
public class AssetUriLoader extends RequestHandler {

  // ex. file:///android_asset/abc.png
  public static final int ASSET_PREFIX_LENGTH = 22;

  public final Context context;
  public AssetManager assetManager;
  public final Object lock = new Object();

  public AssetUriLoader(Context context) {
    this.context = context;
  }

  public static String getAssetPath(Request request) {
    return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
  }

  @Override
  public boolean canHandleRequest(Request request) {
    Uri uri = request.uri;
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override
  public RequestHandler.Result load(Request request, int bufferSize) throws IOException {
    // The AssetManager is fetched from the context on the first load, inside the lock; later loads
    // reuse the stored one.
    if (assetManager == null) {
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }
    InputStream inputStream = assetManager.open(getAssetPath(request));
    return new RequestHandler.Result(Okio.source(inputStream), Picasso.LoadedFrom.DISK);
  }
}
