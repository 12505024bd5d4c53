/*
 * Gives the last-login screen its data by delegating to the injected use case.
 */
package com.tordedor.presentation.profile.authenticated.lastlogin

import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.profile.authenticated.lastlogin.GetLastLoginDataUseCase
import com.tordedor.domain.profile.authenticated.lastlogin.LastLoginUiModel
import com.tordedor.presentation.base.presenter.BasePresenter
import javax.inject.Inject

class LastLoginPresenter @Inject constructor(
    private val lastLoginDataUseCase: GetLastLoginDataUseCase,
    sharedPreferencesRepository: SharedPreferencesRepository
    ) : BasePresenter<LastLoginView>() {

    /**
     * Computed getter with no backing field: each read calls the use case again, so read it once
     * for one consistent set of values.
     */
    val data: LastLoginUiModel
        get() = lastLoginDataUseCase()

    override fun getTag(): String =
            LastLoginPresenter::class.java.simpleName
}
