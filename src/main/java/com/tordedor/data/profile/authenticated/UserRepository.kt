/*
 * Forwards logout to UserService and returns its Completable unchanged.
 */
package com.tordedor.data.profile.authenticated

import io.reactivex.Completable
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val userService: UserService
) {

    fun logout(): Completable = userService.logout()
}
