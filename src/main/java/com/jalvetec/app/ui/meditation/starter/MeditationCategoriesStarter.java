/*
 * Opens the meditation categories screen as a single fragment tagged
 * "FragmentMeditationCategories" in the navigator's container. showCategories reuses an existing
 * fragment with that tag and passes it the course id, title and origin; otherwise it creates a new
 * MeditationCategoriesFragment. Either way, the fragment replaces the container's content and is
 * pushed on the back stack under the tag name. Parent records where the screen was opened from and
 * is parcelled by name.
 */
package com.jalvetec.app.ui.meditation.starter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.BaseNavigator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MeditationCategoriesFragment;

public final class MeditationCategoriesStarter extends BaseNavigator {

    /**
     * The one shared starter through which callers reach showCategories.
     */
    public final static MeditationCategoriesStarter INSTANCE = new MeditationCategoriesStarter();

    public enum Parent implements Parcelable {
        /**
         * The only origin constant; it is parcelled by name, so renaming it breaks restoring saved
         * values.
         */
        CHECK_UP;

        public static final Parcelable.Creator<Parent> CREATOR = new CategoryParentCreator();

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(name());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class CategoryParentCreator implements Parcelable.Creator<Parent> {

            @Override
            public final Parent createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // An unknown name makes valueOf throw IllegalArgumentException, and a null string
                // makes it throw NullPointerException.
                return Enum.valueOf(Parent.class, in.readString());
            }

            @Override
            public final Parent[] newArray(int size) {
                return new Parent[size];
            }
        }
    }

    public final void showCategories(FragmentManager fragmentManager, Long courseId, String categoryTitle,
            Parent openFrom) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // A found fragment gets the new arguments through putArguments instead of being rebuilt. A
        // tagged fragment of another type is still used, but its arguments are left unchanged.
        Fragment fragment = fragmentManager.findFragmentByTag("FragmentMeditationCategories");
        if (fragment != null) {
            // Reuse the existing fragment and hand it the new arguments.
            if (fragment instanceof MeditationCategoriesFragment) {
                ((MeditationCategoriesFragment) fragment).putArguments(courseId, categoryTitle, openFrom);
            }
        } else {
            fragment = MeditationCategoriesFragment.Companion.newInstance(courseId, categoryTitle, openFrom);
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.findFrag\u2026 categoryTitle, openFrom)");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // Each call pushes a new back-stack entry named after the tag, even when an existing
        // fragment is reused.
        setupTransaction(transaction).replace(getContainerId(), fragment, "FragmentMeditationCategories").addToBackStack("FragmentMeditationCategories").commit();
    }
}
