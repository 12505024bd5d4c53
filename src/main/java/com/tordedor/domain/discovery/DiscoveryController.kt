/*
 * Connects a web page running inside the app with the native screen around it. Each JSON string
 * from the page is parsed into a DiscoveryRequest and dispatched by its type and id. Native
 * actions leave as DiscoveryEvent values through nativeCommandRunnable, and replies and pushed
 * events return as JSON through executeJs, which uses that same callback. The init block
 * subscribes to login, logout and account-session streams so the page hears of those changes, and
 * detachController ends those subscriptions. Both services and nativeCommandRunnable are lateinit,
 * so they must be assigned before handleEvent is called or any subscribed stream emits, otherwise
 * the access throws.
 */
package com.tordedor.domain.discovery

import android.net.Uri

import com.google.gson.Gson
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.device.DeviceIdRepository
import com.tordedor.data.discovery.DiscoveryChangePagePayload
import com.tordedor.data.discovery.DiscoveryCommonErrorPayloadRequest
import com.tordedor.data.discovery.DiscoveryCommonSuccessPayload
import com.tordedor.data.discovery.DiscoveryPayloadError
import com.tordedor.data.discovery.DiscoveryPayloadSuccess
import com.tordedor.data.discovery.DiscoveryRequest
import com.tordedor.data.discovery.DiscoveryResponse
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.discovery.LegacyRedirectType
import com.tordedor.data.discovery.LegacyRedirectType.*
import com.tordedor.data.discovery.Payload
import com.tordedor.data.discovery.Platform
import com.tordedor.data.discovery.ServiceRedirect
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.common.LoginEventPublisher
import com.tordedor.domain.common.LogoutEventPublisher
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LogWrapper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

/**
 * The login and logout publishers are plain constructor parameters because they are only read
 * while the init block subscribes.
 */
