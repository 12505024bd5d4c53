package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class FlatMapObservable<T, V>(
    private val observable: Observable<T>,
    private val transformer: (T) -> Observable<V>,
) : Observable<V>() {

    override fun subscribe(onNext: (V) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val subscriptions: MutableSet<Subscription> = mutableSetOf()
        val sharedOnError: (Throwable) -> Unit = { throwable ->
            // On error - in flat map, we need to unsubscribe from all sub-subscriber.
            subscriptions.forEach { sub ->
                sub.unsubscribe()
            }

            onError(throwable)
        }

        // Every inner subscription is recorded so sharedOnError and unsubscribe can end them all;
        // inner values go straight to onNext, interleaving in arrival order.
        val originSubscription = observable.subscribe(
            onNext = { value -> subscriptions += transformer(value).subscribe(onNext, sharedOnError) },
            onError = sharedOnError
        )

        return Subscription {
            originSubscription.unsubscribe()
            subscriptions.forEach { it.unsubscribe() }
        }
    }
}
