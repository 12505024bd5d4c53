/*
 * Flow under which the waiting fragment only finishes its activity.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

object ReturnToProfileScreen : CupisVerifyFlow()
