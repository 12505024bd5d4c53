/*
 * No-op singleton: its invoke delegates to an empty lambda and returns Unit.
 */
package com.tordedor.presentation.navigation

object OpenBetslipAction : () -> Unit by {
}
