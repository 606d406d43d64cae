/*
 * Keeps the chain of MediaPeriodHolder objects that playback moves through: playing is the head,
 * loading the tail, reading somewhere between, and length counts the holders. Given a Timeline and
 * the repeat and shuffle modes, it works out the MediaPeriodInfo for the next period, content
 * segment or ad. Each change to the chain posts a snapshot of the period IDs to the listener
 * through the handler. Window sequence numbers come from the nextPeriodId counter, and after the
 * queue empties the old front's UID and number are remembered so a period resolved again in the
 * same window gets the same number.
 */
package unnamed;

import android.os.Handler;
import android.util.Pair;

public final class MediaPeriodQueue {
   /**
    * Scratch objects refilled by every Timeline lookup that receives them; a value read from them
    * is valid only until the next lookup.
    */
   public final Timeline.Period period;
   public final Timeline.Window window;
   /**
    * Counter for new window sequence numbers; the next value is taken and the counter incremented
    * whenever no existing holder can supply one.
    */
   public long nextPeriodId;
   public Object oldFrontPeriodUid;
   /**
    * Despite its name, it is only ever assigned window sequence numbers, never positions.
    */
   public long oldFrontPeriodPositionUs;
   public MediaPeriodHolder playing;
   public MediaPeriodHolder reading;
   public MediaPeriodHolder loading;
   /**
    * Number of holders linked from playing through loading; it rises by one per enqueue and falls
    * as holders are released.
    */
   public int length;
   public int repeatMode;
   public boolean shuffleModeEnabled;
   public final MediaPeriodQueueListener listener;
   public final Handler handler;

   public MediaPeriodQueue(MediaPeriodQueueListener listener, Handler eventHandler) {
      this.listener = listener;
      this.handler = eventHandler;
      this.period = new Timeline.Period();
      this.window = new Timeline.Window();
   }

   public boolean setRepeatMode(Timeline timeline, int repeatMode) {
      this.repeatMode = repeatMode;
      // Returns false when the mode change removed the reading period from the queue.
      return this.updateAfterModeChange(timeline);
   }

   public boolean setShuffleModeEnabled(Timeline timeline, boolean shuffleModeEnabled) {
      this.shuffleModeEnabled = shuffleModeEnabled;
      return this.updateAfterModeChange(timeline);
   }

   public boolean isLoading(MediaPeriod mediaPeriod) {
      // An identity comparison; returns false when nothing is loading.
      if (loading != null && mediaPeriod == loading.mediaPeriod) {
         return true;
      }
      return false;
   }

   /**
    * Walks the chain from playing. The front holder gets its info refreshed in place, and each
    * later holder is checked against the info freshly derived from its predecessor; at the first
    * mismatch or missing successor, everything after the predecessor is dropped. A duration change
    * also truncates after the changed holder. The result is false when the reading period is
    * dropped or its reading has already gone past the new end.
    */
   public boolean updatePeriodsForSeek(Timeline timeline, long rendererPositionUs, long maximumBufferAheadUs) {
      MediaPeriodHolder previous = null;
      MediaPeriodHolder mediaPeriodHolder = playing;
      while (mediaPeriodHolder != null) {
         MediaPeriodInfo oldPeriodInfo = mediaPeriodHolder.info;
         MediaPeriodInfo newPeriodInfo;
         if (previous == null) {
            newPeriodInfo = this.getUpdatedMediaPeriodInfo(timeline, oldPeriodInfo);
         } else {
            newPeriodInfo = this.getFollowingMediaPeriodInfo(timeline, previous, rendererPositionUs);
            if (newPeriodInfo == null) {
               return !this.removeAfterPeriod(previous);
            }

            if (!this.isSameMediaPeriodInfo(oldPeriodInfo, newPeriodInfo)) {
               return !this.removeAfterPeriod(previous);
            }
         }

         // The refreshed info keeps the holder's original requested content position.
         mediaPeriodHolder.info = newPeriodInfo.copyWithRequestedContentPositionUs(oldPeriodInfo.requestedContentPositionUs);
         boolean isDurationChange = !this.isDurationCompatible(oldPeriodInfo.durationUs, newPeriodInfo.durationUs);
         if (isDurationChange) {
            // An unset duration counts as infinite; otherwise the end is renderer offset plus
            // duration, so offset 1,000,000 and duration 5,000,000 give 6,000,000.
            long newDurationInRendererTime = newPeriodInfo.durationUs == -9223372036854775807L ? Long.MAX_VALUE : mediaPeriodHolder.getRendererPositionOffset() + newPeriodInfo.durationUs;
            // Long.MIN_VALUE for maximumBufferAheadUs, or a value at or past the new end, makes
            // the reading holder count as removed if it is this holder.
            boolean readingMediaPeriodRemoved = mediaPeriodHolder == reading && (maximumBufferAheadUs == Long.MIN_VALUE || maximumBufferAheadUs >= newDurationInRendererTime);
            boolean readingPeriodRemoved = this.removeAfterPeriod(mediaPeriodHolder);
            return !readingMediaPeriodRemoved && !readingPeriodRemoved;
         }
         previous = mediaPeriodHolder;
         mediaPeriodHolder = mediaPeriodHolder.getNext();
      }
      return true;
   }

