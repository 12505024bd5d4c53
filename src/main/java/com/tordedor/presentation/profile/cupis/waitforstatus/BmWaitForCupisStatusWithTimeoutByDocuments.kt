/*
 * Wait event that carries checkOutTime alongside the inherited timeout.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

class BmWaitForCupisStatusWithTimeoutByDocuments(
    val checkOutTime: Int,
    timeout: Int
) : BmWaitForCupisStatus(
    timeout = timeout
)
