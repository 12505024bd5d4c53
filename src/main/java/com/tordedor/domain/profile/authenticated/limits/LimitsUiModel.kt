/*
 * Carries the maximum single limit as a plain Int for display.
 */
package com.tordedor.domain.profile.authenticated.limits

data class LimitsUiModel(val maxSingleLimit: Int)
