/*
 * Declares a field-free singleton ProfileItemModel entry, so every reference is the same instance.
 */
package com.tordedor.presentation.profile.adapter

object ProfileDividerModel : ProfileItemModel()
