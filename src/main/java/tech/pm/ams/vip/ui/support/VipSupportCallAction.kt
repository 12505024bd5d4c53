/*
 * Actions the support-call screen reacts to: finish, show a phone or contact field error, or show
 * a snackbar message.
 */
package tech.pm.ams.vip.ui.support

sealed class VipSupportCallAction {

    object Finish : VipSupportCallAction()

    data class PhoneFieldError(val message: String) : VipSupportCallAction()
    data class ContactFieldError(val message: String) : VipSupportCallAction()
    data class Snackbar(val message: String) : VipSupportCallAction()
}
