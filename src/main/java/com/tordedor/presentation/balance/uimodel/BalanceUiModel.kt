/*
 * Sealed base class for every row type the detailed balance list holds.
 */
package com.tordedor.presentation.balance.uimodel

sealed class BalanceUiModel