class DiscoveryController @Inject constructor(
    loginEventPublisher: LoginEventPublisher,
    logoutEventPublisher: LogoutEventPublisher,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val gson: Gson,
    private val accountManager: AccountManager,
    private val languageAppRepository: LanguageAppRepository,
    private val deviceIdRepository: DeviceIdRepository,
    private val brandRepository: BrandRepository,
    private val configRepository: ConfigRepository,
) {

    /**
     * Holds the three subscriptions made in init so detachController can end them in one call.
     */
    private val disposables = CompositeDisposable()
    /**
     * Supplies the serviceName used as the scope of pushed events and inside the proxy-prefix
     * reply; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var services: DiscoveryServices
    /**
     * Single sink for every command this controller produces, including JavaScript to run, so the
     * host decides how each one is carried out.
     */
    lateinit var nativeCommandRunnable: ((DiscoveryEvent) -> Unit)

    /**
     * Wraps the script as an ExecuteJsCode command instead of evaluating it here, keeping all
     * output on the one callback.
     */
    fun executeJs(js: String) {
        nativeCommandRunnable(ExecuteJsCode(js))
    }

    init {
        // These subscriptions start as soon as the object is built, so their lambdas depend on
        // services and nativeCommandRunnable being set before the first emission.
        disposables += loginEventPublisher.observableLoginEvent()
            .subscribe(
                {
                    // The Nothing type argument means the event carries only id, type "event" and
                    // scope, with no payload.
                    val loginEvent = DiscoveryResponse<Nothing>("user:login", "event", services.serviceName)
                    executeJs(gson.toJson(loginEvent))
                },
                { LogWrapper.e(TAG, "error", it) }
            )
        disposables += logoutEventPublisher.observableLogoutEvent()
            .subscribe(
                {
                    val logoutEvent = DiscoveryResponse<Nothing>("user:logout", "event", services.serviceName)
                    executeJs(gson.toJson(logoutEvent))
                },
                { LogWrapper.e(TAG, "error", it) }
            )
        // distinctUntilChanged after the skip lets a session through only when it differs from the
        // previous one, so repeated identical values send no duplicate balance events.
        disposables += accountManager.accountSessionObservable
            // skip the current value replayed on subscribe
            .skip(1)
            .distinctUntilChanged()
            .subscribe(
                {
                    // Only a set session triggers the balance-change event; an unset one sends
                    // nothing to the page.
                    if (it.isSet) {
                        executeJs(gson.toJson(DiscoveryResponse<Nothing>("change:user-balance", "event", services.serviceName)))
                    }
                },
                {
                    LogWrapper.e(TAG, "error", it)
                }
            )
    }

    /**
     * After disposal no further login, logout or balance events reach the page, while handleEvent
     * keeps working because it does not use these subscriptions.
     */
    fun detachController() {
        disposables.dispose()
    }

    fun handleEvent(event: String) {
        // Parse errors from Gson are not caught here and propagate to the caller.
        val request: DiscoveryRequest = gson.fromJson(event, DiscoveryRequest::class.java)
        // The load handshake is answered before logging: first a registration message naming the
        // service, then a render event pointing at the same "#content-wrapper" container that
        // "render-container" returns.
        if (request.type == "service:loaded") {
            executeJs("{detail: {name: \"${services.serviceName}\", type: \"service:registered\"}}")
            executeJs(
                gson.toJson(
                    DiscoveryResponse(
                        id = "service:render",
                        type = "event",
                        scope = services.serviceName,
                        payload = DiscoveryPayloadSuccess("#content-wrapper"),
                    )
                )
            )
            return
        }
        LogWrapper.d(TAG, "request\t $request")
        // Requests whose type matches no branch produce no command and no reply.
        when (request.type) {
            "request:notification" -> {
                require(request.type == "request:notification") { "This method don't support request with type : ${request.type}" }
                // Only the two notification ids act; each reads its own payload class and forwards
                // the content text, and any other id is ignored.
                when (request.id) {
                    "notification:common-success" -> {
                        val payload = gson.fromJson(
                            request.payload,
                            DiscoveryCommonSuccessPayload::class.java
                        )
                        nativeCommandRunnable(ShowNotification(payload.content))
                    }
                    "notification:common-error" -> {
                        val payload = gson.fromJson(
                            request.payload,
                            DiscoveryCommonErrorPayloadRequest::class.java
                        )
                        nativeCommandRunnable(ShowCommonError(payload.content))
                    }
                    else -> {}
                }
                return
            }
            "request:update" -> {
                require(request.type == "request:update") { "This method don't support request with type : ${request.type}" }
                // The page asks the native side to refresh the balance; other update ids do
                // nothing.
                when (request.id) {
                    "balance" -> {
                        nativeCommandRunnable(UpdateUserBalance)
                    }
                    else -> {}
                }
                return
            }
            "event" -> {
                require(request.type == "event") { "This method don't support request with type : ${request.type}" }
                when {
                    request.id == "coin:modal:close" -> {
                        nativeCommandRunnable(CloseCoinEvent)
                        return
                    }
                    request.id == "change:user-balance" -> {
                        nativeCommandRunnable(UpdateUserBalance)
                        return
                    }
                    request.id == "change:user-balance" -> {
                        nativeCommandRunnable(UpdateUserBalance)
                        return
                    }
                    // Any page id such as "change:page:home" updates the title and both buttons,
                    // and each button's reply is built in advance with id
                    // "change:page:home:callback", the request's own type and scope, and the
                    // callback data id as payload.
                    request.id.startsWith("change:page:") -> {
                        val data =
                            gson.fromJson(request.payload, DiscoveryChangePagePayload::class.java)
                                ?: return
                        nativeCommandRunnable(UpdateTitle(data.pageTitle))
                        val primary = data.primary
                        if (primary == null) {
                            nativeCommandRunnable(HidePrimaryButton)
                        } else {
                            nativeCommandRunnable(
                                ShowPrimaryButton(
                                    title = primary.buttonTitle,
                                    response = gson.toJson(
                                        DiscoveryResponse(
                                            id = request.id + ":callback",
                                            type = request.type,
                                            scope = request.scope,
                                            payload = DiscoveryPayloadSuccess(primary.callbackMessage.data.id)
                                        )
                                    )
                                )
                            )
                        }
                        val secondary = data.secondary
                        // A null anywhere along the chain, or a data id other than "reload" or
                        // "back-click", leaves secondaryCommand null, which hides the secondary
                        // button; for example "reload" yields ShowBackButton with
                        // ButtonType.RELOAD.
                        val secondaryCommand = secondary?.callbackMessage?.data?.id?.run {
                            val callbackId = this
                            val callback = gson.toJson(
                                DiscoveryResponse(
                                    id = request.id + ":callback",
                                    type = request.type,
                                    scope = request.scope,
                                    payload = DiscoveryPayloadSuccess(callbackId)
                                )
                            )
                            when (this) {
                                "reload" -> ShowBackButton(callback, ButtonType.RELOAD)
                                "back-click" -> ShowBackButton(callback, ButtonType.BACK)
                                else -> null
                            }
                        }
                        nativeCommandRunnable(secondaryCommand ?: HideSecondaryButton)
                        return
                    }
                    // The payload data string is parsed as a URI and handed on as a custom-scheme
                    // redirect; a null payload or null data sends nothing.
                    request.id == "redirect" -> {
                        val payload = gson.fromJson(
                            request.payload,
                            Payload::class.java
                        ) ?: return
                        val dataString = payload.data ?: return
                        val uri = Uri.parse(dataString)
                        nativeCommandRunnable(CustomSchemeRedirect(uri))
                        return
                    }
                    // The suffix after "redirect:" is matched against the ids of
                    // LegacyRedirectType, so "redirect:X" selects the entry whose id is "X", and
                    // an unknown suffix returns silently.
                    request.id.startsWith("redirect:") && request.id != "redirect" -> {
                        val id = request.id.removePrefix("redirect:")
                        val redirectType =
                            enumValues<LegacyRedirectType>().find { it.id == id } ?: return
                        when (redirectType) {
                            // Only ABSOLUTE, SERVICE and EVENT read a payload; the other types map
                            // straight to a fixed screen command.
                            ABSOLUTE -> {
                                val payload = gson.fromJson(request.payload, Payload::class.java)
                                    ?: return
                                val data = payload.data ?: return
                                nativeCommandRunnable(AbsolutePathRedirect(data))
                                return
                            }
                            PREMATCH -> nativeCommandRunnable(PrematchScreenRedirect)
                            SERVICE -> {
                                val payload =
                                    gson.fromJson(request.payload, ServiceRedirect::class.java)
                                        ?: return
                                // The service name from the payload must equal the serviceName of
                                // a DiscoveryServices entry, otherwise nothing is sent.
                                val discoveryServices = enumValues<DiscoveryServices>().find {
                                    it.serviceName == payload.serviceName
                                } ?: return
                                nativeCommandRunnable(
                                    ServiceToServiceRedirect(
                                        discoveryServices,
                                        payload.path
                                    )
                                )
                                return
                            }
                            EVENT -> {
                                val payload = gson.fromJson(request.payload, Payload::class.java)
                                    ?: return
                                // The payload data becomes a query parameter of a custom-scheme
                                // deep link, which then travels the same route as a plain
                                // "redirect".
                                val uriStr =
                                    "exampleapp://nativeapp?campaign_type=event&campaign_param_mvp=${payload.data}"
                                val deepLinkPayload = Payload(uriStr)
                                val dataString = deepLinkPayload.data ?: return
                                val uri = Uri.parse(dataString)
                                nativeCommandRunnable(CustomSchemeRedirect(uri))
                            }
                            MAIN -> nativeCommandRunnable(TopScreenRedirect)
                            WITHDRAW -> nativeCommandRunnable(WithDrawScreenRedirect)
                            DEPOSIT -> nativeCommandRunnable(DepositScreenRedirect)
                            LIVE -> nativeCommandRunnable(LiveScreenRedirect)
                            USER_BONUSES -> nativeCommandRunnable(UserBonusScreenRedirect)
                            else -> {}
                        }
                        return
                    }
                    // The header toggle needs a non-null isShown; without it the toolbar is left
                    // unchanged.
                    request.id == "change:interface:header" -> {
                        val payload = gson.fromJson(request.payload, Payload::class.java) ?: return
                        val isShown = payload.isShown ?: return
                        nativeCommandRunnable(ChangeToolbarVisibility(isShown))
                        return
                    }
                }
            }
            "request:modal" -> {
                require(request.type == "request:modal") { "This method don't support request with type : ${request.type}" }
                // Only "modal:login" opens a native screen; other modal ids do nothing.
                when (request.id) {
                    "modal:login" -> {
                        nativeCommandRunnable(OpenLoginScreen)
                    }
                    else -> {}
                }
                return
            }
            "request:data" -> {
                require(request.type == "request:data") { "This method don't support request with type : ${request.type}" }
                // Unlike the other types, every data request gets a reply: known ids get a success
                // payload, and unknown ids get a "Not implemented" error instead of silence.
                val response = when (request.id) {
                    "service-endpoint:deposit" -> DiscoveryPayloadSuccess("")
                    "service-endpoint:withdrawal" -> DiscoveryPayloadSuccess("")
                    "user-token" -> {
                        val accountSession = accountManager.accountSession
                        // The cast to Any makes both branches the same type; with no session, or a
                        // session without a token, the page receives an empty string.
                        DiscoveryPayloadSuccess(accountSession?.token ?: "" as Any)
                    }
                    "user-data" -> {
                        // An unauthenticated user and a missing accountInfo both answer with an
                        // empty string rather than an error.
                        if (accountManager.isUserAuthenticated) {
                            val accountInfo = accountManager.accountInfo
                            if (accountInfo != null) {
                                DiscoveryPayloadSuccess(accountInfo)
                            } else DiscoveryPayloadSuccess("")
                        } else DiscoveryPayloadSuccess("")
                    }
                    "client-id" -> {
                        DiscoveryPayloadSuccess(
                            deviceIdRepository.uniqueDeviceId()
                        )
                    }
                    "language" -> DiscoveryPayloadSuccess(languageAppRepository.getAppLanguage())
                    "proxy-prefix" -> DiscoveryPayloadSuccess("${sharedPreferencesRepository.baseUrl}/service-discovery/service/${services.serviceName}")
                    "base-url" -> DiscoveryPayloadSuccess("/")
                    "channel" -> DiscoveryPayloadSuccess(configRepository.getXChannel())
                    "brand" -> DiscoveryPayloadSuccess(brandRepository.getBrand().textLowerCase)
                    "platform" -> DiscoveryPayloadSuccess(Platform.NATASHA.platform)
                    "render-container" -> DiscoveryPayloadSuccess("#content-wrapper")
                    "layout-dimensions" -> DiscoveryPayloadSuccess(
                        """{
    top: 0
    left: 0
    right: 0
    bottom: 0
}"""
                    )
                    else -> DiscoveryPayloadError("Not implemented")
                }
                // DiscoveryResponse is built from the original request together with the chosen
                // payload, then serialized to a JSON string for the page.
                val json = gson.toJsonTree(DiscoveryResponse(request, response)).toString()
                executeJs(json)
            }
        }
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        val TAG: String = DiscoveryController::class.java.simpleName
    }
}
