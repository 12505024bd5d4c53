package tech.pm.ams.chats.data.salesforce.entity

/**
 * Where the Salesforce chat goes: the org, chat button and deployment ids and the live agent pod.
 * Empty until the remote config names them.
 */
data class SalesforceChatSettings(
    val orgId: String = "",
    val buttonId: String = "",
    val deploymentId: String = "",
    val liveAgentUrl: String = ""
)
