/*
 * Declares a field-free singleton ProfileItemUIModel entry, so every reference is the same
 * instance.
 */
package com.tordedor.presentation.profile.adapter

object ProfileCashOutPolicyUiModel : ProfileItemUIModel()
