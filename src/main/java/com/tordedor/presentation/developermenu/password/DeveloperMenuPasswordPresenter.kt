/*
 * Checks a developer password through a use case and tells the view the result: a localized error
 * string on failure, or success otherwise.
 */
package com.tordedor.presentation.developermenu.password

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.domain.developermenu.CheckDeveloperPasswordUseCase
import com.tordedor.presentation.base.presenter.BasePresenter

import javax.inject.Inject

class DeveloperMenuPasswordPresenter @Inject constructor(
    private val checkPasswordUseCase: CheckDeveloperPasswordUseCase,
    private val resourcesRepository: ResourcesRepository
) : BasePresenter<DeveloperMenuPasswordView>() {
    override fun getTag(): String = "DeveloperMenuPasswordPresenter"

    fun checkPassword(password: String) {
        // On failure the method returns early, so onPasswordSuccess is never reached for a wrong
        // password.
        if (!checkPasswordUseCase(password)) {
            view?.onPasswordError(resourcesRepository.getString(R.string.password_check_failed_error))
            return
        }

        view?.onPasswordSuccess()
    }
}
