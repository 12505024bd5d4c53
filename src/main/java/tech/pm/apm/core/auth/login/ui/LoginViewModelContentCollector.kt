/*
 * Acts as a flow collector that publishes each list of form models as a success state on the view
 * model's content.
 */
package tech.pm.apm.core.auth.login.ui

import com.tordedor.pmcommon.ui.ScreenState
import kotlinx.coroutines.flow.FlowCollector
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel

internal class LoginViewModelContentCollector(private val viewModel: LoginViewModel) :
    FlowCollector<List<FormApiUiModel>> {

    /**
     * Each emission replaces the current screen state, even an error that is showing.
     */
    override suspend fun emit(value: List<FormApiUiModel>) {
        viewModel.mutableContent.value = ScreenState.Success(value)
    }
}
