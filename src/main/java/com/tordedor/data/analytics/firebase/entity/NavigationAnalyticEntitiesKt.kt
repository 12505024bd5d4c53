/*
 * Holds string labels for the first through fourth positions, stored as text rather than numbers.
 */
@file:JvmName("NavigationAnalyticEntitiesKt")

package com.tordedor.data.analytics.firebase.entity

const val FIRST_PLACE = "1"
const val SECOND_PLACE = "2"
const val THIRD_PLACE = "3"
const val FOURTH_PLACE = "4"
