package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.android.gms.internal.measurement.zzz;

/** Thread factory that labels any Threads it builds and derives from another factory. */
public final class BackgroundThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory;

  /** Constructs a {@link BackgroundThreadFactory}. */
  public BackgroundThreadFactory(zzz owner) {
    this.defaultFactory = Executors.defaultThreadFactory();
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = defaultFactory.newThread(runnable);
    thread.setName("ScionFrontendApi");
    return thread;
  }
}
