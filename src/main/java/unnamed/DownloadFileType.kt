/*
 * Builds unique names for downloaded media files and maps a media id's prefix back to a file type.
 */
package unnamed

import java.util.UUID

enum class DownloadFileType(val suffix: Int) {
    SOUND(1),
    VIDEO(2),
    COVER(3);

    fun randomFileName(url: String, podcastId: Long? = null): String =
        "${UUID.randomUUID()}_${suffix}--${podcastId ?: ""}.${url.substringAfterLast(".")}"

    companion object {
        fun fromMediaId(mediaId: String): DownloadFileType {
            Logger4.tag("Downloads").debug("Start scan fileName: $mediaId");
            // Only the text before the first underscore is matched, so "video_42" gives VIDEO; any
            // other prefix throws.
            val fileType = when (mediaId.substringBefore("_")) {
                "video" -> VIDEO
                "sound" -> SOUND
                "cover" -> COVER
                else -> throw NullPointerException("Unknown file type")
            }
            Logger4.debug("File is $fileType")
            return fileType
        }
    }
}
