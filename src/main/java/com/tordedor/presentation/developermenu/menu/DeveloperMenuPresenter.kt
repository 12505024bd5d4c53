/*
 * Reads the tester and debug-info flags from shared preferences, maps them, and sends them to the
 * attached menu view. It also applies switch changes: a debug-info change is saved and then
 * triggers the sport module use case, while a tester change goes entirely through its own use
 * case.
 */
package com.tordedor.presentation.developermenu.menu

import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.developermenu.SetUserTesterUseCase
import com.tordedor.domain.modules.InitSportModuleUseCase
import com.tordedor.presentation.base.presenter.BasePresenter

import javax.inject.Inject

class DeveloperMenuPresenter @Inject constructor(
    private val preferencesRepository: SharedPreferencesRepository,
    private val mapper: DeveloperMenuMapper,
    private val setUserTesterUseCase: SetUserTesterUseCase,
    private val initSportModuleUseCase: InitSportModuleUseCase
) : BasePresenter<DeveloperMenuView>() {

    override fun getTag(): String = "DeveloperMenuPresenter"

    fun init() {
        // With no attached view this does nothing, so attachView must come first.
        view?.initUi(
            mapper.map(
                isUserTester = preferencesRepository.isUserTester(),
                isDebugInfoShow = preferencesRepository.isShowDebugInfo()
            )
        )
    }

    fun setIsShowDebugInfo(isShow: Boolean) {
        preferencesRepository.setShowDebugInfo(isShow)
        // This runs on every debug-info toggle, after the new value has been written.
        initSportModuleUseCase()
    }

    fun setIsTester(isTester: Boolean) {
        setUserTesterUseCase(isTester)
    }

}
