/*
 * Configures the app's Glide setup: applyOptions gives Glide a fixed-size LRU memory cache, and
 * registerComponents adds a loader so that CoverModel objects passed to Glide are turned into
 * InputStreams by CoverModelLoaderFactory.
 */
package com.jalvetec.app.app.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import unnamed.CoverModel;
import unnamed.CoverModelLoaderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class JalvetecGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The memory cache holds 20 * 1024 * 1024 = 20,971,520 bytes.
        builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024)); // 20 MB
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        // prepend puts this CoverModel-to-InputStream factory ahead of any loaders already
        // registered for the same pair, so Glide tries it first.
        registry.prepend(CoverModel.class, InputStream.class, new CoverModelLoaderFactory());
    }
}
