/*
 * Completion callback for a note edit, run as a zero-argument Kotlin function: invoke reports an
 * EDIT journal action to the analytics client, with the type derived from the note and the note's
 * id, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jalvetec.app.data.journal.models.Note;

public final class EditNoteAction extends Lambda implements Function0 {
    public final void trackEdit() {
        MixpanelApi mixpanel = this.viewModel.getMixpanel();
        JournalAction action = JournalAction.EDIT;
        JournalType.Companion typeCompanion = JournalType.Companion;
        Note note = this.note;
        // Throws a null-check error if the note is null, before its type is derived.
        Intrinsics.checkNotNullExpressionValue(note, "note");
        AnalyticsEvents.journalAction(mixpanel, action, typeCompanion.fromNote(note), this.note.getId());
    }

    @Override
    public Object invoke() {
        trackEdit();
        return Unit.INSTANCE;
    }

    public final Note note;
    public final JournalViewModel viewModel;
    public final String entry;

    public EditNoteAction(Note note, JournalViewModel viewModel, String entry) {
        super(0);
        this.note = note;
        this.viewModel = viewModel;
        this.entry = entry;
    }
}
