package unnamed;

/**
 * One row of table download_item.
 */
public final class DownloadRequest {
    private final String parentMediaId;
    private final String mediaId;
    private final long requestId;
    private final String fileName;
    private final float progress;

    public DownloadRequest(String parentMediaId, String mediaId, long requestId, String fileName, float progress) {
        this.parentMediaId = parentMediaId;
        this.mediaId = mediaId;
        this.requestId = requestId;
        this.fileName = fileName;
        this.progress = progress;
    }

    public final String getParentMediaId() {
        return parentMediaId;
    }

    public final String getMediaId() {
        return mediaId;
    }

    public final long getRequestId() {
        return requestId;
    }

    public final String getFileName() {
        return fileName;
    }

    public final float getProgress() {
        return progress;
    }

    public interface DownloadRequestDao {
        void save(DownloadRequest... requests);
        void remove(DownloadRequest... requests);
    }
}
