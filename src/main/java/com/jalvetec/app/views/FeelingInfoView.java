/*
 * A horizontal row of plain text labels, one per emotion's display name, rebuilt from scratch on
 * each setInfoList call.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetec.app.data.soulstate.models.Emotion;

import java.util.List;

/**
 * Shows the emotions of a journal note, one label each (DayTaskJournal, FragmentNoteDetailsBinding);
 * hidden when the note has none.
 */
public final class FeelingInfoView extends LinearLayout {
    public FeelingInfoView(Context context) {
        this(context, null);
    }

    public FeelingInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final void setInfoList(List<Emotion> infoList) {
        // Clearing first keeps repeated calls from stacking old labels beside the new ones.
        removeAllViews();
        for (Emotion emotion : infoList) {
            TextView label = new TextView(getContext());
            label.setText(emotion.getDisplayName());
            addView(label);
        }
        // An empty list hides the row. The list must not be null, since the loop reads it before
        // this check.
        setVisibility(infoList.isEmpty() ? GONE : VISIBLE);
    }
}
