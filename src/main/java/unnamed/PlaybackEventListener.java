/*
 * Declares the callback contract for playback events. Every callback receives an EventTime
 * snapshot as its first argument, followed by event-specific data. EventTime is an immutable value
 * class bundling a realtime timestamp with the timeline, window, period and position the event
 * refers to. It also carries the matching current values and a total buffered duration. Its equals
 * and hashCode both cover all ten fields, so snapshots can act as map keys or be deduplicated. The
 * interface has no default bodies, so an implementation must supply every method.
 */
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

public interface PlaybackEventListener {

    /**
     * final, with only final fields, so none of a snapshot's references or values can be
     * reassigned after it is handed to a listener.
     */
    final class EventTime {
        public final long realtimeMs;

        public final Timeline timeline;

        public final int windowIndex;

        public final MediaSource.MediaPeriodId mediaPeriodId;

        /**
         * Set from the constructor parameter eventPlaybackPositionMs; the names differ but the
         * value is stored unchanged.
         */
        public final long eventPositionMs;

        /**
         * The current-prefixed fields repeat the shape of timeline, windowIndex, mediaPeriodId and
         * eventPositionMs. This lets the two groups be compared field by field.
         */
        public final Timeline currentTimeline;

        public final int currentWindowIndex;

        public final MediaSource.MediaPeriodId currentMediaPeriodId;

        public final long currentPositionMs;

        public final long totalBufferedDurationMs;

        /**
         * Uses getClass rather than instanceof, so an instance of any other class is never equal
         * to an EventTime.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            EventTime eventTime = (EventTime) o;
            // Cheap primitive comparisons come first, so a mismatch short-circuits before the
            // reference fields reach ObjectUtils.equal.
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPositionMs == eventTime.eventPositionMs
                    && currentWindowIndex == eventTime.currentWindowIndex
                    && currentPositionMs == eventTime.currentPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && ObjectUtils.equal(timeline, eventTime.timeline)
                    && ObjectUtils.equal(mediaPeriodId, eventTime.mediaPeriodId)
                    && ObjectUtils.equal(currentTimeline, eventTime.currentTimeline)
                    && ObjectUtils.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the ten fields that equals compares, which keeps equal snapshots at
            // equal hash codes. A field added to one method must also be added to the other.
            return ObjectUtils.hash(
                    realtimeMs,
                    timeline,
                    windowIndex,
                    mediaPeriodId,
                    eventPositionMs,
                    currentTimeline,
                    currentWindowIndex,
                    currentMediaPeriodId,
                    currentPositionMs,
                    totalBufferedDurationMs);
        }

        /**
         * eventPlaybackPositionMs and currentPlaybackPositionMs are stored as eventPositionMs and
         * currentPositionMs. No argument is validated.
         */
        public EventTime(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                long eventPlaybackPositionMs,
                Timeline currentTimeline,
                int currentWindowIndex,
                MediaSource.MediaPeriodId currentMediaPeriodId,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPlaybackPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }
    }

    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    /**
     * reason is an unconstrained int; nothing in this interface limits its range.
     */
    void onTimelineChanged(EventTime eventTime, int reason);

    void onMediaItemTransition(
            EventTime eventTime, MediaItem mediaItem, int reason);

