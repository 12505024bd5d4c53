/*
 * Starts a Salesforce live-agent chat by building pre-chat user data, wrapping it with the
 * repository's org, button, deployment and URL settings, then configuring the chat UI and creating
 * a client for the given context. Signed-in users send prefilled ID and login values and see no
 * pre-chat view. Guests fill in required name and contact fields. Client creation is asynchronous,
 * and its result goes to a ChatClientResultListener that receives this manager and the context.
 */
package tech.pm.ams.chats.domain.salesforce

import android.content.Context
import android.text.InputType
import salesforcechat.ChatClientResultListener
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.PreChatTextInputField
import com.salesforce.android.chat.ui.model.QueueStyle
import com.salesforce.android.service.common.utilities.logging.ServiceLogging
import prechat.PreChatValidators
import tech.pm.ams.chats.R
import tech.pm.ams.chats.data.salesforce.SalesforceConfigurationRepository
import tech.pm.ams.common.contracts.ResourcesContract

class SalesforceChatManager(
    private val resourcesContract: ResourcesContract,
    private val configurationRepository: SalesforceConfigurationRepository
) {
    /**
     * Holds the current session's client. Its state decides whether a new start is skipped, and it
     * is set to null at each real start.
     */
    var chatClient: ChatUIClient? = null

    fun startChatSession(context: Context) {
        // A connected or connecting session blocks a second start. A null client gives a null
        // state, so it never blocks.
        if (chatClient?.currentSessionState == ChatSessionState.Connected || chatClient?.currentSessionState == ChatSessionState.Connecting) {
            return
        }

        chatClient = null
        val settings = configurationRepository.settings
        val configuration = configurationRepository.configuration
        val userData: MutableList<ChatUserData> = mutableListOf()
        // Authenticated users send their ID and a login flag as prefilled data. The flag is always
        // "true" in this branch, so no form input is needed.
        if (configuration.isUserAuthenticated) {
            userData.add(
                ChatUserData(
                    "User ID",
                    configuration.userId,
                    true,
                    "PreChat_Form_AccountID__c"
                )
            )
            userData.add(
                ChatUserData(
                    "Is Logged",
                    configuration.isUserAuthenticated.toString(),
                    true,
                    "Is_Logged__c"
                )
            )
        } else {
            // Guests must enter a name, which is required, checked by the named validator and
            // mapped to a transcript field.
            val nameField = PreChatTextInputField.Builder().apply {
                required(true)
                validator(PreChatValidators.nameValidator)
                mapToChatTranscriptFieldName("PreChat_Form_Name__c")
            }.build(resourcesContract.getString(R.string.pre_chat_enter_your_name), "Name")
            userData.add(nameField)

            val emailField = PreChatTextInputField.Builder().apply {
                required(true)
                validator(PreChatValidators.emailValidator)
                // The OR combines the text class with the email variation flag, so the keyboard
                // leans toward email even though the label asks for email or phone.
                inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                mapToChatTranscriptFieldName("Email_or_Phone__c")
            }.build(
                resourcesContract.getString(R.string.pre_chat_enter_your_contacts),
                "Email or phone"
            )
            userData.add(emailField)
        }


        // Any exception from the builder becomes null. The null skips everything below, so no
        // client is created and nothing is reported.
        val chatConfig: ChatConfiguration? = try {
            ChatConfiguration.Builder(
                settings.orgId,
                settings.buttonId,
                settings.deploymentId,
                settings.liveAgentUrl
            )
                .chatUserData(userData)
                .build()
        } catch (e: Exception) {

            null
        }
        chatConfig?.let { config ->
            ServiceLogging.addSink(ServiceLogging.LOG_CAT_SINK)
            ServiceLogging.setLogLevel(1)

            // The pre-chat view is disabled exactly when the authenticated branch prefilled the
            // data above.
            val uiConfiguration = ChatUIConfiguration.Builder()
                .chatConfiguration(config)
                .chatBotAvatar(R.drawable.ic_salesforce_agent_avatar)
                .defaultToMinimized(false)
                .allowBackgroundNotifications(true)
                .disablePreChatView(configuration.isUserAuthenticated)
                .enableHyperlinkPreview(true)
                .queueStyle(QueueStyle.None)
                .build()
            // Creation is asynchronous, so the outcome reaches the listener rather than being
            // returned here.
            ChatUI.configure(uiConfiguration)
                .createClient(context)
                .onResult(ChatClientResultListener(this, context))
        }
    }
}
