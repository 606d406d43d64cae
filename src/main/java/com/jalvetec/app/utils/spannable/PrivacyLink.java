/*
 * Click callback for the privacy-policy words in the sign-up terms text. When invoked, it opens
 * the privacy policy URL from string resources in a browser launched from the fragment, then
 * records a PRIVACY_POLICY_LINK navigation event through the analytics API.
 * SpannableHelper.buildTermsAndPrivacyText creates it, and ClickableLinkSpan.onClick runs it.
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

public final class PrivacyLink extends Lambda implements Supplier {
    public final Context context;
    public final Fragment fragment;
    public final MixpanelApi mixpanelApi;
    public final String termsText;
    public final String privacyText;

    public PrivacyLink(Context context, Fragment fragment, MixpanelApi mixpanelApi, String termsText, String privacyText) {
        super(0);
        this.context = context;
        this.fragment = fragment;
        this.mixpanelApi = mixpanelApi;
        this.termsText = termsText;
        this.privacyText = privacyText;
    }

    public final void openPrivacyPolicy() {
        String string = this.context.getString(R.string.privacy_policy_url);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.privacy_policy_url)");
        // The browser is opened before the event is logged, so if opening throws, no event is
        // recorded.
        UiExtensionsKt.openBrowserFromFragment(this.fragment, string);
        AnalyticsEvents.userNavigation(this.mixpanelApi, AnalyticsEvent2.PRIVACY_POLICY_LINK);
    }

    @Override
    public Object invoke() {
        openPrivacyPolicy();
        return Unit.INSTANCE;
    }
}
