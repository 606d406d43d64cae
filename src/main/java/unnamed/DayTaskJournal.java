/*
 * Feeds a RecyclerView with journal notes, showing each one as a read-only card or as an editable
 * card with a text field and a save button. Assigning items through the observable delegate
 * redraws the whole list. getItemViewType picks the layout, onCreateViewHolder inflates it, and
 * onBindViewHolder repeats the same choice so the holder binds the views that layout has. Every
 * holder reads shared adapter state while binding: the id of the note under edit, a draft title,
 * the lazily built today and yesterday calendars, and the date and time formats. User actions
 * leave through listener fields that are looked up only when each event fires, so listeners may be
 * set before or after binding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.data.journal.models.Note;
import com.jalvetec.app.data.soulstate.models.Emotion;
import com.jalvetec.app.views.FeelingInfoView;
import com.jalvetec.app.views.GradientStrokeContainer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DayTaskJournal extends RecyclerView.Adapter<DayTaskJournal.NoteViewHolder> {
    /**
     * Reflection metadata for the items property; element 0 is passed to the delegate on every get
     * and set of items.
     */
    public static final KProperty[] propertyDelegates =
            {
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(DayTaskJournal.class, "items", "getItems()Ljava/util/List;", 0))};
    /**
     * Receives exceptions thrown while the date or time format is built; it is read when a format
     * is first requested.
     */
    public Function1<? super Throwable, Unit> onErrorListener;
    public Function1<? super Note, Unit> onEditListener;
    public Function1<? super Note, Unit> onNoteClickListener;
    public Supplier<Unit> onSaveDone;
    public Function1<? super EditText, Unit> editTextListener;
    /**
     * Called on save with the note, the title text and the entry text, both texts empty rather
     * than null.
     */
    public Function3<? super Note, ? super String, ? super String, Unit> onSaveRequested;
    public static final Companion companion = new Companion(null);
    public final String iFeelLabel;
    public final String todayLabel;
    public final String yesterdayLabel;
    public final String pastSuffix;
    /**
     * Holds the note list, starting empty; every assignment, even of the same list, ends in
     * notifyDataSetChanged.
     */
    public final ReadWriteProperty itemsDelegate;
    /**
     * Mood checker id of the note under edit, or null; compared in getItemViewType and reset by
     * clearEditing.
     */
    public Long editingNoteId;
    /**
     * Prefilled into the editable card; while non-null it also switches today's date label to the
     * short capitalized form.
     */
    public String draftTitle;
    /**
     * Computed once on first use, so today and yesterday stay fixed at the moment of the first
     * label formatted and are not re-read on later binds.
     */
    public final Lazy todayCalendar$delegate;
    public final Lazy yesterdayCalendar$delegate;
    /**
     * A format holds null if building it threw; the lazy keeps that null instead of retrying, so
     * later labels fall back to empty text.
     */
    public final Lazy dayFormat$delegate;
    public final Lazy timeFormat$delegate;

    public DayTaskJournal(
            String iFeelText,
            String todayText,
            String yesterdayText,
            String pastSuffix,
            Long editingNoteId,
            String draftTitle) {
        super();
        // Only the four labels are required; editingNoteId and draftTitle may be null.
        Intrinsics.checkNotNullParameter(iFeelText, "iFeelText");
        Intrinsics.checkNotNullParameter(todayText, "todayText");
        Intrinsics.checkNotNullParameter(yesterdayText, "yesterdayText");
        Intrinsics.checkNotNullParameter(pastSuffix, "pastSuffix");
        this.iFeelLabel = iFeelText;
        this.todayLabel = todayText;
        this.yesterdayLabel = yesterdayText;
        this.pastSuffix = pastSuffix;
        this.editingNoteId = editingNoteId;
        this.draftTitle = draftTitle;
        Delegates unused = Delegates.INSTANCE;
        final List items = CollectionsKt.emptyList();
        this.itemsDelegate =
                new ObservableProperty<List<? extends Note>>(items) {
                    @Override
                    public void afterChange(KProperty<?> property, List<? extends Note> oldList, List<? extends Note> newList) {
                        Intrinsics.checkNotNullParameter(property, "property");
                        List oldx = (List<Note>) oldList;
                        List newx = (List<Note>) newList;
                        // Any change redraws every row; old and new lists are not diffed.
                        DayTaskJournal.this.notifyDataSetChanged();
                    }
                };
        this.todayCalendar$delegate = LazyKt.lazy(CurrentCalendarSupplier.instance);
        // Yesterday is its own calendar, taken one day before the moment of its first access.
        this.yesterdayCalendar$delegate = LazyKt.lazy(YesterdayCalendarSupplier.instance);

        final class DayFormatSupplier extends Lambda<SimpleDateFormat> implements Supplier<SimpleDateFormat> {
            @Override
            public final SimpleDateFormat invoke() {
                SimpleDateFormat simpleDateFormat;
                try {
                    // Two-digit day, short month name and four-digit year, in the device's default
                    // locale.
                    simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                } catch (Exception e) {
                    Exception exc = e;
                    // Report the failure, then store null so callers produce an empty label.
                    Function1<Throwable, Unit> onError = DayTaskJournal.this.getOnErrorListener();
                    if (onError != null) {
                        Unit unit = (Unit) onError.invoke(exc);
                    }
                    simpleDateFormat = null;
                }
                return simpleDateFormat;
            }

            public DayFormatSupplier() {
                super(0);
            }
        }
        this.dayFormat$delegate = LazyKt.lazy(new DayFormatSupplier());

        final class TimeFormatSupplier extends Lambda<SimpleDateFormat> implements Supplier<SimpleDateFormat> {
            @Override
            public final SimpleDateFormat invoke() {
                SimpleDateFormat simpleDateFormat;
                try {
                    // 12-hour clock followed directly by the AM/PM marker, in the default locale.
                    simpleDateFormat = new SimpleDateFormat("hh:mma", Locale.getDefault());
                } catch (Exception e) {
                    Exception exc = e;
                    Function1<Throwable, Unit> onError = DayTaskJournal.this.getOnErrorListener();
                    if (onError != null) {
                        Unit unit = onError.invoke(exc);
                    }
                    simpleDateFormat = null;
                }
                return simpleDateFormat;
            }

            public TimeFormatSupplier() {
                super(0);
            }
        }
        this.timeFormat$delegate = LazyKt.lazy(new TimeFormatSupplier());
    }

    public final void setOnEditListener(Function1<? super Note, Unit> listener) {
        this.onEditListener = listener;
    }

    public final void setOnNoteClickListener(Function1<? super Note, Unit> listener) {
        this.onNoteClickListener = listener;
    }

    public final void setOnSaveDone(Supplier<Unit> listener) {
        this.onSaveDone = listener;
    }

    public final void setOnEditTextReady(Function1<? super EditText, Unit> listener) {
        this.editTextListener = listener;
    }

    public final void setOnSaveRequested(
            Function3<? super Note, ? super String, ? super String, Unit> listener) {
        this.onSaveRequested = listener;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    // -10 marks a note that is shown with the editable layout
    @Override
    public int getItemViewType(int position) {
        // The note whose mood checker id equals editingNoteId is forced to -10 only while its
        // entry is null or empty; otherwise its type decides. Example: with editingNoteId 7, note
        // 7 with entry "" gives -10, while note 7 with entry "walked" and a non-EDITABLE type
        // gives 0.
        Long editingId = this.editingNoteId;
        if (editingId != null
                && Intrinsics.areEqual(getItems().get(position).getMoodCheckerId(), this.editingNoteId)) {
            CharSequence entry = getItems().get(position).getEntry();
            boolean z = entry == null || entry.length() == 0;
            if (z) {
                return -10;
            }
        }
        return getItems().get(position).getType() == Note.Type.EDITABLE ? -10 : 0;
    }

    public final Function1<Throwable, Unit> getOnErrorListener() {
        return (Function1<Throwable, Unit>) this.onErrorListener;
    }

    /**
     * -10 gets the editable layout, any other view type the read-only one. Only EDITABLE notes and
     * the note under edit, matched by the mood checker id that only REMOTE notes carry, get -10.
     */
    public final int layoutIdFor(int viewType) {
        if (viewType == -10) {
            return com.jalvetec.app.R.layout.item_journal_note_editable;
        }
        return com.jalvetec.app.R.layout.item_journal_note;
    }

    public final Function1<Note, Unit> getOnEditListener() {
        return (Function1<Note, Unit>) this.onEditListener;
    }

    public final Function1<Note, Unit> getOnNoteClickListener() {
        return (Function1<Note, Unit>) this.onNoteClickListener;
    }

    public final Supplier<Unit> getOnSaveDone() {
        return this.onSaveDone;
    }

    public final Function1<EditText, Unit> getOnEditTextReady() {
        return (Function1<EditText, Unit>) this.editTextListener;
    }

    public final Function3<Note, String, String, Unit> getOnSaveRequested() {
        return (Function3<Note, String, String, Unit>) this.onSaveRequested;
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Applies the same view-type rule used at creation, so the branch chosen in bind matches
        // the layout that was inflated.
        boolean isEditable = layoutIdFor(getItemViewType(position)) ==
                com.jalvetec.app.R.layout.item_journal_note_editable;
        holder.bind(getItems().get(position), isEditable);
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the layout chosen for this view type under parent; the holder then caches the
        // views both layouts share.
        return new NoteViewHolder(
                UiExtensionsKt.inflate(parent, layoutIdFor(viewType), false));
    }

    /**
     * Drops the draft and the editing id and redraws all rows, so the note under edit goes back to
     * the layout its type alone selects.
     */
    public final void clearEditing() {
        this.draftTitle = null;
        this.editingNoteId = null;
        notifyDataSetChanged();
    }

    public final void setItems(List<Note> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Goes through the delegate so that swapping the list triggers the full refresh.
        this.itemsDelegate.setValue(this, propertyDelegates[0], list);
    }

    public final Calendar getTodayCalendar() {
        return (Calendar) this.todayCalendar$delegate.getValue();
    }

    public final Calendar getYesterdayCalendar() {
        return (Calendar) this.yesterdayCalendar$delegate.getValue();
    }

    public final SimpleDateFormat getDayFormat() {
        return (SimpleDateFormat) this.dayFormat$delegate.getValue();
    }

    public final SimpleDateFormat getTimeFormat() {
        return (SimpleDateFormat) this.timeFormat$delegate.getValue();
    }

    public final List<Note> getItems() {
        return (List) this.itemsDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Caches the three views shared by both layouts; all other views are found by id on each bind,
     * and a missing one makes the not-null check throw.
     */
    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final FeelingInfoView feelingInfoView;
        public final AppCompatTextView dateView;
        public final AppCompatTextView titleView;

        public NoteViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.feelingInfoView = (FeelingInfoView) itemView.findViewById(com.jalvetec.app.R.id.feelingInfo);
            this.dateView = (AppCompatTextView) itemView.findViewById(com.jalvetec.app.R.id.tvDate);
            this.titleView = (AppCompatTextView) itemView.findViewById(com.jalvetec.app.R.id.tvTitle);
        }

        public final void bind(Note note, boolean isEditable) {
            Intrinsics.checkNotNullParameter(note, "note");
            // isEditable must match the inflated layout, because each branch looks up the ids of
            // its own layout.
            if (isEditable) {
                bindEditable(note);
            } else {
                bindReadOnly(note);
            }
        }

        /**
         * The title is shown only when the note has at least one emotion, and the title view is
         * hidden whenever its text is empty; null emotions count as an empty list for the feeling
         * view.
         */
        public final void bindHeader(Note note, boolean editable) {
            List<Emotion> infoList = note.getEmotions();
            if (infoList == null) {
                infoList = CollectionsKt.emptyList();
            }
            if (!infoList.isEmpty()) {
                TextView textView = this.titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "titleView");
                textView.setText(note.getTitle());
            } else {
                TextView textView2 = this.titleView;
                Intrinsics.checkNotNullExpressionValue(textView2, "titleView");
                textView2.setText("");
            }
            AppCompatTextView appCompatTextView = this.titleView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "titleView");
            AppCompatTextView appCompatTextView2 = this.titleView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "titleView");
            CharSequence charSequence = appCompatTextView2.getText();
            Intrinsics.checkNotNullExpressionValue(charSequence, "titleView.text");
            UiExtensionsKt.setVisible(appCompatTextView, charSequence.length() > 0);
            TextView textView3 = this.dateView;
            Intrinsics.checkNotNullExpressionValue(textView3, "dateView");
            textView3.setText(formatDateLabel(note.getCreated(), editable));
            this.feelingInfoView.setInfoList(infoList);
        }

        public final void bindEditable(final Note note) {
            final View view = this.itemView;
            boolean z = true;
            bindHeader(note, true);
            List infoList = note.getEmotions();
            // Without emotions the title stays empty from bindHeader, and the draft is prefixed to
            // the entry text instead: draft "Calm " and entry "walked" give "Calm walked".
            if (infoList == null || infoList.isEmpty()) {
                String draftText = DayTaskJournal.this.draftTitle;
                StringBuilder append = new StringBuilder().append(draftText != null ? draftText : "");
                String content = append.append(note.getEntryText()).toString();
                ((AppCompatEditText) view
                        .findViewById(com.jalvetec.app.R.id.etEntry))
                        .setText(content);
            } else {
                // With emotions the draft replaces the note title that bindHeader set, and a null
                // draft empties it.
                TextView textView = this.titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "titleView");
                String draft = DayTaskJournal.this.draftTitle;
                if (draft == null) {
                    draft = "";
                }
                textView.setText(draft);
                String entryText2 = note.getEntryText();
                ((AppCompatEditText) view
                        .findViewById(com.jalvetec.app.R.id.etEntry))
                        .setText(entryText2);
            }
            ((AppCompatEditText) view
                    .findViewById(com.jalvetec.app.R.id.etEntry))
                    .requestFocus();
            ((AppCompatEditText) view
                    .findViewById(com.jalvetec.app.R.id.etEntry))
                    .postDelayed(
                            new Runnable() {
                                @Override
                                public final void run() {
                                    // Runs 200 ms after binding and reads the listener only then,
                                    // so a listener set in the meantime still receives the entry
                                    // field.
                                    Function1<EditText, Unit> onEditText = DayTaskJournal.this.getOnEditTextReady();
                                    if (onEditText != null) {
                                        AppCompatEditText appCompatEditText =
                                                (AppCompatEditText) view.findViewById(com.jalvetec.app.R.id.etEntry);
                                        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etEntry");
                                        Unit unit = onEditText.invoke(appCompatEditText);
                                    }
                                }
                            },
                            200L);
            // Places the cursor at the end of the prefilled text; a null Editable gives position
            // 0.
            EditText editText =
                    (AppCompatEditText) view.findViewById(com.jalvetec.app.R.id.etEntry);
            AppCompatEditText etEntry = (AppCompatEditText) view.findViewById(com.jalvetec.app.R.id.etEntry);
            Intrinsics.checkNotNullExpressionValue(etEntry, "etEntry");
            Editable text = etEntry.getText();
            editText.setSelection(text != null ? text.length() : 0);
            // Visibility is recomputed because the branch above may have replaced the title text
            // that bindHeader set.
            AppCompatTextView appCompatTextView = this.titleView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "titleView");
            AppCompatTextView appCompatTextView2 = this.titleView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "titleView");
            CharSequence charSequence = appCompatTextView2.getText();
            Intrinsics.checkNotNullExpressionValue(charSequence, "titleView.text");
            if (charSequence.length() <= 0) {
                z = false;
            }
            UiExtensionsKt.setVisible(appCompatTextView, z);
            ((GradientStrokeContainer)
                    view.findViewById(com.jalvetec.app.R.id.btnSave))
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    // Reads the title and entry shown on screen at click time,
                                    // turning null into empty text, then requests the save and
                                    // only afterwards signals that saving is done.
                                    AppCompatTextView appCompatTextView3 = DayTaskJournal.NoteViewHolder.this.titleView;
                                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "titleView");
                                    CharSequence text2 = appCompatTextView3.getText();
                                    String title;
                                    if (text2 == null || (title = text2.toString()) == null) {
                                        title = "";
                                    }
                                    AppCompatEditText etEntry2 = (AppCompatEditText) view.findViewById(com.jalvetec.app.R.id.etEntry);
                                    Intrinsics.checkNotNullExpressionValue(etEntry2, "etEntry");
                                    Editable text3 = etEntry2.getText();
                                    String entryText3;
                                    if (text3 == null || (entryText3 = text3.toString()) == null) {
                                        entryText3 = "";
                                    }
                                    Function3<Note, String, String, Unit> onSaveRequested = DayTaskJournal.this.getOnSaveRequested();
                                    if (onSaveRequested != null) {
                                        Unit unit = onSaveRequested.invoke(note, title, entryText3);
                                    }
                                    Supplier<Unit> onSaveDone = DayTaskJournal.this.getOnSaveDone();
                                    if (onSaveDone != null) {
                                        Unit unit2 = onSaveDone.invoke();
                                    }
                                }
                            });
        }

        /**
         * Shows the time and the note's entry; tapping the row and tapping btnEdit go to separate
         * listeners, each read at click time.
         */
        public final void bindReadOnly(final Note note) {
            final View view = this.itemView;
            bindHeader(note, false);
            TextView tvTime =
                    (AppCompatTextView) view.findViewById(com.jalvetec.app.R.id.tvTime);
            Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
            tvTime.setText(formatTime(note.getCreated()));
            TextView tvEntry =
                    (AppCompatTextView) view.findViewById(com.jalvetec.app.R.id.tvEntry);
            Intrinsics.checkNotNullExpressionValue(tvEntry, "tvEntry");
            // Uses getEntry, whereas the editable card fills its field from getEntryText.
            tvEntry.setText(note.getEntry());
            view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            Function1<Note, Unit> onNoteClick = DayTaskJournal.this.getOnNoteClickListener();
                            if (onNoteClick != null) {
                                Unit unit = onNoteClick.invoke(note);
                            }
                        }
                    });
            ((AppCompatTextView) view.findViewById(com.jalvetec.app.R.id.btnEdit))
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    Function1<Note, Unit> onEdit = DayTaskJournal.this.getOnEditListener();
                                    if (onEdit != null) {
                                        Unit unit = onEdit.invoke(note);
                                    }
                                }
                            });
        }

        /**
         * Checks today first, then yesterday, then falls back to the formatted day; the day text
         * is computed up front even when a relative label is returned.
         */
        public final String formatDateLabel(Date date, boolean editable) {
            Calendar createDay = Calendar.getInstance();
            createDay.setTime(date);
            SimpleDateFormat dayFormat = DayTaskJournal.this.getDayFormat();
            String format = dayFormat != null ? dayFormat.format(date) : null;
            Calendar calendar = createDay;
            Intrinsics.checkNotNullExpressionValue(calendar, "createDay");
            if (isToday(calendar)) {
                return DayTaskJournal.this.draftTitle != null || editable
                        ? StringsKt.capitalize(DayTaskJournal.this.iFeelLabel)
                        : DayTaskJournal.this.todayLabel + ' ' + DayTaskJournal.this.iFeelLabel + ":";
            }
            if (isYesterday(calendar)) {
                return DayTaskJournal.this.yesterdayLabel + ":";
            }
            // Older dates read as the formatted day, a space, pastSuffix and a colon, or as empty
            // text when the day format could not be built.
            if (format == null) {
                return "";
            }
            return format + ' ' + DayTaskJournal.this.pastSuffix + ":";
        }

        public final String formatTime(Date date) {
            SimpleDateFormat timeFormat = DayTaskJournal.this.getTimeFormat();
            // Returns empty text when the time format is unavailable.
            if (timeFormat != null) {
                String format = timeFormat.format(date);
                if (format != null) {
                    return format;
                }
            }
            return "";
        }

        // compares year (1) and day of year (6)
        public final boolean isToday(Calendar calendar) {
            // Both calendars come from Calendar.getInstance, so day boundaries follow the default
            // time zone.
            return DayTaskJournal.this.getTodayCalendar().get(1) == calendar.get(1)
                    && DayTaskJournal.this.getTodayCalendar().get(6) == calendar.get(6);
        }

        public final boolean isYesterday(Calendar calendar) {
            // The year is compared too, so the same day of year in another year does not match.
            return DayTaskJournal.this.getYesterdayCalendar().get(1) == calendar.get(1)
                    && DayTaskJournal.this.getYesterdayCalendar().get(6) == calendar.get(6);
        }
    }

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
