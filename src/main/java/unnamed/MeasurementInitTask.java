/*
 * A GuardedTask that creates the MeasurementManager's measurement service and initializes it.
 * execute passes the app id, name and tag only when shouldUseIds allows, then creates the service,
 * giving up with a warning if none results. It then derives a module version and a force-local
 * flag from the two DynamiteModule values and sends them with the other parameters to initialize.
 * Any exception goes to reportError instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzy;

public final class MeasurementInitTask extends GuardedTask {
  public final Context context;
  public final Bundle extras;
  public final String appId;
  public final String appName;
  public final MeasurementManager manager;

  public MeasurementInitTask(MeasurementManager manager, String appId, String appName, Context context, Bundle extras) {
    super(manager, true);
    this.manager = manager;
    this.appId = appId;
    this.appName = appName;
    this.context = context;
    this.extras = extras;
  }

  @Override
  public final void execute() {
    String appId;
    String appName;
    String tag;

    try {
      if (MeasurementManager.shouldUseIds(this.manager, this.appId, this.appName)) {
        appName = this.appName;
        appId = this.appId;
        tag = MeasurementManager.getTag(this.manager);
      } else {
        appName = null;
        appId = null;
        tag = null;
      }

      MeasurementManager.prepare(context);
      // Dynamic loading is chosen when isDynamiteDefault returns true or when an app id is being
      // passed.
      boolean shouldUseDynamicForFirstParty = MeasurementManager.isDynamiteDefault() || appId != null;

      MeasurementManager.setService(this.manager, this.manager.createService(context, shouldUseDynamicForFirstParty));
      if (MeasurementManager.getService(this.manager) == null) {
        Log.w(MeasurementManager.getTag(this.manager), "Failed to connect to measurement client.");
        return;
      }

      int localVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
      int remoteVersion = DynamiteModule.b(this.context, "com.google.android.gms.measurement.dynamite");
      boolean shouldForceLocal;
      int moduleVersion;

      // Without dynamic loading, a positive localVersion wins and forces local (local 0, remote 5
      // gives 5, false). With it, the larger value wins and local is forced only when localVersion
      // is larger (local 7, remote 5 gives 7, true).
      if (!shouldUseDynamicForFirstParty) {
        moduleVersion = localVersion > 0 ? localVersion : remoteVersion;
        shouldForceLocal = localVersion > 0;
      } else {
        moduleVersion = Math.max(localVersion, remoteVersion);
        shouldForceLocal = remoteVersion < localVersion;
      }

      zzy params = new zzy(
              39000L,
              moduleVersion,
              shouldForceLocal,
              tag,
              appId,
              appName,
              this.extras,
              ContextInfo.describe(this.context));

      MeasurementManager.getService(this.manager).initialize(RemoteObjects.wrap(this.context), params, this.startTime);
    } catch (Exception e) {
      MeasurementManager.reportError(this.manager, e, true, false);
    }
  }
}
