/*
 * Holds only the header text, so equals and hashCode depend on that text alone.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileHeaderUiModel(val text: String) : ProfileItemUIModel()
