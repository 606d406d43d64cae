/*
 * Declares a single callback that receives a non-null Google Play services ConnectionResult.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