   public void reevaluateBuffer(long rendererPositionUs) {
      if (loading != null) {
         loading.reevaluateBuffer(rendererPositionUs);
      }
   }

   // -9223372036854775807L marks an unset duration; at most 100 periods are queued
   public boolean shouldLoadNextMediaPeriod() {
      // Because && binds tighter than ||, an empty queue is enough on its own; otherwise all four
      // conditions on the loading holder must hold.
      return loading == null || !loading.info.keepAtWindowEnd && loading.isPrepared() && loading.info.durationUs != -9223372036854775807L && length < 100;
   }

   public MediaPeriodInfo getNextMediaPeriodInfo(long rendererPositionUs, PlaybackInfo playbackInfo) {
      // An empty queue starts from the playback position; otherwise the next info follows on from
      // the loading holder.
      return loading == null ? getFirstMediaPeriodInfo(playbackInfo) : getFollowingMediaPeriodInfo(playbackInfo.timeline, loading, rendererPositionUs);
   }

   public MediaPeriodHolder enqueueNextMediaPeriodHolder(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroupArray, TrackSelector trackSelector, Allocator allocator, MediaPeriodInfo info, TrackSelectorResult emptyTrackSelectorResult) {
      long rendererPositionOffsetUs;
      if (loading == null) {
         // The first holder of an ad period starts renderer time at the requested content position
         // when that is set; any other first holder starts at 0.
         rendererPositionOffsetUs = info.id.isAd() && info.requestedContentPositionUs != -9223372036854775807L ? info.requestedContentPositionUs : 0L;
      } else {
         // Keeps renderer time continuous: with previous offset 0, duration 10,000,000 and next
         // start 2,000,000, the offset is 8,000,000, so renderer time 10,000,000 maps to the next
         // period's position 2,000,000.
         rendererPositionOffsetUs = loading.getRendererPositionOffset() + loading.info.durationUs - info.startPositionUs;
      }

      MediaPeriodHolder newPeriodHolder = new MediaPeriodHolder(rendererCapabilities, rendererPositionOffsetUs, trackGroupArray, trackSelector, allocator, info, emptyTrackSelectorResult);
      if (loading != null) {
         loading.setNext(newPeriodHolder);
      } else {
         // The first holder becomes playing and reading at once.
         playing = newPeriodHolder;
         reading = newPeriodHolder;
      }

      // Once a holder is enqueued, the remembered old front is no longer used in sequence-number
      // resolution.
      oldFrontPeriodUid = null;
      loading = newPeriodHolder;
      length++;
      notifyQueueChanged();
      return newPeriodHolder;
   }

