package tech.pm.apm.core.common.validation

import java.lang.ref.WeakReference
import javax.inject.Inject
import tech.pm.apm.core.changepassword.domain.GetScoringPasswordValidationUseCase
import tech.pm.apm.core.changepassword.domain.GetUniquePasswordValidationUseCase
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.views.inputforms.validationform.TextValidationProcessor
import tech.pm.apm.core.views.inputforms.validationform.ValidationTextFormView
import tech.pm.apm.core.views.inputforms.validationform.model.ValidationUiModel

/**
 * Validates a new password against the form's complexity rules and against the old password. Until
 * provideRegValidator runs there are no rules and no password counts as valid. A password that
 * passes the rules is handed to the pwned listener, whose answer comes back through
 * validationError.
 */
class PasswordValidation @Inject internal constructor(
    private val scoringPasswordValidationUseCase: GetScoringPasswordValidationUseCase,
    private val uniquePasswordValidationUseCase: GetUniquePasswordValidationUseCase,
    private val passwordValidationModelMapper: PasswordValidationModelMapper,
    private val remoteConfigRepository: ApmRemoteConfigRepository
) : TextValidationProcessor {

    interface PwnedListener {
        fun checkHaveIBeenPwned(password: String)
    }

    /**
     * Held weakly, so a late pwned answer does not keep a destroyed view.
     */
    private var viewRef: WeakReference<ValidationTextFormView>? = null
    private var scoringValidation: Validation<String>? = null
    private var uniqueValidation: Validation<String>? = null
    private var pwnedListener: PwnedListener? = null

    fun attachView(view: ValidationTextFormView) {
        view.textValidationProcessor = this
        view.isScoringRulesAvailable = remoteConfigRepository.config.isScoringRulesAvailable
        viewRef = WeakReference(view)
    }

    fun setPwnedListener(listener: PwnedListener) {
        pwnedListener = listener
    }

    fun isPasswordValid(password: String): Boolean =
        scoringValidation?.isValid(password) == true && uniqueValidation?.isValid(password) == true

    override fun processText(text: String): ValidationUiModel {
        val uiModel = passwordValidationModelMapper.map(
            scoringValidation?.validateWithDetails(text),
            uniqueValidation?.validateWithDetails(text)
        )
        if (uiModel.validationResultUiModel.isValid) {
            pwnedListener?.checkHaveIBeenPwned(text)
        }
        return uiModel
    }

    /**
     * The extra error of the attached view: the pwned answer, null when there is none.
     */
    fun validationError(message: String?) {
        viewRef?.get()?.setValidationError(message)
    }

    fun provideRegValidator(regValidator: RegValidator) {
        scoringValidation = scoringPasswordValidationUseCase(regValidator.password.orEmpty())
        uniqueValidation = uniquePasswordValidationUseCase()
        // The rules list starts from the result for an empty text
        val uiModel = passwordValidationModelMapper.map(scoringValidation?.validateWithDetails(""), null)
        viewRef?.get()?.setValidationModels(uiModel.ruleUiModels)
    }

    fun setOldPassword(oldPassword: String) {
        uniqueValidation = uniquePasswordValidationUseCase(oldPassword)
    }
}
