/*
 * Relays quick-bet receipt events from openReceipt to observers of observableReceiptEvent through
 * one process-wide subject.
 */
package pm.tech.sport.placement.ui.bets.quickbet

import pm.tech.sport.placement.ui.bets.quickbet.mappers.QuickBetReceiptUiModel
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.PublishSubject

object QuickBetReceiptController {
    private val subject = PublishSubject<QuickBetReceiptUiModel>()

    fun observableReceiptEvent(): Observable<QuickBetReceiptUiModel> = subject

    /**
     * A null receipt is dropped without emitting.
     */
    fun openReceipt(receiptEvent: QuickBetReceiptUiModel?) {
        receiptEvent?.let {
            subject.onNext(it)
        }
    }
}
