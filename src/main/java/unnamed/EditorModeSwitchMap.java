/*
 * Lookup tables for switches over the note editor's Mode, mapping each constant's ordinal to a
 * case number, with zero for unmapped ordinals.
 */
package unnamed;

import com.jalvetec.app.ui.journal.FragmentNoteEditor;

public final class EditorModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[FragmentNoteEditor.Mode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        FragmentNoteEditor.Mode editMode = FragmentNoteEditor.Mode.EDIT;
        $EnumSwitchMapping$0[editMode.ordinal()] = 1;
        FragmentNoteEditor.Mode createMode = FragmentNoteEditor.Mode.CREATE;
        $EnumSwitchMapping$0[createMode.ordinal()] = 2;
        // The second table reverses the numbering, making CREATE case 1 and EDIT case 2.
        $EnumSwitchMapping$1 = new int[FragmentNoteEditor.Mode.values().length];
        $EnumSwitchMapping$1[createMode.ordinal()] = 1;
        $EnumSwitchMapping$1[editMode.ordinal()] = 2;
    }
}
