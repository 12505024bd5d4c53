/*
 * Each public constructor sets the action that one subscriber needs, and accept hands every event
 * to that action. For the sign-up fragment, the event is cast to a sign-up stage, and the stage
 * decides the next child screen or finishes the activity on success. Anything that is not a stage
 * becomes null and is ignored. For the bet details, any event closes the fragment, whatever the
 * event holds.
 */
package consumers

import com.tordedor.domain.sms.facade.SendFormApiSmsCupis
import com.tordedor.presentation.profile.authenticated.verification.documents.core.CupisDocsUploadCoreFragment
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFromPreviousScreen
import com.tordedor.presentation.profile.cupis.waitforstatus.CoreWaitForCupisStatus
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisSettings
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiSignUpProcessCupisFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SuccessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2UploadKycStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2VerifyCodeStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2WaitStage
import com.tordedor.presentation.sport.userbets.BetInfoFragment
import com.tordedor.R
import io.reactivex.functions.Consumer

/**
 * Receives the events a screen follows: the stages of the CUPIS sign-up, each shown as the next
 * screen of the flow (the documents upload when CUPIS asks for them); or a successful cash-out of the shown bet, which closes the bet's details.
 */
class ScreenEventConsumer private constructor(private val action: (Any) -> Unit) : Consumer<Any> {

    /**
     * Stage fields are passed on as they are. The SMS screen gets the stage string, phone and flow
     * id, and displays the phone, or an empty string when it is null. The wait screen gets the
     * stage string, flow id and wait time, plus its checking message. Only the SMS screen is shown
     * with addToBackstack set to true.
     */
    constructor(fragment: FormApiSignUpProcessCupisFragment) : this({ event ->
        when (val stage = event as? FormApiV2SignUpProcessStage) {
            is FormApiV2VerifyCodeStage -> fragment.showChildFragment(
                VerifyBySmsFragment.newInstance(
                    SendFormApiSmsCupis(stage.stageString, stage.phoneNumber, stage.flowId),
                    displayPhone = stage.phoneNumber.orEmpty(),
                    verifyBySmsFromPreviousScreen = VerifyBySmsFromPreviousScreen.SIGN_UP
                ),
                addToBackstack = true
            )
            is FormApiV2WaitStage -> fragment.showChildFragment(
                WaitForCupisVerifyFragment.newInstance(
                    CoreWaitForCupisStatus(stage.stageString, stage.flowId, stage.waitTime),
                    WaitForCupisSettings(fragment.getString(R.string.cupis_checking_data_in_cupis))
                )
            )
            is FormApiV2UploadKycStage -> fragment.showChildFragment(CupisDocsUploadCoreFragment.newInstance())
            is FormApiV2SuccessStage -> fragment.activity?.finish()
            // The safe cast gives null for any event that is not a sign-up stage, so such events
            // do nothing.
            null -> Unit
        }
    })

    /**
     * The event's value is never read: receiving anything is enough to close the bet details.
     */
    constructor(fragment: BetInfoFragment) : this({ fragment.finishFragment() })

    override fun accept(event: Any) = action(event)
}
