package com.tordedor.presentation

import com.tordedor.app.AndroidApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tech.pm.apm.core.auth.common.data.Authentication

/**
 * A signed-in player in the running app, as the login form leaves it: the server stand-in's
 * /api/login answer handed to the app's AccountManager (what the login module calls on success).
 */
object AppSignIn {

    fun signIn(login: String, password: String) {
        val component = AndroidApplication.getApplicationComponent()
        val body = JSONObject().put("login", login).put("password", password).toString()
        val answer = OkHttpClient().newCall(
            Request.Builder().url(ScreensAppRun.server.baseUrl() + "api/login")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { check(it.isSuccessful) { "login answered ${it.code}" }; it.body!!.string() }
        component.accountManager().login(component.gson().fromJson(answer, Authentication::class.java))
        ScreensAppRun.waitUntil("the session") { component.accountManager().isUserAuthenticated }
    }
}
