/*
 * Stores the tester flag by handing it unchanged to SharedPreferencesRepository.setIsUserTester
 * and returns whatever that call returns.
 */
package com.tordedor.domain.developermenu

import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject

/**
 * Сохранение статуса тестер или нет в [SharedPreferencesRepository]
 */
class SetUserTesterUseCase @Inject constructor(private val sharedPreferencesRepository: SharedPreferencesRepository) {

    operator fun invoke(isTester: Boolean) = sharedPreferencesRepository.setIsUserTester(isTester)

}
