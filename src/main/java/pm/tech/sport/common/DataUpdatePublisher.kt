/*
 * provideData feeds each DataUpdate into one shared subject, and observe hands out that same
 * subject as an Observable.
 */
package pm.tech.sport.common

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.PublishSubject

class DataUpdatePublisher {
    private val observable = PublishSubject<DataUpdate>()
    fun observe(): Observable<DataUpdate> = observable
    fun provideData(data: DataUpdate) = observable.onNext(data)
}
