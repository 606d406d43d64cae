/*
 * Creates the view model lazily for FragmentNoteEditor. invoke walks from the fragment to its
 * activity and application, takes the ViewModelProvider.Factory from the AppComponent, and returns
 * the JournalViewModel scoped to that fragment.
 */
package com.jalvetec.app.ui.journal;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jalvetec.app.app.JalveTecApplication;

import unnamed.AppComponent;
import unnamed.JournalViewModel;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves JournalViewModel through the application's component. The fragment must be attached to
 * an activity whose application is JalveTecApplication with a non-null AppComponent; otherwise c
 * throws NullPointerException.
 */
public final class NoteEditorViewModelLoader extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final ViewModel invoke() {
        Activity activity = fragment.getActivity();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        // Any Application that is not a JalveTecApplication is handled like a missing activity and
        // ends in the same exception.
        JalveTecApplication app = application instanceof JalveTecApplication
                ? (JalveTecApplication) application : null;
        if (app != null) {
            AppComponent appComponent = app.getAppComponent();
            if (appComponent != null) {
                ViewModelProvider.Factory factory = appComponent.viewModelFactory();
                // Scoped to the fragment's ViewModelStore, so this fragment gets the same instance
                // back until that store is cleared.
                return new ViewModelProvider(fragment, factory).get(JournalViewModel.class);
            }
        }
        throw new NullPointerException("Call activity before it attached");
    }

    public NoteEditorViewModelLoader(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
