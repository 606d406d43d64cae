/*
 * Click callback that opens the privacy policy URL from string resources in a browser launched
 * from the given fragment; unlike PrivacyLink, it records no analytics event.
 * SpannableHelper.buildPrivacyPolicyText attaches it to the privacy words through a
 * ClickableLinkSpan.
 */
package com.jalvetec.app.utils.spannable;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jalvetec.app.R;

import unnamed.Supplier;
import unnamed.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyLink extends Lambda implements Supplier {
    public final Context context;
    public final Fragment fragment;
    public final String text;

    public PrivacyPolicyLink(Context context, Fragment fragment, String text) {
        super(0);
        this.context = context;
        this.fragment = fragment;
        this.text = text;
    }

    public final void openPrivacyPolicy() {
        String string = this.context.getString(R.string.privacy_policy_url);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.privacy_policy_url)");
        UiExtensionsKt.openBrowserFromFragment(this.fragment, string);
    }

    @Override
    public Object invoke() {
        openPrivacyPolicy();
        return Unit.INSTANCE;
    }
}
