/*
 * Holds the conditions a background job needs before it may run: network type, charging, idle,
 * battery and storage state, and content-URI triggers with their delays. Values come from a
 * Builder, from another instance, or from the setters. Only the Builder path drops the idle flag
 * and the trigger settings on older API levels. equals and hashCode both cover all eight fields,
 * so instances compare by value.
 */
package unnamed;

import android.os.Build;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

public final class JobConstraints
{
  /**
   * Shared default built from an untouched Builder: no network requirement, all flags false, both
   * delays -1 and an empty trigger set.
   */
  public static final JobConstraints NONE = new Builder().build();

  /**
   * URIs whose changes act as triggers. hasContentUriTriggers reports whether this set is
   * non-empty.
   */
  public ContentUriTriggers contentUriTriggers;

  public NetworkType requiredNetworkType;

  /**
   * Every constructor and the Builder start this at -1, the value used when no delay has been
   * given.
   */
  public long triggerContentUpdateDelay;

  /**
   * Starts at -1, like triggerContentUpdateDelay, and keeps that value unless a trigger delay is
   * supplied.
   */
  public long triggerMaxContentDelay;

  public boolean requiresBatteryNotLow;

  public boolean requiresCharging;

  public boolean requiresDeviceIdle;

  public boolean requiresStorageNotLow;

  /**
   * Keeps only the defaults. The boolean fields stay false through Java's field initialisation.
   */
  public JobConstraints() {
    this.requiredNetworkType = NetworkType.NOT_REQUIRED;
    this.triggerContentUpdateDelay = -1L;
    this.triggerMaxContentDelay = -1L;
    this.contentUriTriggers = new ContentUriTriggers();
  }

  /**
   * Defaults are assigned first, so the fields skipped by the API-level checks below still end up
   * with valid values.
   */
  public JobConstraints(final Builder builder) {
    this.requiredNetworkType = NetworkType.NOT_REQUIRED;
    this.triggerContentUpdateDelay = -1L;
    this.triggerMaxContentDelay = -1L;
    this.contentUriTriggers = new ContentUriTriggers();
    this.requiresCharging = builder.requiresCharging;
    final int sdk_INT = Build.VERSION.SDK_INT;
    // Idle is kept only from API 23 up. Below that it is false whatever the builder holds.
    this.requiresDeviceIdle = (sdk_INT >= 23 && builder.requiresDeviceIdle);
    this.requiredNetworkType = builder.requiredNetworkType;
    this.requiresBatteryNotLow = builder.requiresBatteryNotLow;
    this.requiresStorageNotLow = builder.requiresStorageNotLow;
    // Triggers and their delays are copied only from API 24 up. Older devices keep the empty set
    // and the -1 delays assigned above.
    if (sdk_INT >= 24) {
      this.contentUriTriggers = builder.contentUriTriggers;
      this.triggerContentUpdateDelay = builder.triggerContentUpdateDelay;
      this.triggerMaxContentDelay = builder.triggerMaxContentDelay;
    }
  }

  /**
   * Copies every field without any API-level checks. contentUriTriggers is assigned by reference,
   * so both instances hold the same trigger object.
   */
  public JobConstraints(final JobConstraints jobConstraints) {
    this.requiredNetworkType = NetworkType.NOT_REQUIRED;
    this.triggerContentUpdateDelay = -1L;
    this.triggerMaxContentDelay = -1L;
    this.contentUriTriggers = new ContentUriTriggers();
    this.requiresCharging = jobConstraints.requiresCharging;
    this.requiresDeviceIdle = jobConstraints.requiresDeviceIdle;
    this.requiredNetworkType = jobConstraints.requiredNetworkType;
    this.requiresBatteryNotLow = jobConstraints.requiresBatteryNotLow;
    this.requiresStorageNotLow = jobConstraints.requiresStorageNotLow;
    this.contentUriTriggers = jobConstraints.contentUriTriggers;
    this.triggerContentUpdateDelay = jobConstraints.triggerContentUpdateDelay;
    this.triggerMaxContentDelay = jobConstraints.triggerMaxContentDelay;
  }

  public ContentUriTriggers getContentUriTriggers() {
    return this.contentUriTriggers;
  }

  public NetworkType getRequiredNetworkType() {
    return this.requiredNetworkType;
  }

  public long getTriggerContentUpdateDelay() {
    return this.triggerContentUpdateDelay;
  }

  public long getTriggerMaxContentDelay() {
    return this.triggerMaxContentDelay;
  }

