/*
 * Emits the merge of the latest values from two sources once both have produced a value, and again
 * on every later value from either source. The latest values sit in instance fields, so all
 * subscriptions to the same instance share them and they survive resubscription.
 */
package tech.pm.rxlite

import java.util.concurrent.atomic.AtomicReference
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

internal class CombineLatestObservable<T, R, V>(
    private val firstObservable: Observable<T>,
    private val secondObservable: Observable<R>,
    private val mergeOperation: (T, R) -> V,
) : Observable<V>() {

    private var firstObservableValue = AtomicReference<T>(null)
    private var secondObservableValue = AtomicReference<R>(null)

    override fun subscribe(onNext: (V) -> Unit, onError: (Throwable) -> Unit): Subscription {
        var localFirst: Subscription? = null
        var localSecond: Subscription? = null
        // An error from either source unsubscribes both sources before it is reported.
        val sharedOnError = { error: Throwable ->
            localFirst?.unsubscribe()
            localSecond?.unsubscribe()
            onError(error)
        }
        localFirst = firstObservable.subscribe({
            firstObservableValue.set(it)
            // Null stands for "no value yet", so no merge happens until the other source has
            // emitted a non-null value.
            secondObservableValue.get()?.let { secondEvent ->
                onNext(mergeOperation(it, secondEvent))
            }
        }, sharedOnError)
        localSecond = secondObservable.subscribe({
            secondObservableValue.set(it)
            firstObservableValue.get()?.let { firstEvent ->
                onNext(mergeOperation(firstEvent, it))
            }
        }, sharedOnError)
        return Subscription {
            localFirst?.unsubscribe()
            localSecond?.unsubscribe()
        }
    }
}
