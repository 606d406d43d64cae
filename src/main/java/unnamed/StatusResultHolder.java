/*
 * Generic base typed by a Play services Result, declaring a callback that receives a Status.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHolder<R extends Result> {
  public interface StatusCallback {
    void onStatus(@NonNull Status status);
  }
}
