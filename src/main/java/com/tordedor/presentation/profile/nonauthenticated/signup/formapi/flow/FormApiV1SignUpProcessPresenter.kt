package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow

import com.tordedor.data.common.ConfigRepository
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.SubscribeOnSignUpProcessPublisherUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import javax.inject.Inject

class FormApiV1SignUpProcessPresenter @Inject constructor(
        private val subscribeUseCase: SubscribeOnSignUpProcessPublisherUseCase,
                                       private val configRepository: ConfigRepository
) : BaseRxPresenter<FormApiSignUpProcessView>() {

    /**
     * This is read only when attachView subscribes. Changing it later has no effect on a running
     * subscription.
     */
    var bonusString: String? = null

    /**
     * Set when the view already shows a stage: attachView then drops the initial stage that the
     * subscription starts with.
     */
    var skipInitialStage = false

    fun isSkipAllowedSignUpOtp(): Boolean {
        return configRepository.isSkipAllowedSignUpOtp()
    }

    override fun attachView(view: FormApiSignUpProcessView?) {
        super.attachView(view)

        // Every attachView starts a new subscription, and every stage it emits (the initial one
        // aside, when skipped) is passed to the attached view.
        safeSubscribe(subscribeUseCase.invoke(bonusString).skip(if (skipInitialStage) 1L else 0L), { stage ->
            view?.setupProcessScreen(stage)
        })
    }

    override fun getTag(): String {
        return "FormApiV1SignUpProcessPresenter"
    }
}
