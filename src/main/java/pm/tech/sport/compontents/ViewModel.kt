/*
 * Ties a view model's work to an Android Lifecycle. Once initLifecycleListening registers an
 * observer, create and resume events reach the overridable hooks. On destroy, the observer is
 * removed, stored subscriptions are unsubscribed, the coroutine job is cancelled, and then cleanUp
 * runs. Observable callbacks are posted to the main thread through one shared Handler.
 */
package pm.tech.sport.compontents

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

abstract class ViewModel(
    private val lifecycle: Lifecycle,
    private val supervisorJob: Job = SupervisorJob()
) : CoroutineScope by CoroutineScope(Dispatchers.Main + supervisorJob) {

    internal val mainHandler = Handler(Looper.getMainLooper())
    private val subscriptions = mutableListOf<Subscription>()
    private var observer: LifecycleEventObserver? = null

    open fun onCreate() {}

    open fun onResume() {}

    open fun cleanUp() {}

    // Adds the viewModel as a lifecycle observer.
    internal fun initLifecycleListening() {
        observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate()
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> {
                }
            }
        }
        lifecycle.addObserver(observer!!)
    }

    private fun destroySubscriptions() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
        // After this cancel, a later safeLaunch creates a coroutine that is cancelled before its
        // block runs.
        supervisorJob.cancel()
    }

    internal fun onDestroy() {
        observer?.let { lifecycle.removeObserver(it) }

        destroySubscriptions()
        cleanUp()
    }

    fun safeLaunch(block: suspend CoroutineScope.() -> Unit) {
        launch { block() }
    }

    @JvmOverloads
    fun <T> Observable<T>.safeSubscribe(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {

        // Both callbacks are posted to the main looper, so they run on the main thread wherever
        // the observable emits. The subscription is stored so that destroy can unsubscribe it.
        val subscription = this.subscribe(
            onNext = { mainHandler.post { onNext(it) } },
            onError = { mainHandler.post { onError(it) } }
        )
        subscriptions += subscription
    }

    fun <T> Observable<T>.safeSubscribe(
        mutableLiveData: MutableLiveData<T>,
        onError: (Throwable) -> Unit = {}
    ) {
        // LiveData.setValue must be called on the main thread, which the posting in safeSubscribe
        // provides.
        safeSubscribe(mutableLiveData::setValue, onError)
    }

    /** The same subscriptions in call form: safeSubscribe(observable) { value -> }. */
    @JvmName("safeSubscribeTo")
    fun <T> safeSubscribe(observable: Observable<T>, onNext: (T) -> Unit) = observable.safeSubscribe(onNext)

    @JvmName("safeSubscribeToLiveData")
    fun <T> safeSubscribe(observable: Observable<T>, mutableLiveData: MutableLiveData<T>) =
        observable.safeSubscribe(mutableLiveData)

    fun <T> Observable<T>.observeOnMain(): Observable<T> {
        val originalObservable = this
        // The subscription returned here is not stored, so the caller must unsubscribe it.
        return object : Observable<T>() {
            override fun subscribe(
                onNext: (T) -> Unit,
                onError: (Throwable) -> Unit
            ): Subscription {
                return originalObservable.subscribe(
                    onNext = { mainHandler.post { onNext(it) } },
                    onError = { mainHandler.post { onError(it) } }
                )
            }
        }
    }
}
