/*
 * Carries out player control requests on a Player and reports whether each was handled. Most
 * methods apply the request and return true. The two increment fields gate the fixed-step seeks,
 * which go through seekBy. The shared window object is reused to read window details without
 * allocating a new one each time.
 */
package unnamed;

public class PlaybackControlDispatcher implements SelectionPolicy {
    public final Timeline.Window2 window = new Timeline.Window2();
    public long fastForwardIncrementMs;
    public long rewindIncrementMs;

    public PlaybackControlDispatcher() {
        // Defaults to a 15000 ms forward step and a 5000 ms back step.
        this(15000L, 5000L);
    }

    public PlaybackControlDispatcher(long fastForwardIncrementMs, long rewindIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
        this.rewindIncrementMs = rewindIncrementMs;
    }

    @Override
    public boolean canMoveUp(Player player, int repeatMode) {
        player.setRepeatMode(repeatMode);
        return true;
    }

    @Override
    public boolean canDelete(Player player) {
        // Skipped when the forward step is 0 or less or the window can't be seeked, yet the method
        // still returns true.
        if (canRedo() && player.isCurrentWindowSeekable()) {
            seekBy(player, fastForwardIncrementMs);
        }
        return true;
    }

    @Override
    public boolean canUndo() {
        // A step of 0 or less disables the back seek in canEdit.
        return rewindIncrementMs > 0;
    }

    @Override
    public boolean canEdit(Player player) {
        if (canUndo() && player.isCurrentWindowSeekable()) {
            // Negated so seekBy moves backwards; for example, at 12000 ms with a 5000 ms step the
            // player seeks to 7000.
            seekBy(player, -rewindIncrementMs);
        }
        return true;
    }

    @Override
    public boolean canReschedule(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean canSelectAll(Player player, boolean shuffleModeEnabled) {
        player.setShuffleModeEnabled(shuffleModeEnabled);
        return true;
    }

    @Override
    public boolean canCopy(Player player) {
        player.stop();
        return true;
    }

    @Override
    public boolean canShare(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        // An empty timeline or an ad in progress counts as handled without seeking.
        if (timeline.isEmpty() || player.isPlayingAd()) {
            return true;
        }
        int windowIndex = player.getCurrentWindowIndex();
        timeline.getWindow(windowIndex, window);
        int previousWindowIndex = player.getPreviousWindowIndex();
        if (previousWindowIndex != -1) {
            long currentPosition = player.getCurrentPosition();
            // Near the start of the window, or in a dynamic window that can't be seeked, go back a window
            if (currentPosition <= 3000L
                    || (window.isDynamic && !window.isSeekable)) {
                player.seekTo(previousWindowIndex, -9223372036854775807L);
            } else {
                // For example, at 10000 ms with a previous window present, the current window
                // restarts at 0; at 2500 ms the player moves to the previous window instead.
                player.seekTo(windowIndex, 0);
            }
        } else {
            // With no previous window, the current one always restarts from 0, whatever the
            // position.
            player.seekTo(windowIndex, 0);
        }
        return true;
    }

    @Override
    public boolean canRename(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty() || player.isPlayingAd()) {
            return true;
        }
        int windowIndex = player.getCurrentWindowIndex();
        int nextWindowIndex = player.getNextWindowIndex();
        // A next window wins; otherwise only a live current window is seeked within itself, and a
        // last window that isn't live is left unchanged.
        boolean allowDefaultSeekForNext = nextWindowIndex != -1;
        if (allowDefaultSeekForNext) {
            player.seekTo(nextWindowIndex, -9223372036854775807L);
        } else if (timeline.getWindow(windowIndex, window).isLive) {
            player.seekTo(windowIndex, -9223372036854775807L);
        }
        return true;
    }

    @Override
	public boolean canRedo() {
        return fastForwardIncrementMs > 0;
    }

    @Override
    public boolean canToggle(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Deprecated
    public void setFastForwardIncrementMs(long fastForwardIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
    }

	@Deprecated
    public void setRewindIncrementMs(long rewindIncrementMs) {
        this.rewindIncrementMs = rewindIncrementMs;
    }

    // Seeks within the current window, clamped to [0, duration] when the duration is known
    public static void seekBy(Player player, long offsetMs) {
        // For example, at 58000 ms plus 15000 with a 60000 ms duration, 73000 clamps to 60000; at
        // 2000 ms minus 5000, -3000 becomes 0.
        long position = player.getCurrentPosition() + offsetMs;
        long duration = player.getDuration();
        // This sentinel is what the check treats as an unknown duration, and then only the lower
        // bound of 0 applies.
        if (duration != -9223372036854775807L) {
            position = Math.min(position, duration);
        }
        position = Math.max(position, 0);
        player.seekTo(player.getCurrentWindowIndex(), position);
    }

}