  public boolean hasContentUriTriggers() {
    // True only when the trigger set holds one or more entries.
    return this.contentUriTriggers.size() > 0;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so null or any other type gives false.
    if (o == null || JobConstraints.class != o.getClass()) {
      return false;
    }
    final JobConstraints jobConstraints = (JobConstraints)o;
    // Network type is compared with ==, which is enough for enum constants. Triggers are compared
    // with their own equals.
    return this.requiresCharging == jobConstraints.requiresCharging && this.requiresDeviceIdle == jobConstraints.requiresDeviceIdle && this.requiresBatteryNotLow == jobConstraints.requiresBatteryNotLow && this.requiresStorageNotLow == jobConstraints.requiresStorageNotLow && this.triggerContentUpdateDelay == jobConstraints.triggerContentUpdateDelay && this.triggerMaxContentDelay == jobConstraints.triggerMaxContentDelay && this.requiredNetworkType == jobConstraints.requiredNetworkType && this.contentUriTriggers.equals((Object)jobConstraints.contentUriTriggers);
  }

  public boolean requiresBatteryNotLow() {
    return this.requiresBatteryNotLow;
  }

  public boolean requiresCharging() {
    return this.requiresCharging;
  }

  public boolean requiresDeviceIdle() {
    return this.requiresDeviceIdle;
  }



  @Override
  public int hashCode() {
    // Hashes the same fields as equals, using the usual multiply-by-31 chain.
    final int hashCode = this.requiredNetworkType.hashCode();
    final int requiresCharging = this.requiresCharging ? 1 : 0;
    final int requiresDeviceIdle = this.requiresDeviceIdle ? 1 : 0;
    final int requiresBatteryNotLow = this.requiresBatteryNotLow ? 1 : 0;
    final int requiresStorageNotLow = this.requiresStorageNotLow ? 1 : 0;
    final long triggerContentUpdateDelay = this.triggerContentUpdateDelay;
    final long triggerMaxContentDelay = this.triggerMaxContentDelay;
    // Each long is folded to an int by XORing its high and low halves. For example, -1 gives
    // (int)(0xFFFFFFFF00000000) = 0.
    return ((((((hashCode * 31 + requiresCharging) * 31 + requiresDeviceIdle) * 31 + requiresBatteryNotLow) * 31 + requiresStorageNotLow) * 31 + (int)(triggerContentUpdateDelay ^ triggerContentUpdateDelay >>> 32)) * 31 + (int)(triggerMaxContentDelay ^ triggerMaxContentDelay >>> 32)) * 31 + this.contentUriTriggers.hashCode();
  }

  public boolean requiresStorageNotLow() {
    return this.requiresStorageNotLow;
  }

  /**
   * The setters write straight through, with none of the API-level filtering the Builder
   * constructor applies.
   */
  public void setContentUriTriggers(final ContentUriTriggers contentUriTriggers) {
    this.contentUriTriggers = contentUriTriggers;
  }

  public void setRequiredNetworkType(final NetworkType requiredNetworkType) {
    this.requiredNetworkType = requiredNetworkType;
  }

  public void setRequiresBatteryNotLow(final boolean requiresBatteryNotLow) {
    this.requiresBatteryNotLow = requiresBatteryNotLow;
  }

  public void setRequiresCharging(final boolean requiresCharging) {
    this.requiresCharging = requiresCharging;
  }

  public void setRequiresDeviceIdle(final boolean requiresDeviceIdle) {
    this.requiresDeviceIdle = requiresDeviceIdle;
  }

  public void setRequiresStorageNotLow(final boolean requiresStorageNotLow) {
    this.requiresStorageNotLow = requiresStorageNotLow;
  }

  public void setTriggerContentUpdateDelay(final long triggerContentUpdateDelay) {
    this.triggerContentUpdateDelay = triggerContentUpdateDelay;
  }

  public void setTriggerMaxContentDelay(final long triggerMaxContentDelay) {
    this.triggerMaxContentDelay = triggerMaxContentDelay;
  }

  /**
   * Collects values with the same defaults as JobConstraints. Only the network type has a setter
   * here; the other fields are assigned directly. The API-level filtering happens in build.
   */
  public static final class Builder
  {
    public ContentUriTriggers contentUriTriggers;


    public NetworkType requiredNetworkType;

    public long triggerContentUpdateDelay;

    public long triggerMaxContentDelay;

    public boolean requiresBatteryNotLow;

    public boolean requiresCharging;

    public boolean requiresDeviceIdle;

    public boolean requiresStorageNotLow;

    public Builder() {
      this.requiresCharging = false;
      this.requiresDeviceIdle = false;
      this.requiredNetworkType = NetworkType.NOT_REQUIRED;
      this.requiresBatteryNotLow = false;
      this.requiresStorageNotLow = false;
      this.triggerContentUpdateDelay = -1L;
      this.triggerMaxContentDelay = -1L;
      this.contentUriTriggers = new ContentUriTriggers();
    }

    /**
     * Returns a new instance on each call. On API 24 and up, every built instance receives this
     * builder's same contentUriTriggers object.
     */
    public JobConstraints build() {
      return new JobConstraints(this);
    }

    public Builder setRequiredNetworkType(final NetworkType requiredNetworkType) {
      // Returns this, so the call can be chained before build.
      this.requiredNetworkType = requiredNetworkType;
      return this;
    }

  }
}
