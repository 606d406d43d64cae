package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request handler that opens files from asset URIs (file:///android_asset/).
 */
public class AssetUriLoader extends fv4 {

  // ex. file:///android_asset/abc.png
  public static final int ASSET_PREFIX_LENGTH = 22;

  public final Context context;
  public AssetManager assetManager;
  public final Object lock = new Object();

  public AssetUriLoader(Context context) {
    this.context = context;
  }

  public static String getAssetPath(dv4 request) {
    return request.e.toString().substring(ASSET_PREFIX_LENGTH);
  }

  @Override
  public boolean c(dv4 request) {
    Uri uri = request.e;
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override
  public fv4.a f(dv4 request, int bufferSize) throws IOException {
    if (assetManager == null) {
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }
    InputStream inputStream = assetManager.open(getAssetPath(request));
    return new fv4.a(ro5.l(inputStream), av4.e.DISK);
  }
}
