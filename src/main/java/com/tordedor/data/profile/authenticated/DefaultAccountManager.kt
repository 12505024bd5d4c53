package com.tordedor.data.profile.authenticated

/**
 * A null amount becomes 0.0; other values pass through unchanged.
 */
private fun Double?.orZero(): Double = this ?: 0.0
