package unnamed

import android.net.Uri

/** The share link made for a new invite (SocialDataContract.Repository.insertDetails). */
class SaveResult(val value: Uri)
