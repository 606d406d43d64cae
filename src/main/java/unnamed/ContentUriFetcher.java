/*
 * Picasso request handler for images whose URI uses the content scheme: canHandleRequest claims
 * such requests, and load opens the URI through the context's content resolver and gives Picasso
 * an Okio source marked as loaded from disk.
 */
package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;
import okio.Source;

/**
 * Source files from the content:// schemes
 */
public class ContentUriFetcher extends RequestHandler {
	public final Context context;

	public ContentUriFetcher(Context context) {
		this.context = context;
	}

	@Override
	public boolean canHandleRequest(Request request) {
		// Putting the literal first means a URI with no scheme gives false rather than a
		// NullPointerException.
		return "content".equals(request.uri.getScheme());
	}

	@Override
	public RequestHandler.Result load(Request request, int canReuseMemory) throws FileNotFoundException {
		InputStream is = openInputStream2(request);
		Source source = Okio.source(is);
		return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
	}

	public InputStream openInputStream2(Request data) throws FileNotFoundException {
		// A FileNotFoundException from the resolver is passed through load to Picasso.
		return context.getContentResolver().openInputStream(data.uri);
	}
}
