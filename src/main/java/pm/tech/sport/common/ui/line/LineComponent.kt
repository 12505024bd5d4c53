package pm.tech.sport.common.ui.line

import java.util.concurrent.atomic.AtomicReference
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

/**
 * Once unsubscribed, values or errors that the source still delivers are dropped rather than
 * passed on.
 */
internal fun <T> Observable<T>.cancelable() = object : Observable<T>() {
    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val isCanceled = AtomicReference(false)
        val subscription = this@cancelable.subscribe({ if (!isCanceled.get()) onNext(it) }, { if (!isCanceled.get()) onError(it) })

        return Subscription {
            isCanceled.set(true)
            subscription.unsubscribe()
        }
    }
}
