/*
 * Works as a process-wide channel for opening receipts, with openReceipt emitting to every current
 * observer.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.PublishSubject

object ReceiptController {

    /**
     * A publish subject keeps no last value, so a receipt sent before anyone subscribes is lost.
     */
    private val subject = PublishSubject<ReceiptEvent>()

    fun observableReceiptEvent(): Observable<ReceiptEvent> = subject

    fun openReceipt(receiptEvent: ReceiptEvent) {
        subject.onNext(receiptEvent)
    }

}
