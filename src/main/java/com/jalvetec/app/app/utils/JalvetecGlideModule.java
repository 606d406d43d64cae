package com.jalvetec.app.app.utils;

import android.content.Context;

import java.io.InputStream;

import unnamed.AppGlideModule;
import unnamed.CoverModel;
import unnamed.CoverModelLoaderFactory;
import unnamed.Glide;
import unnamed.GlideBuilder;
import unnamed.Intrinsics;
import unnamed.Registry;
import unnamed.SizedCache;

public final class JalvetecGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.f(context, "context");
        Intrinsics.f(builder, "builder");
        // The builder gets a SizedCache of 20 * 1024 * 1024 = 20,971,520 bytes.
        builder.b(new SizedCache(20 * 1024 * 1024)); // 20 MB
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.f(context, "context");
        Intrinsics.f(glide, "glide");
        Intrinsics.f(registry, "registry");
        // CoverModel requests go through CoverModelLoaderFactory, which supplies an InputStream.
        registry.o(CoverModel.class, InputStream.class, new CoverModelLoaderFactory());
    }
}
