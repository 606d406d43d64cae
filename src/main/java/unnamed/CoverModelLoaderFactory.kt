/*
 * Lets Glide load a CoverModel. build returns a loader that accepts every CoverModel and keys
 * Glide's cache by the model itself. The fetcher opens the model's stream and either hands it to
 * Glide or reports the exception. It keeps the stream so cleanup can close it once Glide is done
 * with it.
 */
package unnamed

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

/** Lets Glide load a [CoverModel]: the stream of its file or asset (JalvetecGlideModule registers it). */
class CoverModelLoaderFactory : ModelLoaderFactory<CoverModel, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CoverModel, InputStream> = Loader()

    override fun teardown() = Unit

    private class Loader : ModelLoader<CoverModel, InputStream> {
        /**
         * CoverModel is a data class, so the key compares context, backgroundId and fileName;
         * equal models share one cache entry.
         */
        override fun buildLoadData(model: CoverModel, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

        override fun handles(model: CoverModel) = true
    }

    private class Fetcher(private val model: CoverModel) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // open tries the app's files, then the downloads folder, then assets; a missing
                // asset throws, which lands in onLoadFailed.
                callback.onDataReady(model.open().also { stream = it })
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            // Null when open threw, so nothing is closed in that case.
            stream?.close()
        }

        /**
         * Nothing to stop: the stream is opened synchronously inside loadData.
         */
        override fun cancel() = Unit

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.LOCAL
    }
}
