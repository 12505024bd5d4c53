/*
 * Stateless singleton ProfileItemUIModel for the odds-policy entry, shared by every reference.
 */
package com.tordedor.presentation.profile.adapter

object ProfileOddsPolicyUiModel : ProfileItemUIModel()