   public MediaPeriodHolder advancePlayingPeriod() {
      if (playing != null) {
         // Reading must move forward before playing is released, or it would point at a released
         // holder.
         if (playing == reading) {
            reading = playing.getNext();
         }

         playing.release();
         length--;
         // When the last holder goes, its UID and sequence number are remembered so re-resolving
         // the same window reuses the number.
         if (length == 0) {
            loading = null;
            MediaPeriodHolder oldFrontInfo = playing;
            oldFrontPeriodUid = oldFrontInfo.uid;
            oldFrontPeriodPositionUs = oldFrontInfo.info.id.windowSequenceNumber;
         }

         // Becomes null when the queue has just emptied; that null is what the method returns.
         playing = playing.getNext();
         notifyQueueChanged();
         return playing;
      }
      return null;
   }

   public MediaPeriodHolder advanceReadingPeriod() {
      // Requires a reading holder with a successor; reading never moves past loading.
      Assertions.checkArgument(reading != null && reading.getNext() != null);
      reading = reading.getNext();
      notifyQueueChanged();
      return reading;
   }

   public void clear() {
      // An empty queue returns early, which keeps the remembered old front from being overwritten.
      if (length == 0) {
         return;
      }

      MediaPeriodHolder front = Assertions.checkNotNull(playing);
      // Remembered before release so resolveSequenceNumber can hand the same number back for this
      // window.
      oldFrontPeriodUid = front.uid;
      oldFrontPeriodPositionUs = front.info.id.windowSequenceNumber;

      // Releases every holder from playing to the tail, reading each successor after its holder is
      // released.
      while (front != null) {
         front.release();
         front = front.getNext();
      }

      playing = null;
      loading = null;
      reading = null;
      length = 0;
      notifyQueueChanged();
   }

   public MediaPeriodHolder getPlayingPeriod() {
      return playing;
   }

   public MediaPeriodHolder getReadingPeriod() {
      return reading;
   }

   public MediaPeriodHolder getLoadingPeriod() {
      return loading;
   }

   public MediaSource.MediaPeriodId resolveMediaPeriodId(Timeline timeline, Object periodUid, long positionUs) {
      long windowSequenceNumber = resolveSequenceNumber(timeline, periodUid);
      // Reuses the shared scratch period, so the returned ID reflects this timeline's ad layout at
      // the given position.
      return resolveMediaPeriodIdForAds(timeline, periodUid, positionUs, windowSequenceNumber, period);
   }

   public MediaPeriodInfo getUpdatedMediaPeriodInfo(Timeline timeline, MediaPeriodInfo info) {
      MediaSource.MediaPeriodId id = info.id;
      boolean isLastInPeriod = isLastInPeriodGroup(id);
      // Re-derives the three last flags, since timeline changes and mode changes can change them.
      boolean isLastInWindow = isLastPeriodInWindow(timeline, id);
      boolean isLastInTimeline = shouldKeepAtWindowEnd(timeline, id, isLastInPeriod);
      timeline.getPeriodByUid(info.id.periodUid, period);
      // Ads take the ad's duration; content whose end is unset or Long.MIN_VALUE takes the whole
      // period duration; otherwise the end position stands.
      long endPositionUs = id.isAd() ? period.getAdDurationUs(id.adGroupIndex, id.adIndexInAdGroup) : info.endPositionUs == -9223372036854775807L || info.endPositionUs == Long.MIN_VALUE ? period.getDurationUs() : info.endPositionUs;
      // The end position is passed on unchanged and the value computed above becomes the new
      // duration.
      return new MediaPeriodInfo(id, info.startPositionUs, info.requestedContentPositionUs, info.endPositionUs, endPositionUs, isLastInPeriod, isLastInWindow, isLastInTimeline);
   }

