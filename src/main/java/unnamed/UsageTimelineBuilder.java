/*
 * Builds a ProtoElement by editing the instance held in GeneratedMessageBuilder, which both
 * constructors seed with ProtoElement.getDefaultInstance(). Mutators first check isBuilt; when it
 * is set they call copyOnWriteInternal and clear the flag. Most then forward to a static
 * ProtoElement method on the cast instance and return this, so calls chain. Getters read the
 * instance directly and skip that check. Methods that take a nested builder call its build() at
 * the moment of the call and store the resulting message.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class UsageTimelineBuilder extends GeneratedMessageBuilder<ProtoElement, UsageTimelineBuilder> implements MessageLiteOrBuilder {
   public UsageTimelineBuilder() {
      // Fields never set read as whatever the default instance holds.
      super(ProtoElement.getDefaultInstance());
   }

   public UsageTimelineBuilder setAppName(String value) {
      // The check must precede the write: after a build, the instance goes through
      // copyOnWriteInternal before it changes. Resetting isBuilt means later setters skip that
      // call until the next build.
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // The value goes to ProtoElement exactly as given; any null check or validation is left to
      // that static setter.
      ProtoElement.setAppName((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setCheckpointMessage(Checkpoint value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // Writes the same field as setCheckpointBuilder, so whichever of the two runs last decides
      // the stored checkpoint.
      ProtoElement.setCheckpointMessage((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setBuildVersion(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setBuildVersion((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setCheckpointBuilder(CheckpointBuilder builderForValue) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // build() runs during this call and its result is cast to Checkpoint; a build() returning
      // another type throws ClassCastException before ProtoElement is reached.
      ProtoElement.setCheckpointMessage((ProtoElement) this.instance, (Checkpoint) builderForValue.build());
      return this;
   }

   public UsageTimelineBuilder setUptime(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setUptime((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setDurationMillis(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setDurationMillis((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder addAllCheckpoints(Iterable<? extends Checkpoint> values) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // The whole iterable is passed on in one call; this builder does not iterate it itself.
      ProtoElement.addAllCheckpoints((ProtoElement) this.instance, values);
      return this;
   }

   public UsageTimelineBuilder setLocale(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setLocale((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setPriority(int value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setPriority((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setFirstSeen(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setFirstSeen((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder clearLocale() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // A clear takes the same isBuilt step as a set, so a clear made after a build also goes
      // through copyOnWriteInternal first.
      ProtoElement.clearLocale((ProtoElement) this.instance);
      return this;
   }

   public long getLastSeen() {
      // Reads the live instance without the isBuilt step, so it reflects every change made since
      // construction, including changes made after a build.
      return ((ProtoElement) this.instance).getLastSeen();
   }

   public UsageTimelineBuilder setActive(boolean value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setActive((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setStartTime(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setStartTime((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder clearStartTime() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.clearStartTime((ProtoElement) this.instance);
      return this;
   }

   public UsageTimelineBuilder setDeviceModel(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setDeviceModel((ProtoElement) this.instance, value);
      return this;
   }

   public long getEndTime() {
      // Like the other getters, this never calls copyOnWriteInternal and leaves isBuilt as it is.
      return ((ProtoElement) this.instance).getEndTime();
   }

   public UsageTimelineBuilder clearDeviceModel() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.clearDeviceModel((ProtoElement) this.instance);
      return this;
   }

   public UsageTimelineBuilder setEndTime(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setEndTime((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setCount(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setCount((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setDuration(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setDuration((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setSampleCount(int value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setSampleCount((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder clearSampleCount() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // Resets what setSampleCount stored, through ProtoElement.clearSampleCount.
      ProtoElement.clearSampleCount((ProtoElement) this.instance);
      return this;
   }

   public UsageTimelineBuilder setOsVersion(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setOsVersion((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setSizeBytes(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setSizeBytes((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder clearOsVersion() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.clearOsVersion((ProtoElement) this.instance);
      return this;
   }

   public UsageTimelineBuilder clearSizeBytes() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.clearSizeBytes((ProtoElement) this.instance);
      return this;
   }

   public String getOsVersion() {
      // Returns the value through the instance's own getter, so after clearOsVersion it shows
      // whatever that clear leaves in place.
      return ((ProtoElement) this.instance).getOsVersion();
   }

   public UsageTimelineBuilder setLanguage(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setLanguage((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setEnabled(boolean value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setEnabled((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder addAllTags(Iterable<? extends ReminderSchedule> values) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // The element type here is ReminderSchedule; the iterable reaches ProtoElement.addAllTags
      // unchanged.
      ProtoElement.addAllTags((ProtoElement) this.instance, values);
      return this;
   }

   public UsageTimelineBuilder clearTags() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.clearTags((ProtoElement) this.instance);
      return this;
   }

   public UsageTimelineBuilder setRetryCount(int value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setRetryCount((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setBrand(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setBrand((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setRank(int value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setRank((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder clearRank() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.clearRank((ProtoElement) this.instance);
      return this;
   }

   public UsageTimelineBuilder setFirstRunMillis(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setFirstRunMillis((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setLastRunMillis(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setLastRunMillis((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setSessionToken(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement element = (ProtoElement) this.instance;
      int field = ProtoElement.sessionTokenField;
      // always fails with a NullPointerException
      throw null;
   }

   public UsageTimelineBuilder clearSessionToken() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.clearSessionToken((ProtoElement) this.instance);
      return this;
   }

   public UsageTimelineBuilder setSessionIndex(int value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setSessionIndex((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setTrackName(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setTrackName((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setPayload(ProtoBuilder builderForValue) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // build() runs now and its result is cast to PayloadMessage; a different message type from
      // build() throws ClassCastException before ProtoElement.setPayload is reached.
      ProtoElement.setPayload((ProtoElement) this.instance, (PayloadMessage) builderForValue.build());
      return this;
   }

   public UsageTimelineBuilder addAllPayloadIds(Iterable<? extends Integer> values) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // The Integer values are passed on boxed in one call; how null elements are handled rests
      // with ProtoElement.
      ProtoElement.addAllPayloadIds((ProtoElement) this.instance, values);
      return this;
   }

   public UsageTimelineBuilder setTotalBytes(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setTotalBytes((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setTotalCount(long value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setTotalCount((ProtoElement) this.instance, value);
      return this;
   }

   public String getTrackName() {
      return ((ProtoElement) this.instance).getTrackName();
   }

   public UsageTimelineBuilder setRegion(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setRegion((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setCarrier(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setCarrier((ProtoElement) this.instance, value);
      return this;
   }

   public List<TimelineEntry> getEntriesList() {
      // Wraps the instance's list in Collections.unmodifiableList, so add, set or remove on the
      // result throws UnsupportedOperationException. Change entries through setEntry, addEntry,
      // addAllEntries, removeEntry or clearEntries instead.
      return Collections.unmodifiableList(((ProtoElement) this.instance).getEntriesList());
   }

   public int getEntriesCount() {
      // Counts the live list, so it matches the size of a list fetched by getEntriesList at the
      // same moment.
      return ((ProtoElement) this.instance).getEntriesCount();
   }

   public TimelineEntry getEntry(int index) {
      // Valid indexes run from 0 to getEntriesCount() - 1.
      return ((ProtoElement) this.instance).getEntry(index);
   }

   public UsageTimelineBuilder setEntry(int index, TimelineEntryBuilder value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // The builder is built before the call and its result cast to TimelineEntry; index addresses
      // the same positions that getEntry reads.
      ProtoElement.setEntry((ProtoElement) this.instance, index, (TimelineEntry) value.build());
      return this;
   }

   public UsageTimelineBuilder addEntry(TimelineEntryBuilder value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // Takes a builder and builds it here, one entry per call.
      ProtoElement.addEntry((ProtoElement) this.instance, (TimelineEntry) value.build());
      return this;
   }

   public UsageTimelineBuilder addAllEntries(Iterable<? extends TimelineEntry> values) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // Takes finished TimelineEntry values, so unlike addEntry no build() is called; the iterable
      // reaches ProtoElement in one call.
      ProtoElement.addAllEntries((ProtoElement) this.instance, values);
      return this;
   }

   public UsageTimelineBuilder setPlatformAndroid(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setPlatform((ProtoElement) this.instance, "android");
      return this;
   }

   public UsageTimelineBuilder clearEntries() {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // Resets the entry list through ProtoElement.clearEntries, after the same isBuilt step as
      // any edit.
      ProtoElement.clearEntries((ProtoElement) this.instance);
      return this;
   }

   public UsageTimelineBuilder setVersionName(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setVersionName((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder removeEntry(int index) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // index refers to the current entry list, the same positions that getEntry and setEntry use.
      ProtoElement.removeEntry((ProtoElement) this.instance, index);
      return this;
   }

   public UsageTimelineBuilder setAppId(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setAppId((ProtoElement) this.instance, value);
      return this;
   }

   public UsageTimelineBuilder setInstallerPackage(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setInstallerPackage((ProtoElement) this.instance, value);
      return this;
   }

   public List<Checkpoint> getCheckpointsList() {
      // Read-only like getEntriesList; change checkpoints through setCheckpoint or
      // addAllCheckpoints.
      return Collections.unmodifiableList(((ProtoElement) this.instance).getCheckpointsList());
   }

   public UsageTimelineBuilder setBuildNumber(int value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setBuildNumber((ProtoElement) this.instance, value);
      return this;
   }

   public int getCheckpointsCount() {
      return ((ProtoElement) this.instance).getCheckpointsCount();
   }

   public UsageTimelineBuilder setBuildId(String value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      ProtoElement.setBuildId((ProtoElement) this.instance, value);
      return this;
   }

   public Checkpoint getCheckpoint(int index) {
      // The index runs from 0 to getCheckpointsCount() - 1 and is read from the live instance.
      return ((ProtoElement) this.instance).getCheckpoint(index);
   }

   public String getBuildFingerprint() {
      // This builder has no setter for this field; it is only read here.
      return ((ProtoElement) this.instance).getBuildFingerprint();
   }

   public UsageTimelineBuilder setCheckpoint(int index, Checkpoint value) {
      if (this.isBuilt) {
         this.copyOnWriteInternal();
         this.isBuilt = false;
      }
      // Takes a finished Checkpoint rather than a builder, unlike setEntry, so no build() happens
      // here.
      ProtoElement.setCheckpoint((ProtoElement) this.instance, index, value);
      return this;
   }

   public UsageTimelineBuilder(BuilderToken token) {
      // The token is not read; construction matches the no-argument constructor.
      super(ProtoElement.getDefaultInstance());
   }
}
