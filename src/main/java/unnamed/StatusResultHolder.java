package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHolder<R extends ApiResult> {
  /**
   * Callback receiving a Status that is annotated as non-null.
   */
  public interface StatusCallback {
    void onStatus(@RecentlyNonNull Status status);
  }
}
