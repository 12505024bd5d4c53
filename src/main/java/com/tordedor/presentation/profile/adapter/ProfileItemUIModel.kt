/*
 * Sealed base of profile row UI models, including ProfileImageUiModel.
 */
package com.tordedor.presentation.profile.adapter

sealed class ProfileItemUIModel
