/*
 * Stateless singleton ProfileItemModel, so one shared instance stands for the odds-format entry.
 */
package com.tordedor.presentation.profile.adapter

object ProfileOddsFormatModel : ProfileItemModel()
