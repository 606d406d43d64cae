package unnamed;

/**
 * Chooses between a renderer's media clock and a standalone clock, and keeps the standalone clock
 * in step so it can take over without a jump.
 */
public final class RendererClockSynchronizer implements PlaybackClock {

  /** Listener for playback parameter changes. */
  public interface Listener {

    /** Called when the active playback parameters changed. */
    void onPlaybackParametersChanged(PlaybackSettings newPlaybackParameters);
  }

  public final StandalonePlaybackClock standaloneClock;
  public final Listener listener;

  public PlaybackRenderer renderer;
  public PlaybackClock rendererClock;
  public boolean isUsingStandaloneClock;
  public boolean standaloneClockIsStarted;

  /**
   * Creates a new instance with listener for playback parameter changes and a {@link TimeSource}
   * for the standalone clock.
   *
   * @param listener A {@link Listener} to be notified of playback parameters changes.
   * @param clock A {@link TimeSource} that drives the standalone clock.
   */
  public RendererClockSynchronizer(Listener listener, TimeSource clock) {
    this.listener = listener;
    standaloneClock = new StandalonePlaybackClock(clock);
    // Start on the standalone clock; a renderer clock is followed only after syncClocks switches
    // to it.
    isUsingStandaloneClock = true;
  }

  /**
   * Starts the standalone fallback clock.
   */
  public void start() {
    standaloneClockIsStarted = true;
    standaloneClock.start();
  }

  /**
   * Stops the standalone fallback clock.
   */
  public void stop() {
    standaloneClockIsStarted = false;
    standaloneClock.stop();
  }

  /**
   * Resets the position of the standalone fallback clock.
   *
   * @param positionUs The position to set in microseconds.
   */
  public void resetPosition(long positionUs) {
    standaloneClock.resetPosition(positionUs);
  }

  /**
   * Notifies the synchronizer that a renderer was enabled.
   *
   * <p>If the renderer provides a media clock and is the first one, the synchronizer will start
   * using this media clock as the source of time progress.
   *
   * @param renderer The renderer that is enabled.
   * @throws PlaybackFailure If the enabled renderer provides a media clock and another media
   *     clock was already enabled.
   */
  public void onRendererEnabled(PlaybackRenderer renderer) throws PlaybackFailure {
    PlaybackClock rendererMediaClock = renderer.getMediaClock();
    // Enabling the renderer that already owns the clock does nothing; at most one renderer clock
    // may be active.
    if (rendererMediaClock != null && rendererMediaClock != rendererClock) {
      if (rendererClock != null) {
        throw PlaybackFailure.create(
            new IllegalStateException("Multiple renderer media clocks enabled."));
      }
      this.rendererClock = rendererMediaClock;
      this.renderer = renderer;
      // Pass the current parameters to the new clock so that playback speed stays the same when it
      // takes over.
      rendererClock.setPlaybackParameters(standaloneClock.getPlaybackParameters());
    }
  }

  /**
   * Notifies the synchronizer that a renderer was disabled.
   *
   * <p>If the disabled renderer is the current source of time progress, the synchronizer will fall
   * back to the standalone clock.
   *
   * @param renderer The renderer that is disabled.
   */
  public void onRendererDisabled(PlaybackRenderer renderer) {
    if (renderer == this.renderer) {
      // The renderer has ended or was disabled so stop following the renderer clock immediately.
      rendererClock = null;
      this.renderer = null;
      isUsingStandaloneClock = true;
    }
  }

  /**
   * Synchronizes clocks and returns the current playback position.
   *
   * @param isReadingAhead Whether the renderer is reading ahead of the playing period.
   * @return The synchronized position.
   */
  public long syncAndGetPositionUs(boolean isReadingAhead) {
    syncClocks(isReadingAhead);
    return getPositionUs();
  }

  // PlaybackClock implementation.

  @Override
  public long getPositionUs() {
    return isUsingStandaloneClock
        ? standaloneClock.getPositionUs()
        : Checks.checkNotNull(rendererClock).getPositionUs();
  }

  @Override
  public void setPlaybackParameters(PlaybackSettings playbackParameters) {
    if (rendererClock != null) {
      rendererClock.setPlaybackParameters(playbackParameters);
      // Read back the value the renderer clock accepted, so that both clocks hold the same
      // parameters.
      playbackParameters = rendererClock.getPlaybackParameters();
    }
    standaloneClock.setPlaybackParameters(playbackParameters);
  }

  @Override
  public PlaybackSettings getPlaybackParameters() {
    return rendererClock != null ? rendererClock.getPlaybackParameters() : standaloneClock.getPlaybackParameters();
  }

  // Internal methods.

  public final void syncClocks(boolean isReadingAhead) {
    if (shouldUseStandaloneClock(isReadingAhead)) {
      isUsingStandaloneClock = true;
      if (standaloneClockIsStarted) {
        // Restart only if start() was called, so that after stop() the standalone clock stays
        // stopped.
        standaloneClock.start();
      }
    } else {
      PlaybackClock rendererClock = Checks.checkNotNull(this.rendererClock);
      long rendererClockPositionUs = rendererClock.getPositionUs();
      if (isUsingStandaloneClock) {
        // Ensure enabling the renderer clock doesn't jump backwards in time.
        if (rendererClockPositionUs < standaloneClock.getPositionUs()) {
          // Stay on the stopped standalone clock until the renderer catches up. For example,
          // standalone at 1,000,000 us and renderer at 900,000 us keeps the standalone clock.
          standaloneClock.stop();
          return;
        }
        isUsingStandaloneClock = false;
        if (standaloneClockIsStarted) {
          standaloneClock.start();
        }
      }
      // Continuously sync stand-alone clock to renderer clock so that it can take over if needed.
      standaloneClock.resetPosition(rendererClockPositionUs);
      PlaybackSettings playbackParameters = rendererClock.getPlaybackParameters();
      // Notify the listener only on an actual change, not on every sync.
      if (!playbackParameters.equals(standaloneClock.getPlaybackParameters())) {
        standaloneClock.setPlaybackParameters(playbackParameters);
        listener.onPlaybackParametersChanged(playbackParameters);
      }
    }
  }

  public final boolean shouldUseStandaloneClock(boolean isReadingAhead) {
    // We should use the standalone clock if the renderer is not set, has ended, or needs the next
    // sample stream to re-enter the ready state.
    return renderer == null
        || renderer.isEnded()
        || (!renderer.isSourceReady() && (isReadingAhead || renderer.hasReadStreamToEnd()));
  }
}
