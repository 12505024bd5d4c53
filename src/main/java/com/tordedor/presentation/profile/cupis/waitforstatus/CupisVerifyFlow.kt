/*
 * Sealed choice of the waiting fragment's next step; it is serializable so it can travel inside
 * settings in a Bundle.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

import java.io.Serializable

sealed class CupisVerifyFlow : Serializable
