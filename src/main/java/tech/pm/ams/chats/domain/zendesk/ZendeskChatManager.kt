/*
 * Runs a Zendesk chat by initializing the shared Chat singleton from repository settings at
 * construction and again on each authentication event once setup is called. It then opens the
 * messaging screen with visitor details and a pre-chat form shaped by what is known about the
 * user. Each re-init clears an ended session's cache or asks the provider to end a live one, then
 * resets identity before initializing again.
 */
package tech.pm.ams.chats.domain.zendesk

import android.content.Context
import zendeskchat.VisitorInfoObserver
import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import tech.pm.ams.chats.R
import tech.pm.ams.chats.data.zendesk.ZendeskConfigurationRepository
import tech.pm.ams.common.contracts.AccountContract
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatMenuAction
import zendesk.chat.ChatSessionStatus
import zendesk.chat.ObservationScope
import zendesk.chat.PreChatFormFieldStatus
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity

class ZendeskChatManager internal constructor(
    private val componentScope: CoroutineScope,
    private val context: Context,
    private val accountContract: AccountContract,
    private val repository: ZendeskConfigurationRepository
) {

    /**
     * This is null until the first init with an account key and app ID, then it is Chat.INSTANCE.
     * Until then, the null-safe calls below do nothing.
     */
    private var chat: Chat? = null

    private var visitorInfoScope: ObservationScope? = null

    init {
        init()
    }

    /**
     * With isForceInit false, an existing chat is left alone. The default, true, always
     * re-initializes. A missing key or app ID returns without any change.
     */
    fun init(isForceInit: Boolean = true) {
        val accountConfiguration = repository.getSettings()
        if (chat == null || isForceInit) {
            if (accountConfiguration.isAvailable) {
                val accountKey = accountConfiguration.accountKey ?: return
                val appId = accountConfiguration.appId ?: return
                if (chat?.providers()?.chatProvider()?.chatState?.chatSessionStatus == ChatSessionStatus.ENDED) {
                    chat?.clearCache()
                } else {
                    // endChat is asynchronous, so resetIdentity and the new init below run before
                    // its callback. The cache is cleared only if the session then reads as ENDED,
                    // and errors are ignored.
                    chat?.providers()?.chatProvider()
                        ?.endChat(object : ZendeskCallback<Void?>() {
                            override fun onError(error: ErrorResponse?) {
                            }

                            override fun onSuccess(result: Void?) {
                                if (chat?.providers()?.chatProvider()?.chatState?.chatSessionStatus == ChatSessionStatus.ENDED) {
                                    chat?.clearCache()
                                }
                            }
                        })
                }
                chat?.resetIdentity()
                Chat.INSTANCE.init(context, accountKey, appId)
                chat = Chat.INSTANCE
            }
        }
    }

    internal fun setup() {
        // Each authentication event forces init and is then forwarded. launchIn collects on
        // componentScope and discards the events. Cancelling that scope unsubscribes, and each
        // call to setup adds another subscription.
        callbackFlow<AuthenticationEvent> {
            val subscription = accountContract.authenticationObservable.subscribe { event: AuthenticationEvent ->
                init()
                trySend(event)
            }
            awaitClose { subscription.unsubscribe() }
        }.flowOn(Dispatchers.Default).launchIn(componentScope)
    }

    fun startChatSession(context: Context) {
        val intent = MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .withBotAvatarDrawable(R.drawable.ic_zendesk_agent_avatar)
            .withBotLabelStringRes(R.string.zendesk_bot_name)
        val userConfiguration = repository.getConfiguration()
        val visitorInfo = VisitorInfo.builder()
            .apply {
                // The user ID goes into the visitor's phone number slot. Each value is set only
                // when present.
                userConfiguration.data?.userId?.let {
                    withPhoneNumber(it)
                }
                userConfiguration.data?.userName?.let {
                    withName(it)
                }
                userConfiguration.data?.userEmail?.let {
                    withEmail(it)
                }
            }
            .build()
        // This is skipped when chat is null, but the messaging screen still opens below.
        chat?.providers()?.profileProvider()?.apply {
            setVisitorInfo(visitorInfo, null)
            // Cancelling the old scope first keeps only one observer alive across repeated session
            // starts.
            visitorInfoScope?.cancel()
            visitorInfoScope = ObservationScope()
            observeVisitorInfo(
                visitorInfoScope,
                VisitorInfoObserver(this, visitorInfo)
            )
        }
        val config = ChatConfiguration.builder().apply {
            // Email is required only when data is null. For example, data with userName "Ann" and
            // no email hides both fields, while null data makes both required.
            withNameFieldStatus(if (userConfiguration.data?.userName == null) PreChatFormFieldStatus.REQUIRED else PreChatFormFieldStatus.HIDDEN)
            withEmailFieldStatus(if (userConfiguration.data == null) PreChatFormFieldStatus.REQUIRED else PreChatFormFieldStatus.HIDDEN)
            withPhoneFieldStatus(PreChatFormFieldStatus.HIDDEN)
            withDepartmentFieldStatus(PreChatFormFieldStatus.HIDDEN)
            withChatMenuActions(ChatMenuAction.END_CHAT)
            withTranscriptEnabled(false)
        }.build()
        // The screen opens from the caller's context, not the one given at construction.
        context.startActivity(intent.intent(context, config))
    }
}
