/*
 * Wait event with a step string and an optional flowId; waitTime is stored as the base timeout.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

class CoreWaitForCupisStatus(
    val stepString: String,
    val flowId: String?,
    waitTime: Int
) : WaitForCupisStatusEvent(
    timeout = waitTime
)
