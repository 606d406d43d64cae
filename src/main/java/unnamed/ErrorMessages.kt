package unnamed

import android.content.Context
import com.jalvetec.app.R

/** Tells the user that something went wrong (a toast with the generic error text). */
fun Context.showErrorMessage() = showToast(getString(R.string.error_unknown))
