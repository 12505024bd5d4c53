/*
 * Sealed base for the click events that balance row holders pass to the adapter's listener.
 */
package com.tordedor.presentation.balance.adapter

sealed class BalanceEvent
