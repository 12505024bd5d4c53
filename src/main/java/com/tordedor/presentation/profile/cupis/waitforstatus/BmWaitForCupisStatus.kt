/*
 * Open wait event that passes its timeout up to the sealed base.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

open class BmWaitForCupisStatus(
    timeout: Int
) : WaitForCupisStatusEvent(
    timeout = timeout
)
