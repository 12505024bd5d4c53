/*
 * Holds a user's day, month and year of birth as serializable integers.
 */
package com.tordedor.domain.sms

import java.io.Serializable

data class UserBirthModel(
    val dayOfBirth: Int,
    val monthOfBirth: Int,
    val yearOfBirth: Int
) : Serializable
