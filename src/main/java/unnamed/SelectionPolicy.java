/*
 * Set of yes-or-no checks that decide which actions are allowed for a given player, such as
 * rename, delete, copy, move up, edit, share, undo and redo.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

public interface SelectionPolicy {
    boolean canRename(Player entry);

    boolean canReschedule(Player entry, int index, long timestamp);

    boolean canSelectAll(Player chat, boolean oneToOne);

    boolean canToggle(Player chat, boolean oneToOne);

    boolean canDelete(Player player);

    boolean canCopy(Player player);

    boolean canMoveUp(Player player, int index);

    boolean canEdit(Player player);

    boolean canUndo();

    boolean canRedo();

    boolean canShare(Player player);
}
