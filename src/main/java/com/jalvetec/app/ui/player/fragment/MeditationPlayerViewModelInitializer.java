/*
 * Lazily supplies the meditation player's view model for a fragment. invoke goes from the
 * fragment's activity to the application, which must be a JalveTecApplication, then to its app
 * component and that component's view-model factory. It then asks a ViewModelProvider scoped to
 * the fragment for ViewModelMeditationPlayer, so calls for the same fragment get back the same
 * view model while it lives. A missing link anywhere in that chain ends in the
 * NullPointerException at the end.
 */
package com.jalvetec.app.ui.player.fragment;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvetec.app.app.JalveTecApplication;

import unnamed.AppComponent;
import unnamed.AppViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewModelMeditationPlayer;

public final class MeditationPlayerViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final ViewModel invoke() {
        Activity activity = fragment.getActivity();
        Application fallback = null;
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        // An application of any other class becomes null here rather than failing the cast.
        JalveTecApplication jalveTecApplication = (JalveTecApplication) (application instanceof JalveTecApplication
                ? application : fallback);
        if (jalveTecApplication != null) {
            AppComponent component = jalveTecApplication.getAppComponent();
            if (component != null) {
                AppViewModelFactory factory = component.viewModelFactory();
                // The provider is scoped to the fragment, not the activity, so each player
                // fragment gets its own view model built by the injected factory.
                return new ViewModelProvider(fragment, factory).get(ViewModelMeditationPlayer.class);
            }
        }
        // Thrown when the fragment has no activity, the application is not JalveTecApplication, or
        // the component is null, so the view model must be first read after attach.
        throw new NullPointerException("Call activity before it attached");
    }

    public MeditationPlayerViewModelInitializer(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
