/*
 * Wraps the v2 sign-up form in a single child container and routes events out of it. onViewCreated
 * first injects dependencies from a LoginHolder activity, then turns the bonus string argument
 * into a model through GetNnBonusUseCase. On first creation only, it places a
 * FormApiSignUpFragment for FormApiVersion.V2 into the container. It then subscribes to the
 * publisher's process stages with a ScreenEventConsumer, and onDestroy disposes that subscription.
 * Login clicks from the form are passed on to the activity, which must implement
 * FormApiSignUpProcessListener.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tordedor.R
import com.tordedor.domain.appsflyer.GetNnBonusUseCase
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.navigation.GlobalNavigatorActionEventModel
import com.tordedor.presentation.profile.nonauthenticated.LoginHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import consumers.ScreenEventConsumer

/**
 * Hosts the Form API v2 sign-up form in a child container and listens
 * to the sign-up process stages.
 */
class FormApiSignUpProcessCupisFragment : BaseFragment(), FormApiSignUpListener {

    companion object {
        private const val NN_BONUS_KEY = "nnBonusKey"
        private const val ACTION_ON_SUCCESS_LOGIN_GIVEN_FROM = "actionEventOnSuccessLogin"

        fun newInstance(nnBonusString: String?, actionEventOnSuccessLogin: GlobalNavigatorActionEventModel?):
                FormApiSignUpProcessCupisFragment {
            val bundle = Bundle()
            bundle.putString(NN_BONUS_KEY, nnBonusString)
            // A null action event is stored as is, so the argument may be absent in meaning even
            // though the key is present.
            bundle.putSerializable(ACTION_ON_SUCCESS_LOGIN_GIVEN_FROM, actionEventOnSuccessLogin)

            return FormApiSignUpProcessCupisFragment().also {
                it.arguments = bundle
            }
        }
    }

    @Inject
    lateinit var getNnBonusUseCase: GetNnBonusUseCase

    @Inject
    lateinit var processPublisher: FormApiV2SignUpProcessPublisher

    /**
     * Starts as an already disposed placeholder, so onDestroy can call dispose even if
     * onViewCreated never subscribed.
     */
    private var subscription: Disposable = Disposables.disposed()

    /**
     * The cast runs at the first login click, and an activity that does not implement the
     * listener, or a detached fragment, throws there.
     */
    private val processListener by lazy { activity as FormApiSignUpProcessListener }
    private var nnBonus: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_container_layout, container, false)
    }

    override fun onDestroy() {
        subscription.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? LoginHolder)?.component?.inject(this)
        val nnBonusModel = getNnBonusUseCase.invoke(arguments?.getString(NN_BONUS_KEY))

        // After recreation the fragment manager restores the existing child, so adding it again
        // would place a duplicate form.
        if (savedInstanceState == null) {
            showChildFragment(
                FormApiSignUpFragment.newInstance(FormApiVersion.V2(nnBonusModel)),
            )
        }

        subscription = processPublisher.getFormApiProcessStagesObservable()
            .subscribe(ScreenEventConsumer(this))
    }

    override fun onLoginClick() {
        processListener.onLoginClick()
    }

    /**
     * replace leaves only one child in the container. With the default of no back stack, Back does
     * not return to the previous child.
     */
    fun showChildFragment(
        childFragment: Fragment, addToBackstack: Boolean = false,
    ) {
        val transaction = childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, childFragment)

        if (addToBackstack) transaction.addToBackStack(null)
        // commit is asynchronous, so the child is not attached yet when this method returns.
        transaction.commit()
    }
}
