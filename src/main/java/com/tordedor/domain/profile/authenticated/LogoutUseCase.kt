/*
 * Wraps the repository's logout Completable so the work subscribes on the RxJava IO scheduler and
 * its completion or error reaches subscribers on the Android main thread.
 */
package com.tordedor.domain.profile.authenticated

import com.tordedor.data.profile.authenticated.UserRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {

    operator fun invoke(): Completable =
        userRepository.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
}