   /**
    * The ID list is filled synchronously, so the posted callback reports the chain as it was at
    * this call even if it changes before the handler runs. Nothing happens without a listener, but
    * a listener requires a non-null handler.
    */
   public final void notifyQueueChanged() {
      if (listener != null) {
         ImmutableList.Builder<MediaSource.MediaPeriodId> mediaPeriodIdBuilder = ImmutableList.builder();
         for (MediaPeriodHolder period = playing; period != null; period = period.getNext()) {
            mediaPeriodIdBuilder.add(period.info.id);
         }

         MediaSource.MediaPeriodId readingPeriodId = reading == null ? null : reading.info.id;
         handler.post(() -> listener.onQueueUpdated(mediaPeriodIdBuilder.build(), readingPeriodId));
      }
   }

   /**
    * Makes the given holder the new tail, releasing and uncounting every holder after it. If
    * reading was among them it falls back to playing and true is returned; given the current tail,
    * nothing changes and false is returned.
    */
   public boolean removeAfterPeriod(MediaPeriodHolder mediaPeriodHolder) {
      Assertions.checkArgument(mediaPeriodHolder != null);
      boolean removedReading = false;
      if (mediaPeriodHolder.equals(loading)) {
         return false;
      }
      loading = mediaPeriodHolder;
      while (mediaPeriodHolder.getNext() != null) {
         mediaPeriodHolder = mediaPeriodHolder.getNext();
         if (mediaPeriodHolder == reading) {
            reading = playing;
            removedReading = true;
         }

         mediaPeriodHolder.release();
         length--;
      }
      // Cuts the link so released holders are no longer reachable from the chain.
      loading.setNext(null);
      notifyQueueChanged();
      return removedReading;
   }

   /**
    * Walks the chain one period group at a time and stops at the first holder whose successor is
    * not the period that the timeline, under the current modes, says comes next. Everything after
    * that point is dropped and its info refreshed, since its last flags depend on the modes. An
    * empty queue returns true.
    */
   public final boolean updateAfterModeChange(Timeline timeline) {
      MediaPeriodHolder mediaPeriodHolder = playing;
      if (mediaPeriodHolder == null) {
         return true;
      }
      int periodIndex = timeline.getIndexOfPeriod(mediaPeriodHolder.uid);
      while (true) {
         periodIndex = timeline.getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled);
         // Skips ad and content segments of the same period to reach the group's final holder.
         while (mediaPeriodHolder.getNext() != null && !mediaPeriodHolder.info.isLastInPeriodGroup) {
            mediaPeriodHolder = mediaPeriodHolder.getNext();
         }

         MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.getNext();
         // -1 means the timeline has no next period under the current modes.
         if (periodIndex == -1 || nextMediaPeriodHolder == null || timeline.getIndexOfPeriod(nextMediaPeriodHolder.uid) != periodIndex) {
            break;
         }
         mediaPeriodHolder = nextMediaPeriodHolder;
      }

