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

    public interface DownloadStructureDao {
        void deleteByMediaId(String parentMediaId);

        List<DownloadStructure> getAllItems();

        io.reactivex.Flowable<List<DownloadStructure>> observeAll();
    }
}
