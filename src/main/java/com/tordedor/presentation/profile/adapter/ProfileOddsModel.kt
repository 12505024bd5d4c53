/*
 * Stateless singleton ProfileItemModel, so all uses share one instance and equality is identity.
 */
package com.tordedor.presentation.profile.adapter

object ProfileOddsModel : ProfileItemModel()
