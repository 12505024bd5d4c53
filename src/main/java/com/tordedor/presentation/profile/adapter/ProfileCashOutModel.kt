/*
 * A profile item model with no fields, so one shared instance serves.
 */
package com.tordedor.presentation.profile.adapter

object ProfileCashOutModel : ProfileItemModel()
