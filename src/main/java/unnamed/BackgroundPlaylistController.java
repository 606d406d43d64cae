/*
 * Builds one looping ExoPlayer playlist of background videos from download records, with a
 * parallel list of folder names used to move a player to a chosen background. Callers fill it with
 * setDownloads, bind it with attachToPlayer, then jump with seekToMediaId. The source list and the
 * id list are always cleared and appended together, so an id's index equals its playlist window
 * index.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class BackgroundPlaylistController {

    public final Application application;
    /**
     * Folder name of each playlist entry, at the same index as its window in playlist;
     * seekToMediaId depends on this alignment.
     */
    public final List<String> mediaIds = new ArrayList<>();
    public final ConcatenatingMediaSource playlist = new ConcatenatingMediaSource();

    public BackgroundPlaylistController(Application application) {
        this.application = application;
    }

    public final MediaSource createMediaSource(DataSource.Factory factory, Uri uri) {
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem);
    }

    public final void clear() {
        playlist.clear();
        mediaIds.clear();
    }

    /**
     * Parses the string as a complete URI and reads it through the general data source.
     */
    public final MediaSource createFromUri(String path, Context context) {
        Uri uri = Uri.parse(path);
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context);
        return createMediaSource(dataSourceFactory, uri);
    }

    /**
     * Wraps the file name as a path-only URI and reads it through CachedDataSourceFactory.
     */
    public final MediaSource createFromPath(String path, Context context) {
        Uri.Builder uriBuilder = new Uri.Builder().appendPath(path);
        Uri uri = uriBuilder.build();
        DataSource.Factory dataSourceFactory = new CachedDataSourceFactory(context);
        return createMediaSource(dataSourceFactory, uri);
    }

    /**
     * Default backgrounds play from their asset path, others from their downloaded file name; a
     * null value on the chosen branch throws NullPointerException.
     */
    public final MediaSource createForDownload(BackgroundDownload download) {
        MediaSource source;
        if (download.isDefault()) {
            String assetVideoPath = Objects.requireNonNull(download.getAssetVideoPath());
            source = createFromUri(assetVideoPath, application);
        } else {
            String videoFileName = Objects.requireNonNull(download.getVideoFileName());
            source = createFromPath(videoFileName, application);
        }
        return source;
    }

    public final void attachToPlayer(SimpleExoPlayer player) {
        player.setMediaSource(playlist);
        player.prepare();
        // Mode 2 is ExoPlayer's repeat-all, so the whole playlist loops after its last item.
        player.setRepeatMode(2);
    }

    /**
     * Replaces the whole playlist in position order, e.g. positions 3 and 1 put the position-1
     * folder at index 0; the input list itself is not reordered.
     */
    public final void setDownloads(List<BackgroundDownload> backgrounds) {
        List sorted = CollectionsKt.sortedWith(backgrounds, new DownloadOrderComparator());
        playlist.clear();
        mediaIds.clear();
        for (BackgroundDownload download : (List<BackgroundDownload>) sorted) {
            playlist.addMediaSource(createForDownload(download));
            mediaIds.add(download.getFolderName());
        }
    }

    /**
     * Returns true only when the id is known, the player is on a different window and the seek
     * does not throw; with duplicate ids the first match wins.
     */
    public final boolean seekToMediaId(SimpleExoPlayer player, String currentMediaId) {
        int currentIndex = mediaIds.indexOf(currentMediaId);
        boolean success = false;
        if (currentIndex != -1 && player.getCurrentWindowIndex() != currentIndex) {
            try {
                player.seekTo(currentIndex, 0L);
                success = true;
            } catch (Throwable e) {
                // A failed seek is reported through the return value only.
            }
        }
        return success;
    }

}
