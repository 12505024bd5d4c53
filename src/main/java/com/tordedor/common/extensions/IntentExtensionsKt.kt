/*
 * Checks whether an intent carries the launched-from-history flag.
 */
@file:JvmName("IntentExtensionsKt")

package com.tordedor.common.extensions

import android.content.Intent

fun Intent.isLaunchedFromHistory(): Boolean {
    // The infix `and` binds tighter than `==`, so the flags are masked first and the result is
    // then compared.
    return flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0x00100000
}
