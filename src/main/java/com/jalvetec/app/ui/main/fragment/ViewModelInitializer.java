package com.jalvetec.app.ui.main.fragment;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvetec.app.app.JalveTecApplication;

import unnamed.AppComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewModelSuggestions;

/**
 * Builds the suggestions view model with the application's view model factory.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final ViewModel invoke() {
        Activity activity = fragment.getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        JalveTecApplication jalveTecApplication = application instanceof JalveTecApplication
                ? (JalveTecApplication) application : null;
        if (jalveTecApplication != null) {
            AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
                return new ViewModelProvider(fragment, appComponent.viewModelFactory()).get(ViewModelSuggestions.class);
            }
        }
        // Thrown when the fragment has no activity, the application is not a JalveTecApplication,
        // or it has no app component.
        throw new NullPointerException("Call activity before it attached");
    }

    public ViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
