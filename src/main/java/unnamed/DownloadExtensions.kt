package unnamed

import android.net.Uri
import java.io.File

/*
 * The Uri conversions DownloadRepository calls (written from that caller).
 */

fun String.stringToUri(): Uri = Uri.parse(this)

fun File.fileToUri(): Uri = Uri.fromFile(this)
