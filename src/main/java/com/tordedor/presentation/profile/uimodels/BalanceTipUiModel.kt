/*
 * Sealed base for balance tips, so when over them needs no else.
 */
package com.tordedor.presentation.profile.uimodels

sealed class BalanceTipUiModel
