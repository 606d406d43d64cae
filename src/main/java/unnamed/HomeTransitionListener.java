/*
 * Drives an audio player MotionLayout and a bottom navigation bar from the player's own
 * MotionLayout transitions. attachPlayer stores the layout and installs this object as its
 * transition listener; detachPlayer undoes that. During a transition, onTransitionChange looks up
 * the start/end constraint-set pair in PlayerTransition and, for the three transitions that end in
 * the full player, hides or shows the navigation and switches the text style according to
 * progress. When a transition settles, onTransitionCompleted looks up the reached set in
 * PlayerState and applies its format, text style and progress animation, and detaches the player
 * on close. Calls on the player or the navigation are skipped while that field is null.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionScene;

import com.jalvetec.app.R;
import com.jalvetec.app.views.JalvetecBottomNavigation;
import com.jalvetec.app.views.player.AudioPlayerLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTransitionListener implements MotionLayout.TransitionListener {
    /**
     * Current player: null until attachPlayer and again after detachPlayer, so every use checks
     * for null.
     */
    public AudioPlayerLayout playerLayout;
    /**
     * Null until setBottomNav; until then, navigation updates are skipped.
     */
    public JalvetecBottomNavigation bottomNav;
    /**
     * When false, updateBottomNavVisibility leaves the navigation bar untouched; showBottomNav
     * sets it back to true.
     */
    public boolean visibilityEnabled = true;
    /**
     * Progress from the previous onTransitionChange call, used to ignore large jumps when choosing
     * the text style.
     */
    public float lastProgress;

    /**
     * Start and end constraint-set id pairs, each naming a transition that ends in the full
     * player.
     */
    public enum PlayerTransition {
        TRANSFORM_PLAYER_FROM_MINI_TO_FULL(R.id.miniPlayer, R.id.fullPlayer),
        TRANSFORM_PLAYER_FROM_MINI_AT_BOTTOM_TO_FULL(R.id.miniPlayerAtBottom, R.id.fullPlayer),
        TRANSFORM_PLAYER_FROM_HIDED_TO_FULL(R.id.hidedMiniPlayer, R.id.fullPlayer);

        public static final PlayerTransitionFinder Companion = new PlayerTransitionFinder(null);
        private final int endId;
        private final int startId;

        public static final class PlayerTransitionFinder {
            public PlayerTransitionFinder() {
            }

            public PlayerTransitionFinder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Scans in declaration order and returns the first constant whose two ids both match;
             * any other pair, including the same ids in reverse order, gives null.
             */
            public final PlayerTransition find(int startId, int endId) {
                PlayerTransition[] values = PlayerTransition.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        return null;
                    }
                    PlayerTransition transition = values[i];
                    if (transition.getStartId() == startId && transition.getEndId() == endId) {
                        return transition;
                    }
                    i++;
                }
            }
        }

        PlayerTransition(int startId, int endId) {
            this.startId = startId;
            this.endId = endId;
        }

        public final int getEndId() {
            return this.endId;
        }

        public final int getStartId() {
            return this.startId;
        }
    }

    /**
     * Each constant maps a constraint-set id to a player state; layoutId is an optional second id
     * that also matches.
     */
    public enum PlayerState {
        FULL_PLAYER(R.id.fullPlayer, null, 2, null),
        MINI_PLAYER(R.id.miniPlayer, null, 2, null),
        CLOSED_PLAYER(R.id.closedPlayer, null, 2, null),
        HIDED_PLAYER(R.id.hidedMiniPlayer, null, 2, null);

        public static final PlayerStateFinder Companion = new PlayerStateFinder(null);
        private final int id;
        private final Integer layoutId;

        public static final class PlayerStateFinder {
            public PlayerStateFinder() {
            }

            public PlayerStateFinder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the first state whose id or non-null layoutId equals the argument, or null
             * if none does. Every constant is built with mask 2, so its layoutId is null and only
             * id decides.
             */
            public final PlayerState find(int id) {
                PlayerState[] values = PlayerState.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        return null;
                    }
                    PlayerState state = values[i];
                    if (state.getId() == id) {
                        return state;
                    }
                    Integer indexer = state.getLayoutId();
                    if (indexer != null && indexer.intValue() == id) {
                        return state;
                    }
                    i++;
                }
            }
        }

        PlayerState(int id, Integer layoutId) {
            this.id = id;
            this.layoutId = layoutId;
        }

        /**
         * Bit 2 of mask selects the default, replacing layoutId with null. Example: FULL_PLAYER
         * passes mask 2, (2 & 2) != 0, so layoutId becomes null.
         */
        PlayerState(int id, Integer layoutId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(id, (mask & 2) != 0 ? null : layoutId);
        }

        public final int getId() {
            return this.id;
        }

        public final Integer getLayoutId() {
            return this.layoutId;
        }
    }

    /**
     * Every case of the switch returns, so the log line is reached only when the start/end pair
     * matches no PlayerTransition.
     */
    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        PlayerTransition.PlayerTransitionFinder companion = PlayerTransition.Companion;
        PlayerTransition transition = companion.find(startId, endId);
        if (transition != null) {
            switch (transition) {
                case TRANSFORM_PLAYER_FROM_MINI_AT_BOTTOM_TO_FULL:
                case TRANSFORM_PLAYER_FROM_MINI_TO_FULL:
                case TRANSFORM_PLAYER_FROM_HIDED_TO_FULL:
                    updateBottomNavVisibility(progress);
                    // Any progress short of 1.0 stops the progress animation;
                    // onTransitionCompleted starts it again once the full player is reached.
                    if (progress < 1.0f) {
                        AudioPlayerLayout audioPlayerLayout = this.playerLayout;
                        if (audioPlayerLayout != null) {
                            audioPlayerLayout.stopProgressAnimation();
                        }
                    }
                    // The style changes only when progress moved by less than 0.5 since the last
                    // call. Example: lastProgress 0.2 and progress 0.3 give a step of 0.1, and
                    // since 0.3 is above 0.25 the full style is applied; a jump from 0.0 to 0.9
                    // leaves the style unchanged.
                    if (Math.abs(this.lastProgress - progress) < 0.5d) {
                        if (progress > 0.25f) {
                            AudioPlayerLayout audioPlayerLayout2 = this.playerLayout;
                            if (audioPlayerLayout2 != null) {
                                audioPlayerLayout2.applyFullTextStyle();
                            }
                        } else {
                            AudioPlayerLayout audioPlayerLayout3 = this.playerLayout;
                            if (audioPlayerLayout3 != null) {
                                audioPlayerLayout3.applyMiniTextStyle();
                            }
                        }
                    }
                    // Stored after the checks, so the next call measures its step against this
                    // value.
                    this.lastProgress = progress;
                    return;
            }
        }
        Logger4.e("Unhandled onTransitionChange: " + startId + " " + endId);
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int startId, boolean positive, float progress) {
    }

    /**
     * FULL_PLAYER hides the navigation (1.0 is above the 0.1 threshold) and starts the progress
     * animation. MINI_PLAYER and CLOSED_PLAYER show it (0.0) and stop the animation, and
     * CLOSED_PLAYER also detaches the player. HIDED_PLAYER has no case, so reaching it does
     * nothing and is not logged.
     */
    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        PlayerState.PlayerStateFinder companion = PlayerState.Companion;

        PlayerState state = companion.find(currentId);
        if (state != null) {
            switch (state) {
                case FULL_PLAYER:
                    updateBottomNavVisibility(1.0f);
                    AudioPlayerLayout audioPlayerLayout = this.playerLayout;
                    if (audioPlayerLayout != null) {
                        audioPlayerLayout.applyFullTextStyle();
                    }
                    AudioPlayerLayout audioPlayerLayout2 = this.playerLayout;
                    if (audioPlayerLayout2 != null) {
                        audioPlayerLayout2.setFormat(AudioPlayerLayout.PlayerFormat.FULL);
                    }
                    AudioPlayerLayout audioPlayerLayout3 = this.playerLayout;
                    if (audioPlayerLayout3 != null) {
                        audioPlayerLayout3.startProgressAnimation();
                        return;
                    }
                    return;
                case MINI_PLAYER:
                    updateBottomNavVisibility(0.0f);
                    AudioPlayerLayout audioPlayerLayout4 = this.playerLayout;
                    if (audioPlayerLayout4 != null) {
                        audioPlayerLayout4.applyMiniTextStyle();
                    }
                    AudioPlayerLayout audioPlayerLayout5 = this.playerLayout;
                    if (audioPlayerLayout5 != null) {
                        audioPlayerLayout5.setFormat(AudioPlayerLayout.PlayerFormat.MINI);
                    }
                    AudioPlayerLayout audioPlayerLayout6 = this.playerLayout;
                    if (audioPlayerLayout6 != null) {
                        audioPlayerLayout6.stopProgressAnimation();
                        return;
                    }
                    return;
                case CLOSED_PLAYER:
                    updateBottomNavVisibility(0.0f);
                    AudioPlayerLayout audioPlayerLayout7 = this.playerLayout;
                    if (audioPlayerLayout7 != null) {
                        audioPlayerLayout7.notifyInteraction();
                    }
                    AudioPlayerLayout audioPlayerLayout8 = this.playerLayout;
                    if (audioPlayerLayout8 != null) {
                        audioPlayerLayout8.setFormat(AudioPlayerLayout.PlayerFormat.CLOSED);
                    }
                    AudioPlayerLayout audioPlayerLayout9 = this.playerLayout;
                    if (audioPlayerLayout9 != null) {
                        audioPlayerLayout9.stopProgressAnimation();
                    }
                    // Detaching comes last, so the calls above still reach the layout before
                    // playerLayout is cleared.
                    detachPlayer();
                    return;
            }
        }
        if (state == null) {
            Logger4.e("State is UNKNOWN for HomeTransitionListener");
        }
    }

    public final void setBottomNav(JalvetecBottomNavigation bottomNav) {
        Intrinsics.checkNotNullParameter(bottomNav, "bottomNav");
        this.bottomNav = bottomNav;
    }

    /**
     * Any previous player is detached first, so the old layout stops reporting to this listener
     * before the new one is stored.
     */
    public final void attachPlayer(AudioPlayerLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        detachPlayer();
        this.playerLayout = layout;
        layout.setTransitionListener(this);
    }

    public final void detachPlayer() {
        // The player layout is itself a MotionLayout. Both removeTransitionListener and
        // setTransitionListener(null) are called, so this listener is dropped whichever way it was
        // added.
        MotionLayout motionLayout = this.playerLayout;
        if (motionLayout != null) {
            motionLayout.removeTransitionListener(this);
            motionLayout.setTransitionListener(null);
        }
        AudioPlayerLayout audioPlayerLayout = this.playerLayout;
        if (audioPlayerLayout != null) {
            audioPlayerLayout.stopProgressAnimation();
        }
        // Cleared last, after the old layout has been unhooked and its animation stopped.
        this.playerLayout = null;
    }

    /**
     * Re-enables the gate and the navigation's own visibility flag, but does not itself call
     * show().
     */
    public final void showBottomNav() {
        setNavVisibilityEnabled(true);
        JalvetecBottomNavigation jalvetecBottomNavigation = this.bottomNav;
        if (jalvetecBottomNavigation != null) {
            jalvetecBottomNavigation.setVisibilityEnabled(true);
        }
    }

    /**
     * With detach true, the HIDED format is set before the layout is unhooked, so the change still
     * reaches it.
     */
    public final void hidePlayer(boolean detach) {
        AudioPlayerLayout audioPlayerLayout = this.playerLayout;
        if (audioPlayerLayout != null) {
            audioPlayerLayout.setFormat(AudioPlayerLayout.PlayerFormat.HIDED);
        }
        if (detach) {
            detachPlayer();
        }
    }

    /**
     * After switching to AT_BOTTOM, turns off the transitions with ids miniToFull and miniToClosed
     * in the layout's scene; a null layout or a null transition is skipped.
     */
    public final void placePlayerAtBottom() {
        AudioPlayerLayout audioPlayerLayout = this.playerLayout;
        if (audioPlayerLayout != null) {
            audioPlayerLayout.setFormat(AudioPlayerLayout.PlayerFormat.AT_BOTTOM);
        }
        MotionLayout motionLayout = this.playerLayout;
        MotionScene.Transition lFromMiniToFullAtBottom = motionLayout != null ? motionLayout.getTransition(R.id.miniToFull) : null;
        if (lFromMiniToFullAtBottom != null) {
            lFromMiniToFullAtBottom.setEnable(false);
        }
        MotionLayout motionLayout2 = this.playerLayout;
        MotionScene.Transition lFromMiniToClosedAtBottom = motionLayout2 != null ? motionLayout2.getTransition(R.id.miniToClosed) : null;
        if (lFromMiniToClosedAtBottom != null) {
            lFromMiniToClosedAtBottom.setEnable(false);
        }
    }

    /**
     * The threshold is 0.1. Example: progress 0.05 enables and shows the navigation, while 0.3
     * disables its visibility flag and hides it. Nothing happens while visibilityEnabled is false.
     */
    public final void updateBottomNavVisibility(float progress) {
        if (this.visibilityEnabled) {
            if (progress > 0.1f) {
                JalvetecBottomNavigation jalvetecBottomNavigation = this.bottomNav;
                if (jalvetecBottomNavigation != null) {
                    jalvetecBottomNavigation.setVisibilityEnabled(false);
                }
                JalvetecBottomNavigation jalvetecBottomNavigation2 = this.bottomNav;
                if (jalvetecBottomNavigation2 != null) {
                    jalvetecBottomNavigation2.hide();
                    return;
                }
                return;
            }
            JalvetecBottomNavigation jalvetecBottomNavigation3 = this.bottomNav;
            if (jalvetecBottomNavigation3 != null) {
                jalvetecBottomNavigation3.setVisibilityEnabled(true);
            }
            JalvetecBottomNavigation jalvetecBottomNavigation4 = this.bottomNav;
            if (jalvetecBottomNavigation4 != null) {
                jalvetecBottomNavigation4.show();
            }
        }
    }

    public final void setNavVisibilityEnabled(boolean visibilityEnabled) {
        this.visibilityEnabled = visibilityEnabled;
    }

    /**
     * Delegates to the layout's resetToMini and has no effect without an attached player.
     */
    public final void collapsePlayer() {
        AudioPlayerLayout audioPlayerLayout = this.playerLayout;
        if (audioPlayerLayout != null) {
            audioPlayerLayout.resetToMini();
        }
    }
}
