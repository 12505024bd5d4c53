/*
 * Describes a login failure as either a full-screen error model or a dialog showing text.
 */
package tech.pm.apm.core.auth.login.ui.model

import com.tordedor.pmcommon.ui.ErrorUIModel

sealed class LoginErrorUIModel {

    data class FullScreenError(
        val errorModel: ErrorUIModel
    ) : LoginErrorUIModel()

    data class ErrorDialog(
        val text: String
    ) : LoginErrorUIModel()
}
