package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

/** Application wide logger. */
@Deprecated
public final class AppLogger {

  public static volatile Counter logger = new MutableIntHolder();

  /** A logger for one tag. */
  public static Logger4.Tagged tag(String tag) {
    return Logger4.tag(tag);
  }

  /** Logs a debug message under the default tag. */
  public static void debug(String message) {
    Logger4.debug(message);
  }

  /** Returns whether logs at specified {@code level} will be processed. */
  public static boolean isLoggable(int level) {
    // A null logger disables the logcat fallback; otherwise a level passes when it is at or above
    // the logger's level.
    return logger != null && logger.getLevel() <= level;
  }

  @SuppressLint("LogTagMismatch")
  public static void log(String what, Object data) {
    Logger5 logger = LoggerRegistry.getLogger();
    if (logger != null) {
      logger.log(what, data);
    } else if (isLoggable(Log.DEBUG)) {
      // Without a registered logger, fall back to logcat.
      String message = data != null ? what + ":" + String.valueOf(data) : what;
      Log.d(LogTag.DEFAULT.getTag(), message);
    }
    // Read the volatile field once so the null check and the call use the same instance.
    Counter current = AppLogger.logger;
    if (current != null) {
      current.setLabel(what);
    }
  }
}
