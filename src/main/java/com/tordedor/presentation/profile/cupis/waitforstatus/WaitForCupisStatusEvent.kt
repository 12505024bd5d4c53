/*
 * Sealed base for wait events, holding the shared timeout; it is serializable so events can pass
 * through fragment arguments.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

import java.io.Serializable

sealed class WaitForCupisStatusEvent(val timeout: Int) : Serializable
