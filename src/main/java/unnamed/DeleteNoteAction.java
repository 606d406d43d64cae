/*
 * Completion action for a note deletion: reports a DELETE journal action to the analytics client,
 * with the journal type derived from the note and the note's own id.
 */
package unnamed;

import io.reactivex.functions.Action;

import com.jalvetec.app.data.journal.models.Note;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteNoteAction implements Action {
    @Override
    public final void run() {
        MixpanelApi mixpanel = this.viewModel.getMixpanel();
        JournalAction action = JournalAction.DELETE;
        JournalType.Companion typeCompanion = JournalType.Companion;
        Note note = this.note;
        // Throws a null-check error if the note is null, before the type is taken from it.
        Intrinsics.checkNotNullExpressionValue(note, "note");
        AnalyticsEvents.journalAction(mixpanel, action, typeCompanion.fromNote(note), this.note.getId());
    }

    public final Note note;
    public final JournalViewModel viewModel;

    public DeleteNoteAction(Note note, JournalViewModel viewModel) {
        this.note = note;
        this.viewModel = viewModel;
    }

}
