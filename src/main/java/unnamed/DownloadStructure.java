package unnamed;

import java.util.List;

/**
 * One downloaded media item (download_item rows grouped by parent_media_id) with its requests.
 */
public final class DownloadStructure {
    private final String mediaId;
    private final List<DownloadRequest> requests;

    public DownloadStructure(String mediaId, List<DownloadRequest> requests) {
        this.mediaId = mediaId;
        this.requests = requests;
    }

    public final String getMediaId() {
        return mediaId;
    }

    public final List<DownloadRequest> getRequests() {
        return requests;
    }

    /** The parent media id, which groups the rows (distinctBy key). */
    public final String getKey() {
        return mediaId;
    }

    public final boolean isDwell() {
        return com.jalvetec.app.data.dwell.db.Dwell.ids.parseDwellId(mediaId) != null;
    }

    public final boolean isBackground() {
        return Background.companion.parseBackgroundId(mediaId) != null;
    }

    public final boolean isMeditationCourse() {
        return com.jalvetec.app.data.meditation.db.MeditationCourse.Companion.fromMediaId(mediaId) != null;
    }

    /** The mean progress of the requests (0 without requests). */
    public final float getProgress() {
        float sum = 0f;
        for (DownloadRequest request : requests) {
            sum += request.getProgress();
        }
        return requests.isEmpty() ? 0f : sum / requests.size();
    }

    /**
     * Marks the files as taken over from DownloadManager: request id -1 (the rows the database
     * keeps when it opens) and full progress.
     */
    public final void markSaving() {
        for (DownloadRequest request : requests) {
            request.setId(-1L);
            request.setProgress(1f);
        }
    }

    @Override
    public String toString() {
        return "DownloadStructure(mediaId=" + mediaId + ", requests=" + requests + ")";
    }

    public interface DownloadStructureDao {
        void deleteByMediaId(String parentMediaId);

        List<DownloadStructure> getAllItems();

        io.reactivex.Flowable<List<DownloadStructure>> observeAll();
    }
}
