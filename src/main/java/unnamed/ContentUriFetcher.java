package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Source files from the content:// schemes
 */
public class ContentUriFetcher extends ProducerResults {
	public final Context context;

	public ContentUriFetcher(Context context) {
		this.context = context;
	}

	@Override
	public boolean canHandleRequest(ThumbnailRequest request) {
		// The literal is the receiver, so a null scheme returns false. The comparison is
		// case-sensitive.
		return "content".equals(request.uri.getScheme());
	}

	/**
	 * Reads through the ContentResolver. It throws FileNotFoundException when the provider cannot
	 * open the URI. The result is labelled DISK.
	 */
	@Override
	public ProducerResults.Result load(ThumbnailRequest request, int canReuseMemory) throws FileNotFoundException {
		InputStream is = openInputStream2(request);
		Source source = Okio.source(is);
		return new ProducerResults.Result(source, ImageSource.Location2.DISK);
	}

	public InputStream openInputStream2(ThumbnailRequest data) throws FileNotFoundException {
		return context.getContentResolver().openInputStream(data.uri);
	}
}
