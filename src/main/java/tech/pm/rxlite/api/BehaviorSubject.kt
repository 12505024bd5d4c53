package tech.pm.rxlite.api

/**
 * A [PublishSubject] that keeps the last value and hands it to each new subscriber first.
 */
class BehaviorSubject<T> : PublishSubject<T>() {

    @Volatile
    var lastValue: T? = null
        private set

    private var hasValue = false

    override fun onNext(value: T) {
        lastValue = value
        hasValue = true
        super.onNext(value)
    }

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val subscription = super.subscribe(onNext, onError)
        @Suppress("UNCHECKED_CAST")
        if (hasValue) onNext(lastValue as T)
        return subscription
    }
}
