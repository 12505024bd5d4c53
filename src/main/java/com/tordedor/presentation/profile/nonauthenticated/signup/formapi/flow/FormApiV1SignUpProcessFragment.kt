/*
 * Runs a sign-up flow as a series of child screens in one container, each chosen by a stage object
 * that the presenter emits. onViewCreated injects dependencies, hands the bonus argument to the
 * presenter and attaches to it, and the presenter's subscription then calls setupProcessScreen for
 * each stage. setupProcessScreen either swaps in a form, SMS verification or success screen, or
 * opens document upload and finishes the activity. The companion flag pendingLoginAction marks
 * whether the current stage comes after a login, and onDestroyView reads it together with the
 * navigation event stored in the arguments. Login clicks are passed on to the host activity.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tordedor.R
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.sms.facade.SendFormApiV1Sms
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.navigation.GlobalNavigatorActionEventModel
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFromPreviousScreen
import com.tordedor.presentation.profile.nonauthenticated.LoginHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessOneClickRegFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1MultipleFormsInitialStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SingleFormInitialStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SuccessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SuccessStageOneClick
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1UploadKycStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1VerifyCodeStage
import javax.inject.Inject

class FormApiV1SignUpProcessFragment : NewBaseFragment(R.layout.fragment_container_layout),
        FormApiSignUpProcessView,
        FormApiSignUpListener {

    /**
     * Both injected fields are set only in onViewCreated, through the component of a LoginHolder
     * activity, so they must not be read before then.
     */
    @Inject
    lateinit var presenter: FormApiV1SignUpProcessPresenter

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    /**
     * The cast runs on first use, in onLoginClick, so the host activity must implement
     * FormApiSignUpProcessListener or that call throws ClassCastException.
     */
    private val formApiSignUpListener: FormApiSignUpProcessListener by lazy {
        activity as FormApiSignUpProcessListener
    }

    fun showChildFragment(fragment: Fragment) {
        // replace keeps a single child in flContainer, so each stage fully swaps out the
        // previous screen.
        childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, fragment)
                .commit()
    }

    override fun onDestroy() {
        // Detaching here, and not in onDestroyView, keeps the presenter linked across the
        // fragment's view lifetimes, while onViewCreated attaches it again for each new view.
        presenter.detachView(false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The flag is shared by every instance. A stage that follows the login without the
        // verify-code stage sets it, so the stored event fires here only once the sign-up has
        // logged the user in, and not while the screen is only made anew (a rotation).
        if ( pendingLoginAction && arguments != null && activity?.isChangingConfigurations != true ) {
            val actionEventOnSuccessLogin: GlobalNavigatorActionEventModel?
            actionEventOnSuccessLogin = requireArguments().getSerializable("actionEventOnSuccessLogin") as GlobalNavigatorActionEventModel?
            actionEventOnSuccessLogin?.let {
                globalNavigatorFactory.navigator.handleGlobalNavigationActionEvent(it)
            }
        }
        super.onDestroyView()
    }

    override fun onLoginClick() {
        formApiSignUpListener.onLoginClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? LoginHolder)?.component?.inject(this)

        // After a restore the child manager already holds the last stage screen. The presenter
        // then skips the initial stage, so the flow does not restart from it, and still shows the
        // later stages.
        if (savedInstanceState != null) {
            childFragmentManager.findFragmentById(R.id.flContainer)?.let {
                showChildFragment(it)
                presenter.skipInitialStage = true
            }
        }

        // Must be set before attachView, because attachView passes bonusString to the use case at
        // the moment it subscribes, and a later assignment would not reach that subscription.
        presenter.bonusString = arguments?.getString(NN_BONUS_EXTRA_KEY)
        presenter.attachView(this)
    }

    override fun setupProcessScreen(stage: FormApiV1SignUpProcessStage) {
        when(stage) {
            is FormApiV1SingleFormInitialStage -> {
                showChildFragment(FormApiSignUpFragment.newInstance(stage.form))
            }

            is FormApiV1MultipleFormsInitialStage -> {
                showChildFragment(FormApiSignUpFragment.newInstance(stage.forms, stage.defaultFormIndex))
            }

            is FormApiV1VerifyCodeStage -> {
                // The SMS request for the entered phone number is handed to the verify screen,
                // which uses it to send the code.
                val sendFormApiV1Sms = SendFormApiV1Sms(stage.phoneNumber)
                // Cleared because the login event is passed to VerifyBySmsFragment as
                // actionEventOnSuccessLogin instead, so onDestroyView must not fire it a second
                // time.
                pendingLoginAction = false
                showChildFragment(
                    VerifyBySmsFragment.newInstance(
                        sendSmsEvent = sendFormApiV1Sms,
                        timeLeft = 60L,
                        displayPhone = stage.phoneNumber,
                        verifyBySmsFromPreviousScreen = VerifyBySmsFromPreviousScreen.SIGN_UP,
                        isSkipAllowed = presenter.isSkipAllowedSignUpOtp(),
                        actionEventOnSuccessLogin = arguments?.getSerializable("actionEventOnSuccessLogin") as GlobalNavigatorActionEventModel?
                    )
                )
            }

            is FormApiV1UploadKycStage -> {
                // Set before finish(): finishing the activity destroys this view with
                // isChangingConfigurations false, so onDestroyView then fires the stored event.
                // For example, upload opens first, then the event runs as the sign-up screen goes
                // away.
                pendingLoginAction = true
                globalNavigatorFactory.navigator.openCoreDocUpload()
                activity?.finish()
            }

            is FormApiV1SuccessStage -> {
                pendingLoginAction = true
                showChildFragment(FormApiSignUpSuccessFragment.newInstance(stage.uiModel ))
            }

            is FormApiV1SuccessStageOneClick -> {
                pendingLoginAction = true
                // The one-click screen also gets the password held in shared preferences, so the
                // user can see the credentials that were created for them.
                showChildFragment(FormApiSignUpSuccessOneClickRegFragment.newInstance(stage.uiModel, sharedPreferencesRepository.generatedPassword))
            }
        }
    }

    companion object {

        /**
         * A companion var is one value for the whole process and is not saved in the fragment's
         * state bundle, so after the process is recreated it starts again as false.
         */
        var pendingLoginAction: Boolean = false

        private const val NN_BONUS_EXTRA_KEY = "nnBonusExtraKey"

        fun newInstance(
            nnBonusString: String?,
            actionEventOnSuccessLogin: GlobalNavigatorActionEventModel?
        ): FormApiV1SignUpProcessFragment {
            val fragment = FormApiV1SignUpProcessFragment()

            val arguments = Bundle()
            // A null bonus is allowed and reaches the presenter as null.
            arguments.putString(NN_BONUS_EXTRA_KEY, nnBonusString)
            arguments.putSerializable("actionEventOnSuccessLogin", actionEventOnSuccessLogin)

            fragment.arguments = arguments
            // A new sign-up has logged no one in yet. See the check in onDestroyView.
            pendingLoginAction = false
            return fragment
        }
    }
}
