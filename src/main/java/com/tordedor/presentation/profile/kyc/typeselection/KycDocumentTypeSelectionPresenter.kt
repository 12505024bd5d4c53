/*
 * Presenter that loads the document types available for creation each time a view attaches. It
 * maps them to UI models and delivers them on the main thread. The lambda uses `this.view`, the
 * presenter's current view, so a view that detached before the results arrive gets nothing.
 */
package com.tordedor.presentation.profile.kyc.typeselection

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.kyc.GetDocumentsForCreationUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.kyc.typeselection.mappers.KycDocumentTypeMapper
import javax.inject.Inject

class KycDocumentTypeSelectionPresenter @Inject constructor(
	private val getDocumentsForCreationUseCase: GetDocumentsForCreationUseCase,
	private val kycDocumentTypeMapper: KycDocumentTypeMapper,
	private val schedulersProvider: SchedulersProvider
) : BaseRxPresenter<KycDocumentTypeSelectionView>() {

	override fun getTag(): String = KycDocumentTypeSelectionPresenter::class.java.simpleName

	override fun attachView(view: KycDocumentTypeSelectionView?) {
		super.attachView(view)
		// Only delivery is moved to the main thread; loading and mapping run on whatever scheduler
		// the use case emits on.
		getDocumentsForCreationUseCase().map(kycDocumentTypeMapper::map)
			.observeOn(schedulersProvider.mainThread).safeSubscribe {
				this.view?.showDocuments(it)
			}
	}
}
