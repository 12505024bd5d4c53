/*
 * Holds the password rules for a form view and turns each typed text into a `ValidationUiModel`.
 * Rules are set by `provideRegValidator` or `provideRulesDirectly`, and `setOldPassword` may then
 * replace the uniqueness check. Until rules are set, both validations are null and
 * `isPasswordValid` returns false. `attachView` makes this the view's text processor and keeps
 * only a weak reference to it. `processText` maps both validations through the mapper and, for a
 * valid result, starts an asynchronous breach lookup that writes to the view later; `detachView`
 * drops the view and cancels that lookup.
 */
package com.tordedor.presentation.profile.nonauthenticated.password

import com.tordedor.data.profile.nonauthenticated.complexity.ComplexityRules
import com.tordedor.data.profile.nonauthenticated.fullreg.validator.RegValidator
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase
import com.tordedor.domain.profile.nonauthenticated.GetScoringPasswordValidationUseCase
import com.tordedor.domain.profile.nonauthenticated.GetUniquePasswordValidationUseCase
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.TextValidationProcessor
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationTextFormView
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationUiModel
import com.tordedor.utils.validation.Validation
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class PasswordValidation @Inject constructor(
    private val scoringPasswordValidationUseCase: GetScoringPasswordValidationUseCase,
    private val uniquePasswordValidationUseCase: GetUniquePasswordValidationUseCase,
    private val passwordValidationModelMapper: PasswordValidationModelMapper,
    private val haveIBeenPwnedUseCase: HaveIBeenPwnedUseCase,
    private val remoteConfigRepository: RemoteConfigRepository
) : TextValidationProcessor {

    /**
     * Held weakly so the processor does not keep a view alive; `currentView` is null after
     * `detachView` or once the view is collected.
     */
    private var viewRef: WeakReference<ValidationTextFormView>? = null
    private var scoringValidation: Validation<String>? = null
    private var uniqueValidation: Validation<String>? = null
    private var subscription: Disposable? = null

    private val currentView: ValidationTextFormView?
        get() = viewRef?.get()

    fun attachView(view: ValidationTextFormView) {
        view.textValidationProcessor = this
        view.isScoringRulesAvailable = remoteConfigRepository.config.isScoringRulesAvailable
        viewRef = WeakReference(view)
    }

    fun detachView() {
        viewRef = null
        subscription?.dispose()
    }

    /**
     * Elvis binds tighter than `&&`, so each missing validation counts as false and both must
     * pass.
     */
    fun isPasswordValid(password: String): Boolean =
        scoringValidation?.isValid(password) ?: false && uniqueValidation?.isValid(password) ?: false

    override fun processText(text: String): ValidationUiModel {
        val uiModel = passwordValidationModelMapper.map(
            scoringValidation?.validateWithDetails(text),
            uniqueValidation?.validateWithDetails(text)
        )

        // Each new text cancels the previous lookup, so a late result for older text cannot
        // overwrite the view.
        subscription?.dispose()
        // Only text that already passes the local rules is sent for the breach lookup.
        if (uiModel.validationResultUiModel.isValid) {
            subscription =
                haveIBeenPwnedUseCase(text).subscribe({ warning ->
                    currentView?.setValidationError(warning)
                }, {
                    // A failed lookup leaves no leak warning.
                    currentView?.setValidationError(null)
                })
        }
        return uiModel
    }

    fun provideRegValidator(regValidator: RegValidator) {
        // A null password rule from the validator is passed on as an empty string.
        scoringValidation = scoringPasswordValidationUseCase.invoke(regValidator.password.orEmpty())
        uniqueValidation = uniquePasswordValidationUseCase()
        // Validating an empty password yields the initial rule rows; with no additional result,
        // only the scoring rules shape them.
        val uiModel = passwordValidationModelMapper.map(
            scoringValidation?.validateWithDetails(""),
            null
        )
        currentView?.setValidationModels(uiModel.ruleUiModels)
    }

    fun provideRulesDirectly(
        exceptionRules: ComplexityRules?,
        mandatoryRules: ComplexityRules?,
        optionalRules: ComplexityRules?
    ) {
        // The same as `provideRegValidator`, but the rule sets come straight from the caller, and
        // any of them may be null.
        scoringValidation = scoringPasswordValidationUseCase(
            exceptionRules,
            mandatoryRules,
            optionalRules
        )
        uniqueValidation = uniquePasswordValidationUseCase()
        val uiModel = passwordValidationModelMapper.map(
            scoringValidation?.validateWithDetails(""),
            null
        )
        currentView?.setValidationModels(uiModel.ruleUiModels)
    }

    fun setOldPassword(oldPassword: String) {
        // Call this after providing rules, because both provide methods reset `uniqueValidation`
        // without an old password.
        uniqueValidation = uniquePasswordValidationUseCase(oldPassword)
    }
}
