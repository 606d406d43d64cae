/*
 * Reports whether the active network claims internet capability, and logs which lookup came back
 * null when it returns false early.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
    val network = connectivityManager.activeNetwork
    if (network == null) {
        CrashReporter.getInstance().log("E/TAG: isNetworkAvailable: activeNetwork is null ")
        return false
    }
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    if (capabilities == null) {
        CrashReporter.getInstance().log("E/TAG: isNetworkAvailable: networkCapabilities is null ")
        return false
    }
    // This capability means the network is meant to reach the internet, not that reaching it has
    // been validated.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
