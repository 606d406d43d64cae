package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource

/** The result Facebook's login screen hands back to LoginManager (no Facebook here): the user's [token]. */
object FacebookLoginResult {
    fun of(token: String): Intent {
        val permissions = setOf("email", "public_profile")
        val request = LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions, DefaultAudience.FRIENDS, "rerequest", "0", "auth-1")
        val access = AccessToken(token, "0", "facebook-user-1", permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        return Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, access))
    }
}
