/*
 * Backs the single-field screen. It subscribes to the storage's one-field stream and then asks the
 * storage for the field. Edits go through updateOneField, and a save sends
 * getFieldsWithOneToRequest and reports the outcome to the view through sendResult, which closes
 * the screen.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import com.tordedor.domain.profile.authenticated.personaldata.SavePersonalDataMetadataUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter

import io.reactivex.Completable

import javax.inject.Inject

class PersonalDataSinglePresenter @Inject constructor(
    private val personalDataModelsStorage: PersonalDataModelsStorage,
    private val savePersonalDataMetadataUseCase: SavePersonalDataMetadataUseCase,
) : BaseRxPresenter<SinglePersonalDataView>() {

    override fun attachView(view: SinglePersonalDataView?) {
        super.attachView(view)
        // Subscription comes first, so any emission that getField triggers already has a
        // subscriber.
        safeSubscribe(
            personalDataModelsStorage.getOneFieldObservable(),
            { onMetadataChanged(it) },
            {}
        )
        personalDataModelsStorage.getField()
    }

    private fun onMetadataChanged(list: List<BasePDUiModel>) {
        view?.onMetadataChanged(list)
    }

    /**
     * The loading flag is reset on both outcomes, because the screen closes instead of reloading
     * as the main presenter does.
     */
    fun savePersonalData() {
        val completable: Completable =
            savePersonalDataMetadataUseCase.invoke(personalDataModelsStorage.getFieldsWithOneToRequest())
                .doOnSubscribe { personalDataModelsStorage.setButtonLoading(true) }
        safeSubscribe(
            completable,
            {
                personalDataModelsStorage.setButtonLoading(false)
                view?.sendResult(true)
            },
            {
                personalDataModelsStorage.setButtonLoading(false)
                view?.sendResult(false)
            }
        )
    }

    fun handleFieldValueChange(
        fieldName: String,
        value: Any,
        listIndex: Int = -1
    ) {
        // Writes to the single-field model through updateOneField, not through the main list's
        // updateField.
        personalDataModelsStorage.updateOneField(fieldName, value, listIndex)
    }

    override fun getTag(): String = "PersonalDataSinglePresenter"
}
