/*
 * Creates the BackgroundsViewModel2 for a fragment by walking from the fragment to its activity
 * and application, then using the application component's view model factory. The view model comes
 * from a ViewModelProvider scoped to the fragment, so repeated calls for the same fragment return
 * the instance kept in its store.
 */
package com.jalvetec.app.ui.background.fragment;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvetec.app.app.JalveTecApplication;

import unnamed.AppComponent;
import unnamed.BackgroundsViewModel2;
import kotlin.jvm.internal.Lambda;
import unnamed.Supplier;

public final class ViewModelInitializer extends Lambda implements Supplier {
    public final Fragment fragment;

    public ViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModel get() {
        JalveTecApplication app;
        Application application;
        // Any missing link ends in the NullPointerException below: no activity yet, an application
        // of another class, or a null component. get must therefore run only once the fragment is
        // attached.
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            application = null;
        } else {
            application = activity.getApplication();
        }
        if (application instanceof JalveTecApplication) {
            app = (JalveTecApplication) application;
        } else {
            app = null;
        }
        if (app != null) {
            AppComponent appComponent = app.getAppComponent();
            if (appComponent != null) {
                return new ViewModelProvider(this.fragment, appComponent.viewModelFactory()).get(BackgroundsViewModel2.class);
            }
        }
        throw new NullPointerException("Call activity before it attached");
    }
}
