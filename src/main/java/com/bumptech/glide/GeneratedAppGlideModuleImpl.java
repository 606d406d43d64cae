package com.bumptech.glide;

import android.content.Context;

import com.jalvetec.app.app.utils.JalvetecGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in place of the class Glide's annotation processor generates for the app's
 * AppGlideModule (the processor is not run in this build): Glide looks it up by this name and
 * applies JalvetecGlideModule through it.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final JalvetecGlideModule appGlideModule = new JalvetecGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
