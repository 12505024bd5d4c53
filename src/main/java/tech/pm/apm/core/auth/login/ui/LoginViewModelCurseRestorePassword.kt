/*
 * Asks for a password restore for a login and turns the response into one of three outcomes: a
 * dialog asking the user to follow an email link, an account event sent on the events channel, or
 * an error dialog. Unknown codes and failed calls both end in the server error dialog.
 */
package tech.pm.apm.core.auth.login.ui

import com.tordedor.pmcommon.ui.ScreenState
import tech.pm.apm.core.R
import tech.pm.apm.core.auth.login.ui.model.LoginErrorUIModel
import tech.pm.apm.core.restorepassword.RestorePasswordResponse
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LoginViewModel.curseRestorePassword(login: String) {
    try {
        val response: RestorePasswordResponse = restorePasswordUseCase(login)

        when {
            // Codes 0 and 10 both count as success. For example, code 10 with channel "email"
            // shows the email-link dialog.
            response.code != null && (response.code == 0 || response.code == 10) -> {
                when (response.channel) {
                    "email" -> mutableContent.value =
                        ScreenState.Error(
                            LoginErrorUIModel.ErrorDialog(
                                lokaliseContract.getString(R.string.follow_link_in_email)
                            )
                        )

                    else -> {
                        // Any non-email channel, including null, disables biometrics before the
                        // event is sent, so the button is off when the next screen opens.
                        formsManager.disableBiometricButton()
                        // A missing login field is sent as an empty string.
                        eventsChannel.send(LoginEvent.OpenAccountCurse(formsManager.getLoginFieldData()?.login.orEmpty()))
                    }
                }
            }

            // Code 19 means recovery attempts are blocked and gets its own message. A null code
            // falls through to the server error.
            response.code != null && response.code == 19 ->
                mutableContent.value = ScreenState.Error(
                    LoginErrorUIModel.ErrorDialog(
                        lokaliseContract.getString(R.string.recovery_attempts_blocked_login_screen)
                    )
                )

            else -> mutableContent.value =
                ScreenState.Error(LoginErrorUIModel.ErrorDialog(lokaliseContract.getString(R.string.server_error)))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine stops instead of being shown as a
        // server error.
        throw e
    } catch (e: Exception) {
        // Any other exception ends in the same server error dialog as an unknown code.
        e.printStackTrace()
        mutableContent.value = ScreenState.Error(LoginErrorUIModel.ErrorDialog(lokaliseContract.getString(R.string.server_error)))
    }
}
