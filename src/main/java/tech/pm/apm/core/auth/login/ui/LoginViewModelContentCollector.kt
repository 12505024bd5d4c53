package tech.pm.apm.core.auth.login.ui

import com.tordedor.pmcommon.ui.ScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emitted list replaces the screen content with a Success state.
 */
internal class LoginViewModelContentCollector(private val viewModel: LoginViewModel) :
    FlowCollector<List<LoginFieldsModel>> {

    override suspend fun emit(value: List<LoginFieldsModel>) {
        viewModel.mutableContent.value = ScreenState.Success(value)
    }
}
