package com.jalvetec.app.ui.auth

import android.os.Bundle
import com.jalvetec.app.R
import com.jalvetec.app.ui.base.ActivityBase
import unnamed.ActivityAuthBinding
import unnamed.AnalyticsSection
import unnamed.AuthFragment
import unnamed.SplashFragment

/**
 * The launcher: hosts the splash, which routes to sign in, the onboarding reminder, the paywall or
 * ActivityMain; the auth, sign-in and sign-up screens open in the same container. Started by
 * AuthActivityNavigator (with AUTH_SOURCE) it shows the auth screen in the splash's place.
 */
class ActivityAuth : ActivityBase() {

    override fun getScreenName() = "ActivityAuth"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAuthBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            val source = intent.getIntExtra(AUTH_SOURCE, -2)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, if (source == -2) SplashFragment() else AuthFragment.newInstance(AnalyticsSection.values().getOrNull(source)))
                .commit()
        }
    }

    companion object {
        /** The section (ordinal, -1 for none) that opened the auth screen. */
        const val AUTH_SOURCE = "auth_source"
    }
}
