/*
 * The two results of CheckStreamAvailableUseCase; LOGIN_FIRST is returned when the user is not
 * authenticated.
 */
package com.tordedor.domain

enum class StreamAvailableForUser {
    YES,
    LOGIN_FIRST
}
