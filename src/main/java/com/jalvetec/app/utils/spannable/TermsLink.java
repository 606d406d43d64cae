/*
 * Click callback for the terms-and-conditions words in the sign-up text. When invoked, it opens
 * the terms URL from string resources in a browser launched from the fragment, then records a
 * TERMS_CONDITIONS_LINK navigation event through the analytics API.
 * SpannableHelper.buildTermsAndPrivacyText creates it alongside PrivacyLink, which does the same
 * for the privacy URL.
 */
package com.jalvetec.app.utils.spannable;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jalvetec.app.R;

import unnamed.AnalyticsEvents;
import unnamed.MixpanelApi;
import unnamed.AnalyticsEvent2;
import unnamed.Supplier;
import unnamed.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermsLink extends Lambda implements Supplier {
    public final Context context;
    public final Fragment fragment;
    public final MixpanelApi mixpanelApi;
    public final String termsText;
    public final String privacyText;

    public TermsLink(Context context, Fragment fragment, MixpanelApi mixpanelApi, String termsText, String privacyText) {
        super(0);
        this.context = context;
        this.fragment = fragment;
        this.mixpanelApi = mixpanelApi;
        this.termsText = termsText;
        this.privacyText = privacyText;
    }

    public final void openTermsConditions() {
        String string = this.context.getString(R.string.terms_conditions_url);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.terms_conditions_url)");
        // The event is logged only after the browser call returns, so a throw there leaves no
        // event.
        UiExtensionsKt.openBrowserFromFragment(this.fragment, string);
        AnalyticsEvents.userNavigation(this.mixpanelApi, AnalyticsEvent2.TERMS_CONDITIONS_LINK);
    }

    @Override
    public Object invoke() {
        openTermsConditions();
        return Unit.INSTANCE;
    }
}
