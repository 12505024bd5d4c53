package salesforcechat

import android.content.Context
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.service.common.utilities.control.Async
import tech.pm.ams.chats.domain.salesforce.SalesforceChatManager

/**
 * Takes the chat client the SDK made for the manager, keeps it there and starts its chat session.
 */
class ChatClientResultListener(
    private val manager: SalesforceChatManager,
    private val context: Context
) : Async.ResultHandler<ChatUIClient> {

    override fun handleResult(async: Async<*>, client: ChatUIClient) {
        manager.chatClient = client
        client.startChatSession(context)
    }
}
