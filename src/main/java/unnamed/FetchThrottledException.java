/*
 * Remote Config exception that carries the throttledUntil value given at construction; the
 * one-argument constructor supplies a fixed message.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Exception thrown when a fetch is throttled.
 */
public class FetchThrottledException extends FirebaseRemoteConfigException {

  public final long throttledUntil;

  public FetchThrottledException(long throttledUntil) {
    this("Fetch was throttled.", throttledUntil);
  }

  public FetchThrottledException(String message, long throttledUntil) {
    super(message);
    this.throttledUntil = throttledUntil;
  }
}