      boolean readingPeriodRemoved = this.removeAfterPeriod(mediaPeriodHolder);
      mediaPeriodHolder.info = this.getUpdatedMediaPeriodInfo(timeline, mediaPeriodHolder.info);
      return !readingPeriodRemoved;
   }

   public final boolean isSameMediaPeriodInfo(MediaPeriodInfo info1, MediaPeriodInfo info2) {
      // Two infos match only if both the start position and the period ID are equal; durations are
      // not compared.
      return info1.startPositionUs == info2.startPositionUs && info1.id.equals(info2.id);
   }

   public final boolean isDurationCompatible(long oldDurationUs, long newDurationUs) {
      // An unset old duration is compatible with any new one; otherwise the durations must be
      // equal.
      return oldDurationUs == -9223372036854775807L || oldDurationUs == newDurationUs;
   }

   public final MediaPeriodInfo getFirstMediaPeriodInfo(PlaybackInfo playbackInfo) {
      return this.resolveMediaPeriodInfo(playbackInfo.timeline, playbackInfo.periodId, playbackInfo.startPositionUs, playbackInfo.contentPositionUs);
   }

   public final MediaPeriodInfo getFollowingMediaPeriodInfo(Timeline timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
      MediaPeriodInfo info = mediaPeriodHolder.info;
      // How far the renderer has buffered ahead of playback: offset 0 plus duration 10,000,000
      // minus renderer position 4,000,000 gives 6,000,000.
      long bufferedDurationUs = mediaPeriodHolder.getRendererPositionOffset() + info.durationUs - rendererPositionUs;
      // At the end of a period group the next period comes from the timeline; otherwise the next
      // item is an ad or content inside the same period.
      if (info.isLastInPeriodGroup) {
         int currentPeriodIndex = timeline.getIndexOfPeriod(info.id.periodUid);
         int nextPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
         if (nextPeriodIndex == -1) {
            return null;
         }
         int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, period, true).windowIndex;
         Object nextPeriodUid = period.uid;
         long windowSequenceNumber = info.id.windowSequenceNumber;
         long nextPeriodIndexPositionUs = 0;
         long startPositionUs;
         // Entering a new window starts at its default position, pushed on by the buffered amount;
         // a later period in the same window starts at 0.
         if (timeline.getWindow(nextWindowIndex, window).firstPeriodIndex == nextPeriodIndex) {
            Pair<Object, Long> periodPosition = timeline.getPeriodPositionUs(window, period, nextWindowIndex, -9223372036854775807L, Math.max(0, bufferedDurationUs));
            if (periodPosition == null) {
               return null;
            }

            nextPeriodUid = periodPosition.first;
            startPositionUs = periodPosition.second;
            MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.getNext();
            // A following holder already in the queue for this period keeps its sequence number;
            // otherwise a fresh one is taken from the counter.
            if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(nextPeriodUid)) {
               windowSequenceNumber = nextMediaPeriodHolder.info.id.windowSequenceNumber;
            } else {
               windowSequenceNumber = nextPeriodId;
               nextPeriodId++;
            }
            // Left unset because the start is a window default rather than a requested position.
            nextPeriodIndexPositionUs = -9223372036854775807L;
         } else {
            startPositionUs = 0;
         }
         MediaSource.MediaPeriodId periodId = resolveMediaPeriodIdForAds(timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, period);
         return this.resolveMediaPeriodInfo(timeline, periodId, nextPeriodIndexPositionUs, startPositionUs);
      }

      MediaSource.MediaPeriodId currentPeriodId = info.id;
      timeline.getPeriodByUid(currentPeriodId.periodUid, period);
      if (currentPeriodId.isAd()) {
         int adGroupIndex = currentPeriodId.adGroupIndex;
         int adCountInCurrentAdGroup = period.getAdCountInAdGroup(adGroupIndex);
         // -1 means the ad count of this group is not known yet, so nothing can be scheduled.
         if (adCountInCurrentAdGroup == -1) {
            return null;
         }

         int nextAdIndexInAdGroup = period.getNextAdIndexToPlay(adGroupIndex, currentPeriodId.adIndexInAdGroup);
         // More ads remain in this group; an ad that is not yet available yields null rather than
         // being skipped.
         if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
            if (!period.isAdAvailable(adGroupIndex, nextAdIndexInAdGroup)) {
               return null;
            }
            return getMediaPeriodInfoForAd(timeline, currentPeriodId.periodUid, adGroupIndex, nextAdIndexInAdGroup, info.requestedContentPositionUs, currentPeriodId.windowSequenceNumber);
         } else {
            long startPositionUs = info.requestedContentPositionUs;
            // With no requested content position, content resumes at the window's default
            // position, again pushed on by the buffered amount.
            if (startPositionUs == -9223372036854775807L) {
               Pair<Object, Long> periodPosition = timeline.getPeriodPositionUs(window, period, period.windowIndex, -9223372036854775807L, Math.max(0, bufferedDurationUs));
               if (periodPosition == null) {
                  return null;
               }

               startPositionUs = periodPosition.second;
            }
            return getMediaPeriodInfoForContent(timeline, currentPeriodId.periodUid, startPositionUs, info.requestedContentPositionUs, currentPeriodId.windowSequenceNumber);
         }
      }

      int adGroupIndex = period.getAdGroupIndexForPositionUs(info.endPositionUs);
      // No ad group at the end position means content simply continues, starting where this
      // segment's duration ended.
      if (adGroupIndex == -1) {
         return getMediaPeriodInfoForContent(timeline, currentPeriodId.periodUid, info.durationUs, info.durationUs, currentPeriodId.windowSequenceNumber);
      }

      int firstAdIndexToPlay = period.getFirstAdIndexToPlay(adGroupIndex);
      // The ad group reached at the end must have its first playable ad available, or no info is
      // produced.
      if (!period.isAdAvailable(adGroupIndex, firstAdIndexToPlay)) {
         return null;
      }
      return getMediaPeriodInfoForAd(timeline, currentPeriodId.periodUid, adGroupIndex, firstAdIndexToPlay, info.durationUs, currentPeriodId.windowSequenceNumber);
   }

   public final MediaPeriodInfo resolveMediaPeriodInfo(Timeline timeline, MediaSource.MediaPeriodId id, long requestedContentPositionUs, long startPositionUs) {
      timeline.getPeriodByUid(id.periodUid, period);
      if (id.isAd()) {
         // An ad that is not available yields null, so callers must treat null as nothing to queue
         // yet.
         if (!period.isAdAvailable(id.adGroupIndex, id.adIndexInAdGroup)) {
            return null;
         }
         return getMediaPeriodInfoForAd(timeline, id.periodUid, id.adGroupIndex, id.adIndexInAdGroup, requestedContentPositionUs, id.windowSequenceNumber);
      } else {
         return getMediaPeriodInfoForContent(timeline, id.periodUid, startPositionUs, requestedContentPositionUs, id.windowSequenceNumber);
      }
   }

   public final MediaPeriodInfo getMediaPeriodInfoForAd(Timeline timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
      MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
      long durationUs = timeline.getPeriodByUid(id.periodUid, period).getAdDurationUs(id.adGroupIndex, id.adIndexInAdGroup);
      // Only the first ad to play in the group resumes at the saved position; later ads start at
      // 0.
      long startPositionUs = adIndexInAdGroup == period.getFirstAdIndexToPlay(adGroupIndex) ? period.getAdResumePositionUs() : 0L;
      // A start at or past a known end is pulled back just inside, so duration 5,000,000 and start
      // 6,000,000 become 4,999,999.
      if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
         startPositionUs = Math.max(0, durationUs - 1);
      }
      return new MediaPeriodInfo(id, startPositionUs, contentPositionUs, -9223372036854775807L, durationUs, false, false, false);
   }

   public final MediaPeriodInfo getMediaPeriodInfoForContent(Timeline timeline, Object periodUid, long startPositionUs, long contentPositionUs, long windowSequenceNumber) {
      timeline.getPeriodByUid(periodUid, period);
      int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
      MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
      boolean isLastInPeriod = isLastInPeriodGroup(id);
      boolean isLastInWindow = isLastPeriodInWindow(timeline, id);
      boolean isLastInTimeline = shouldKeepAtWindowEnd(timeline, id, isLastInPeriod);
      // Content ends where the next ad group begins, or is unset when no ad group follows.
      long endPositionUs = nextAdGroupIndex != -1 ? period.getAdGroupTimeUs(nextAdGroupIndex) : -9223372036854775807L;
      // Falls back to the whole period duration when the end is unset or Long.MIN_VALUE.
      long durationUs = endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE ? endPositionUs : period.durationUs;
      if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
         startPositionUs = Math.max(0, durationUs - 1);
      }
      return new MediaPeriodInfo(id, startPositionUs, contentPositionUs, endPositionUs, durationUs, isLastInPeriod, isLastInWindow, isLastInTimeline);
   }

   public final boolean isLastInPeriodGroup(MediaSource.MediaPeriodId id) {
      // Only content with no later ad group closes its period group.
      return !id.isAd() && id.nextAdGroupIndex == -1;
   }

   public final boolean shouldKeepAtWindowEnd(Timeline timeline, MediaSource.MediaPeriodId id, boolean isLastMediaPeriodInPeriodGroup) {
      int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
      Timeline.Window currentWindow = timeline.getWindow(timeline.getPeriod(periodIndex, period).windowIndex, window);
      // Dynamic windows are never kept at the end; the period must also be the timeline's last
      // under the current modes and close its group.
      return !currentWindow.isDynamic && timeline.isLastPeriod(periodIndex, period, window, repeatMode, shuffleModeEnabled) && isLastMediaPeriodInPeriodGroup;
   }

   public final boolean isLastPeriodInWindow(Timeline timeline, MediaSource.MediaPeriodId id) {
      boolean isLastInPeriodGroup = isLastInPeriodGroup(id);
      if (!isLastInPeriodGroup) {
         return false;
      }
      // Also requires this period to be the last one in its window.
      Timeline.Window currentWindow = timeline.getWindow(timeline.getPeriodByUid(id.periodUid, period).windowIndex, window);
      int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
      return currentWindow.lastPeriodIndex == periodIndex;
   }

   /**
    * Picks a window sequence number in a fixed order: the remembered old front when it lies in the
    * same window, then a queued holder of the same period, then a queued holder in the same
    * window, and finally a fresh counter value.
    */
   public final long resolveSequenceNumber(Timeline timeline, Object periodUid) {
      int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
      Object currentPeriodUid = periodUid;
      int currentWindowIndex = windowIndex;
      if (oldFrontPeriodUid != null) {
         int oldFrontPeriodIndex = timeline.getIndexOfPeriod(oldFrontPeriodUid);
         if (oldFrontPeriodIndex != -1) {
            int oldFrontWindowIndex = timeline.getPeriod(oldFrontPeriodIndex, period).windowIndex;
            if (oldFrontWindowIndex == currentWindowIndex) {
               return oldFrontPeriodPositionUs;
            }
         }
      }
      MediaPeriodHolder mediaPeriodHolder = playing;
      while (mediaPeriodHolder != null) {
         if (mediaPeriodHolder.uid.equals(currentPeriodUid)) {
            return mediaPeriodHolder.info.id.windowSequenceNumber;
         }
         mediaPeriodHolder = mediaPeriodHolder.getNext();
      }
      mediaPeriodHolder = playing;
      while (mediaPeriodHolder != null) {
         int indexOfHolderUid = timeline.getIndexOfPeriod(mediaPeriodHolder.uid);
         if (indexOfHolderUid != -1) {
            int holderWindowIndex = timeline.getPeriod(indexOfHolderUid, period).windowIndex;
            if (holderWindowIndex == currentWindowIndex) {
               return mediaPeriodHolder.info.id.windowSequenceNumber;
            }
         }
         mediaPeriodHolder = mediaPeriodHolder.getNext();
      }
      long windowSequenceNumber = nextPeriodId;
      nextPeriodId++;

      // With an empty queue the fresh number is remembered, so resolving again before anything is
      // enqueued returns the same one.
      if (playing == null) {
         oldFrontPeriodUid = currentPeriodUid;
         oldFrontPeriodPositionUs = windowSequenceNumber;
      }

      return windowSequenceNumber;
   }

   /**
    * A position inside an ad group resolves to that group's first ad to play; otherwise it
    * resolves to content tagged with the next ad group, which may be -1.
    */
   public static MediaSource.MediaPeriodId resolveMediaPeriodIdForAds(Timeline timeline, Object periodUid, long startPositionUs, long windowSequenceNumber, Timeline.Period period) {
      timeline.getPeriodByUid(periodUid, period);
      int adGroupIndex = period.getAdGroupIndexForPositionUs(startPositionUs);
      if (adGroupIndex == -1) {
         int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
         return new MediaSource.MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
      } else {
         int adIndexInAdGroup = period.getFirstAdIndexToPlay(adGroupIndex);
         return new MediaSource.MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
      }
   }
}