    void onTracksChanged(
            EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    /**
     * The started, completed and canceled load callbacks share the same LoadEventInfo and
     * MediaLoadData parameter pair.
     */
    void onLoadStarted(
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);

    void onLoadCompleted(
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);

    void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * Unlike the other load callbacks, this one carries the IOException and a wasCanceled flag
     * alongside the shared pair.
     */
    void onLoadError(
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled);

    void onMediaLoadDataReported(EventTime eventTime, MediaLoadData mediaLoadData);

    void onIsLoadingChanged(EventTime eventTime, boolean isLoading);

    void onVolumeChanged(EventTime eventTime, float volume);

    void onVideoSizeChanged(
            EventTime eventTime,
            int width,
            int height,
            int unappliedRotationDegrees,
            float pixelWidthHeightRatio);

    void onSurfaceSizeChanged(
            EventTime eventTime,
            int width,
            int height);

    /**
     * The four deprecated decoder callbacks take a trackType int. The onAudio* and onVideo*
     * methods below cover the same stages (enabled, initialized, input format changed, disabled)
     * per type, without that parameter.
     */
    @Deprecated
    void onDecoderEnabled(
            EventTime eventTime,
            int trackType,
            DecoderCounters decoderCounters);

    @Deprecated
    void onDecoderInitialized(
            EventTime eventTime,
            int trackType,
            String decoderName,
            long initializationDurationMs);

    @Deprecated
    void onInputFormatChanged(
            EventTime eventTime,
            int trackType,
            Format format);

    @Deprecated
    void onDecoderDisabled(
            EventTime eventTime,
            int trackType,
            DecoderCounters decoderCounters);

    void onAudioEnabled(
            EventTime eventTime,
            DecoderCounters decoderCounters);

    void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId);

    void onAudioDecoderInitialized(
            EventTime eventTime,
            String decoderName,
            long initializationDurationMs);

    void onAudioInputFormatChanged(
            EventTime eventTime,
            Format format);

    void onAudioDisabled(
            EventTime eventTime,
            DecoderCounters decoderCounters);

    void onDroppedFrames(EventTime eventTime, int count, long elapsedMs);

    /**
     * The only callback whose time value carries a Us suffix; every other duration or position
     * here is suffixed Ms.
     */
    void onVideoFrameProcessingOffset(
            EventTime eventTime,
            long totalProcessingOffsetUs,
            int frameCount);

    void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled);

    void onAudioSinkError(EventTime eventTime, Exception audioSinkError);

    void onVideoEnabled(
            EventTime eventTime,
            DecoderCounters decoderCounters);

    void onVideoDecoderInitialized(
            EventTime eventTime,
            String decoderName,
            long initializationDurationMs);

    void onVideoInputFormatChanged(
            EventTime eventTime,
            Format format);

    void onVideoDisabled(
            EventTime eventTime,
            DecoderCounters decoderCounters);

    void onDrmSessionAcquired(EventTime eventTime);

    @Deprecated
    void onDrmKeysLoaded(EventTime eventTime);

    void onDrmKeysRestored(EventTime eventTime);

    void onDrmKeysRemoved(EventTime eventTime);

    void onDrmSessionReleased(EventTime eventTime);

    void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters);

    void onSeekStarted(EventTime eventTime, long mediaPositionMs);

    void onSeekProcessed(EventTime eventTime);

    /**
     * Deprecated. Its two values also appear separately in the signatures of
     * onPlayWhenReadyChanged and onPlaybackStateChanged.
     */
    @Deprecated
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    void onPlaybackStateChanged(EventTime eventTime, int state);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled);

    void onPlayWhenReadyChanged(
            EventTime eventTime,
            boolean playWhenReady,
            int reason);

    void onPlaybackSuppressionReasonChanged(
            EventTime eventTime, int playbackSuppressionReason);

    void onPlayerIdle(EventTime eventTime);

    void onPositionDiscontinuity(EventTime eventTime, int reason);

    void onMetadata(EventTime eventTime, Metadata metadata);

    void onPlayerError(EventTime eventTime, PlaybackException playbackException);

    void onBandwidthEstimate(
            EventTime eventTime,
            int totalLoadTimeMs,
            long totalBytesLoaded,
            long bitrateEstimate);

    /**
     * Carries one int and two long values; this declaration places no further constraint on them.
     */
    void onStatisticsReported(
            EventTime eventTime,
            int value,
            long firstValue,
            long secondValue);

    void onSurfaceChanged(EventTime eventTime, Surface surface);
}
