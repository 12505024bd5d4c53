/*
 * Its three fields are passed one by one into createDfCore.
 */
package pm.tech.sport.dfapi.api

import pm.tech.sport.dfapi.api.entities.Protocol

data class DirectFeedSettings(
    val userContext: UserContext,
    val protocol: Protocol,
    val blockLineContent: BlockLineContent
)
