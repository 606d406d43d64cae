/*
 * Holds one download_item row: parent media id, media id, download request id, target file name
 * and progress. requestId and progress are the only mutable fields, changed through setId and
 * setProgress; DownloadStructure.markSaving sets them to -1 and 1. The nested DAO saves, removes
 * or clears such rows.
 */
package unnamed;

/**
 * One row of table download_item.
 */
public final class DownloadRequest {
    private final String parentMediaId;
    private final String mediaId;
    /**
     * Not final: setId overwrites it, and getId and getRequestId both read this field.
     */
    private long requestId;
    private final String fileName;
    private float progress;

    public DownloadRequest(String parentMediaId, String mediaId, long requestId, String fileName, float progress) {
        this.parentMediaId = parentMediaId;
        this.mediaId = mediaId;
        this.requestId = requestId;
        this.fileName = fileName;
        this.progress = progress;
    }

    /** A request not yet under way: no progress. */
    public DownloadRequest(String parentMediaId, String mediaId, long requestId, String fileName) {
        this(parentMediaId, mediaId, requestId, fileName, 0f);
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

    /** The DownloadManager id (callers' name for requestId). */
    public final long getId() {
        return requestId;
    }

    public final void setId(long id) {
        this.requestId = id;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "DownloadRequest(mediaId=" + mediaId + ", requestId=" + requestId + ", fileName=" + fileName + ", progress=" + progress + ")";
    }

    public interface DownloadRequestDao {
        /**
         * Each method takes any number of rows, so a single call can write all of one media item's
         * requests.
         */
        void save(DownloadRequest... requests);
        void remove(DownloadRequest... requests);
        void clear();
    }
}
