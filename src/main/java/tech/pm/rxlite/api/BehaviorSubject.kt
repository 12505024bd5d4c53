package tech.pm.rxlite.api

/**
 * A [PublishSubject] that keeps the last value and hands it to each new subscriber first.
 */
class BehaviorSubject<T> : PublishSubject<T>() {

    @Volatile
    var lastValue: T? = null
        private set

    @Volatile
    private var hasValue = false

    override fun onNext(value: T) {
        synchronized(this) {
            lastValue = value
            hasValue = true
            super.onNext(value)
        }
    }

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        synchronized(this) {
            val subscription = super.subscribe(onNext, onError)
            @Suppress("UNCHECKED_CAST")
            if (hasValue) onNext(lastValue as T)
            return subscription
        }
    }
}
