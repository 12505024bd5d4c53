package clicklisteners

import android.view.View
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.ClickOnNotEditableFieldEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FilledOutFieldClickEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FilledOutFieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter.FilledOutFieldViewHolder
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFromPreviousScreen
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpByPhoneUiModel

/**
 * Taps that lead to confirming or changing a phone: on a filled-out personal data field it opens
 * the field for editing where it may be changed (or says it may not); on the sign-up success
 * screen it opens the SMS confirmation of the new account's phone.
 */
class ConfirmPhoneClickListener private constructor(private val action: () -> Unit) : View.OnClickListener {

    constructor(entity: FilledOutFieldFormPDUiModel, holder: FilledOutFieldViewHolder) : this({
        holder.eventListener(
            if (entity.openField != null) FilledOutFieldClickEvent(entity.fieldName) else ClickOnNotEditableFieldEvent
        )
    })

    constructor(fragment: FormApiSignUpSuccessFragment, channel: SignUpByPhoneUiModel) : this({
        fragment.globalNavigatorFactory.navigator.openPhoneConfirmation(
            channel.phone,
            VerifyBySmsFromPreviousScreen.SIGN_UP
        )
    })

    override fun onClick(view: View) = action()
}
