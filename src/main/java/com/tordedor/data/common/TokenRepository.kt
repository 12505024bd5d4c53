package com.tordedor.data.common

import com.tordedor.data.prefs.SharedPreferencesRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The device's push token: the stored one at once (when there is one), then each new token the
 * messaging service reports.
 */
class TokenRepository(private val sharedPreferencesRepository: SharedPreferencesRepository) {

    private val tokens = BehaviorSubject.create<String>().apply {
        sharedPreferencesRepository.currentToken.takeIf { it.isNotEmpty() }?.let(::onNext)
    }

    fun observeCurrentToken(): Observable<String> = tokens.take(1)

    fun updateCurrentToken(newToken: String) {
        sharedPreferencesRepository.currentToken = newToken
        tokens.onNext(newToken)
    }
}
