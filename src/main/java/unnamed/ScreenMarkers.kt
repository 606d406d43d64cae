package unnamed

/*
 * Marker types that the shell checks its screens against (ActivityMain, BottomMenuSyncCallbacks,
 * HomeTransitionListener, BaseScreenFragment). A screen takes on the role by implementing one.
 */

/** A screen shown over the tabs: a tab switch pops it first. */
interface PopupFragment

/** The invite-limit screen: ActivityMain does not open it twice. */
interface InviteLimitFragment

/** A screen inside the home tab: the bottom menu stays on HOME. */
interface HomeSubFragment

/** A screen opened from the More tab's menu: the bottom menu stays on MORE. */
interface OtherMenuFragment

/** The collapsed player: it never decides the bottom menu's state. */
interface MiniPlayerFragment
