/*
 * Sealed base for profile list models such as ProfileLanguageModel.
 */
package com.tordedor.presentation.profile.adapter

sealed class ProfileItemModel
