/*
 * Drives the personal-data screen. On attach it subscribes to the storage's field stream, drops
 * fields whose visible flag is false, and passes the list to the view; that subscription also
 * triggers the first metadata load. Loaded metadata goes into PersonalDataModelsStorage rather
 * than straight to the view, so loads, edits and saves all reach the screen through that one
 * stream. A save sends the storage's request fields, then clears the list and reloads it with a
 * SuccessUpdated item added and account info refreshed. Email verification runs as its own
 * request, while phone verification only picks an SMS event by brand and navigates.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import com.tordedor.R
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.personaldata.GetPersonalDataMetadataUseCase
import com.tordedor.domain.profile.authenticated.personaldata.SavePersonalDataMetadataUseCase
import com.tordedor.domain.sms.facade.SendSmsCupisWithLongCode
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.SendSmsShortSignUp
import com.tordedor.domain.work.LoadAccountInfoUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.AnalyticsEventsManager

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PersonalDataPresenter @Inject constructor(
    private val getPersonalDataMetadataUseCase: GetPersonalDataMetadataUseCase,
    private val savePersonalDataMetadataUseCase: SavePersonalDataMetadataUseCase,
    private val personalDataModelsStorage: PersonalDataModelsStorage,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val brandRepository: BrandRepository,
    private val shortRegistrationService: ShortRegistrationService,
    private val schedulersProvider: SchedulersProvider,
    private val loadAccountInfoUseCase: LoadAccountInfoUseCase
) : BaseRxPresenter<PersonalDataView>() {

    /**
     * Kept so that a new load can cancel the previous one, and so that detachView can cancel it.
     */
    private var metadataDisposable: Disposable? = null
    /**
     * Replaced on each verifyEmail call, and the previous request is disposed first.
     */
    private var emailVerifyDisposable: Disposable? = null
    private var accountInfoDisposable: Disposable? = null

    /**
     * Cancels only the metadata request, so a late response is not written into the storage after
     * the view has gone.
     */
    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        metadataDisposable?.dispose()
    }

    override fun attachView(view: PersonalDataView?) {
        super.attachView(view)
        // The map lets non-field items such as SuccessUpdated through untouched and hides only
        // BasePDFieldUiModel entries with visible set to false. The doOnSubscribe ties the initial
        // load to the moment safeSubscribe subscribes, once per attach.
        val observable = personalDataModelsStorage.getFieldsObservable()
            .map { list ->
                list.filter { if (it is BasePDFieldUiModel) it.visible else true }
            }
            .doOnSubscribe { getMetadata() }
        // The error handler is empty, so a stream error is swallowed and the view keeps its last
        // list.
        safeSubscribe(observable, ::onMetadataChanged, {})
    }

    private fun onMetadataChanged(list: List<BasePDUiModel>) {
        view?.onMetadataChanged(list)
    }

    /**
     * With afterSaveSuccessfully set to true, it also refreshes account info and appends a success
     * marker to the loaded list.
     */
    fun getMetadata(afterSaveSuccessfully: Boolean = false) {
        if (afterSaveSuccessfully) {
            accountInfoDisposable?.dispose()
            // Fire-and-forget: the result is not used here, and the earlier load is disposed so
            // that two loads never overlap.
            accountInfoDisposable = loadAccountInfoUseCase.invoke().subscribe()
        }
        // Disposing first means only the latest request can update the storage. For example, two
        // quick calls produce a single updateFields.
        metadataDisposable?.dispose()
        metadataDisposable = getPersonalDataMetadataUseCase.invoke()
            .observeOn(schedulersProvider.mainThread)
            .map {
                // toMutableList copies the loaded list, so the marker is added to the copy and not
                // to the list the use case returned.
                if (afterSaveSuccessfully) {
                    it.toMutableList().apply {
                        add(SuccessUpdated)
                    }
                } else {
                    it
                }
            }
            .doOnSubscribe { view?.hideKeyboard() }
            .subscribe(
                // Through the storage, whose stream (attachView) shows the visible fields and
                // which the edits and the save work on.
                { personalDataModelsStorage.updateFields(it) },
                { view?.showMessage(R.string.dialog_standart_server_error) }
            )
    }

    fun savePersonalData() {
        val completable: Completable =
            savePersonalDataMetadataUseCase.invoke(personalDataModelsStorage.getFieldsToRequest())
                .doOnSubscribe {
                    // On success the flag is not reset here. Instead, the list is cleared and
                    // reloaded.
                    personalDataModelsStorage.setButtonLoading(true)
                }
        safeSubscribe(
            completable,
            {
                // Emptying the storage first makes the stream emit an empty list before the
                // reloaded one that ends with SuccessUpdated.
                clearMenu()
                getMetadata(afterSaveSuccessfully = true)
            },
            {
                personalDataModelsStorage.setButtonLoading(false)
                view?.showMessage(R.string.dialog_standart_server_error)
            }
        )
    }

    fun handleFieldValueChange(
        fieldName: String,
        value: Any,
        listIndex: Int = -1
    ) {
        // Edits stay in the storage until savePersonalData reads them through getFieldsToRequest.
        personalDataModelsStorage.updateField(fieldName, value, listIndex)
    }

    fun clearMenu() {
        personalDataModelsStorage.updateFields(emptyList())
    }

    fun createFieldForEditing(modelName: String) {
        // The storage prepares the field before navigation, so the single-field screen's getField
        // can find it.
        personalDataModelsStorage.createFieldForEditing(modelName)
        view?.goToChangeFieldScreen()
    }

    fun verifyEmail() {
        analyticsEventsManager.sendConfirmEmailClickEvent()
        emailVerifyDisposable?.dispose()
        // Uses fixed io and main-thread schedulers rather than schedulersProvider.
        emailVerifyDisposable = shortRegistrationService.verifyEmail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                subscribe(
                    { view?.displayEmailVerificationSuccess() },
                    { view?.displayEmailVerificationFail(it) }
                )
            }
    }

    fun verifyPhone(phoneNumber: String) {
        analyticsEventsManager.sendConfirmPhoneClickEvent()
        val sendSmsEvent: SendSmsEvent =
            if (brandRepository.isRuBrand()) SendSmsCupisWithLongCode else SendSmsShortSignUp()
        view?.goToSmsVerifyScreen(sendSmsEvent, phoneNumber)
    }

    override fun getTag(): String = "NewPersonalDataPresenter"
}
