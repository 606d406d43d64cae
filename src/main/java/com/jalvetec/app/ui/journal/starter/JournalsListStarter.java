/*
 * Opens the journal list as a single fragment tagged "FragmentJournalList" in the navigator's
 * container. If the fragment manager already holds a fragment with that tag, it is reused and
 * handed the new arguments; otherwise a new JournalFragment is built. The static and
 * default-argument entry points all end in the instance method showJournalList, which also pushes
 * a back-stack entry under the same tag. popJournalList uses that entry name to return to the
 * list. Parent is parcelled by its constant name.
 */
package com.jalvetec.app.ui.journal.starter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.app.data.universal.models.ReadableVerse;

import unnamed.BaseNavigator;
import unnamed.JournalFragment;
import kotlin.jvm.internal.Intrinsics;

public final class JournalsListStarter extends BaseNavigator {

    /**
     * The one shared starter; the static entry points and the Companion alias all call through
     * this object.
     */
    public final static JournalsListStarter INSTANCE = new JournalsListStarter();

    /** The same instance under the name FragmentNoteEditor calls. */
    public final static JournalsListStarter Companion = INSTANCE;

    /** The list with no verse, course or parent, as the main activity's deep link opens it. */
    public static void showJournalList(FragmentManager fragmentManager) {
        INSTANCE.showJournalList(fragmentManager, null, null, null);
    }

    // Default-argument variant: bits 2, 4 and 8 of the mask replace verse, id and parent with null.
    public static void showJournalListDefault(JournalsListStarter starter, FragmentManager fragmentManager,
            ReadableVerse readableVerse, Long courseId, Parent openFrom, int mask, Object marker) {
        // Each set bit nulls one argument. For example, mask 12 (8 + 4) clears courseId and
        // openFrom and keeps readableVerse; mask 14 clears all three.
        starter.showJournalList(fragmentManager, (mask & 2) != 0 ? null : readableVerse,
                (mask & 4) != 0 ? null : courseId, (mask & 8) != 0 ? null : openFrom);
    }

    /** The same default-argument form under the name EmotionReadingFragment calls. */
    public static void showJournalList$default(JournalsListStarter starter, FragmentManager fragmentManager,
            ReadableVerse readableVerse, Long courseId, Parent openFrom, int mask, Object marker) {
        showJournalListDefault(starter, fragmentManager, readableVerse, courseId, openFrom, mask, marker);
    }

    /**
     * Parcelled by constant name, so renaming a constant breaks restoring any Parent already
     * written to a parcel or saved state.
     */
    public enum Parent implements Parcelable {
        BIBLE_READING,
        SUGGESTIONS;

        public static final Parcelable.Creator<Parent> CREATOR = new JournalParentCreator();

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(name());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class JournalParentCreator implements Parcelable.Creator<Parent> {

            @Override
            public final Parent createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // NullPointerException if the parcel gives back null.
                return Enum.valueOf(Parent.class, in.readString());
            }

            @Override
            public final Parent[] newArray(int size) {
                return new Parent[size];
            }
        }
    }

    public final void showJournalList(FragmentManager fragmentManager, ReadableVerse readableVerse, Long courseId,
            Parent openFrom) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // The tag lookup is what makes the screen a single instance: a second call finds the first
        // fragment and reuses it instead of stacking a copy.
        Fragment fragment = fragmentManager.findFragmentByTag("FragmentJournalList");
        if (fragment != null) {
            // Reuse the existing fragment and hand it the new arguments.
            if (fragment instanceof JournalFragment) {
                ((JournalFragment) fragment).storeArguments(courseId, readableVerse, openFrom);
            }
        } else {
            fragment = JournalFragment.Companion.newInstance(courseId, readableVerse, openFrom);
        }
        // Throws a NullPointerException if the fragment is null; with the branches above it always
        // holds either the found or the new fragment.
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.findFrag\u2026 readableVerse, openFrom)");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // The back-stack entry name matches the tag so that popJournalList can find it. Each call
        // adds a new entry, even when the fragment is reused, and commit runs the transaction
        // asynchronously.
        setupTransaction(transaction).replace(getContainerId(), fragment, "FragmentJournalList").addToBackStack("FragmentJournalList").commit();
    }

    public final void popJournalList(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // With flags 0, every entry added after the most recent "FragmentJournalList" entry is
        // popped and that entry itself stays, so the list ends up on top.
        fragmentManager.popBackStack("FragmentJournalList", 0);
    }
}
