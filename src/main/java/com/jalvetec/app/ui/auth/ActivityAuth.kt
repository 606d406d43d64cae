package com.jalvetec.app.ui.auth

import android.os.Bundle
import com.jalvetec.app.R
import com.jalvetec.app.ui.base.ActivityBase
import unnamed.ActivityAuthBinding
import unnamed.SplashFragment

/**
 * The launcher: hosts the splash, which routes to sign in, the onboarding reminder, the paywall or
 * ActivityMain; the sign-in and sign-up screens open in the same container. LogoutInterceptor opens
 * it again after a logout.
 */
class ActivityAuth : ActivityBase() {

    override fun getScreenName() = "ActivityAuth"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAuthBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, SplashFragment())
                .commit()
        }
    }
}
