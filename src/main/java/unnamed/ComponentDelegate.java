/*
 * Wraps a client configuration and starts or stops that configuration's scheduler on request. The
 * configuration is checked for null once at construction and then held for the delegate's
 * lifetime.
 */
package unnamed;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

public class ComponentDelegate implements ServiceContext {
  public final ClientConfig component;

  public ComponentDelegate(ClientConfig clientConfig) {
    ArgumentChecks.checkNotNull((Object) clientConfig);
    this.component = clientConfig;
  }

  /**
   * start and stop each fetch the scheduler from the configuration at call time.
   */
  public void start() {
    this.component.getScheduler().start();
  }

  public void stop() {
    this.component.getScheduler().stop();
  }

  @Override
  @Pure
  public final TimeSource getTimeSource() {
    throw null;
  }

  @Override
  @Pure
  public final Context getContext() {
    throw null;
  }

  @Override
  @Pure
  public final EventLogger getLogger() {
    throw null;
  }

  @Override
  @Pure
  public final WorkerScheduler getScheduler() {
    throw null;
  }

  @Override
  @Pure
  public final ServiceState getServiceState() {
    throw null;
  }
}
