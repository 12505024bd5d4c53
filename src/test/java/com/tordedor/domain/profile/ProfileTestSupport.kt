package com.tordedor.domain.profile

import com.tordedor.AppTestHost
import com.tordedor.utils.network.NetworkConnectionObserver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import stubserver.State
import tech.pm.apm.core.common.data.model.AccountInfo
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent

/**
 * What the profile, sign-up and verification job tests share: the network module's host set to
 * the server stand-in as the remote config sets it and the connection watched as the application
 * does, a user the server knows and whose token the network module sends, as the app's
 * NetworkContract does after a login, and waiting for the answers that the use cases deliver on
 * the main thread.
 */
fun AppTestHost.withAppNetwork(): AppTestHost = apply {
    OkHttpNetworkComponent.update(app, server.hostAndPort(), "")
    NetworkConnectionObserver.init(app)
}

fun AppTestHost.signIn(phone: String, password: String = "secret1"): State.User =
    server.state().register(password, "player$phone@example.com", phone, 1).also { user ->
        val token = server.state().issueToken(user)
        OkHttpNetworkComponent.init(app, object : NetworkContract {
            override fun getToken(): String = token
            override fun getNumber(): String = user.number
            override fun getUserLanguage(): String = "en"
            override fun cancelOkhttp() = Unit
            override fun sendUserTokenExpired() = Unit
            override fun isUserAuthenticated(): Boolean = true
        })
    }

/**
 * The account manager of a signed-out app, for the paths that only read it (its implementation
 * waits out of the build): flags are false, statuses the first of their kind, objects null; the
 * names of the calls are recorded.
 */
fun signedOutAccountManager(calls: MutableList<String> = mutableListOf()): AccountManager =
    Proxy.newProxyInstance(AccountManager::class.java.classLoader, arrayOf(AccountManager::class.java)) { _, method, _ ->
        calls += method.name
        when {
            method.returnType == java.lang.Boolean.TYPE -> false
            method.returnType.isEnum -> method.returnType.enumConstants.first()
            else -> null
        }
    } as AccountManager

/** The signed-in account as the account manager holds it after the profile has loaded. */
fun signedInAccountManager(info: AccountInfo?): AccountManager =
    Proxy.newProxyInstance(AccountManager::class.java.classLoader, arrayOf(AccountManager::class.java)) { _, method, _ ->
        when {
            method.name == "getAccountInfo" -> info
            method.returnType == java.lang.Boolean.TYPE -> method.name == "isUserAuthenticated"
            method.returnType.isEnum -> method.returnType.enumConstants.first()
            else -> null
        }
    } as AccountManager

fun <T : Any> AppTestHost.await(source: Observable<T>): T {
    val values = mutableListOf<T>()
    val errors = mutableListOf<Throwable>()
    source.subscribe({ values += it }, { errors += it })
    waitUntil("the answer") { values.isNotEmpty() || errors.isNotEmpty() }
    if (errors.isNotEmpty()) throw AssertionError("the request failed", errors.first())
    return values.first()
}

fun <T : Any> AppTestHost.await(source: Single<T>): T = await(source.toObservable())

fun AppTestHost.awaitError(source: Completable): Throwable? {
    var done = false
    var error: Throwable? = null
    source.subscribe({ done = true }, { error = it; done = true })
    waitUntil("the completion") { done }
    return error
}
