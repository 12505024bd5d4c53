/*
 * Holds a lifecycle that is supplied after construction and defers actions until it reaches
 * ON_RESUME. setLifecycle stores the lifecycle and registers the observer built in init, which
 * tracks isResumed and drains the queued actions.
 */
package pm.tech.sport.compontents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class DelayedLifecycleOwnerImplementation : DelayedLifecycleOwner {

    private var lifecycleHolder: Lifecycle? = null

    override fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycleHolder = lifecycle
        onLifecycleReceived()
    }

    override val safeLifecycle: Lifecycle?
        get() = lifecycleHolder

    /**
     * Throws IllegalArgumentException until setLifecycle has been called.
     */
    override fun getLifecycle() =
            lifecycleHolder
                    ?: throw IllegalArgumentException("Lifecycle was used before it was provided")

    /**
     * Because this is a set, the same lambda instance queued twice runs only once.
     */
    val onResumeActions = mutableSetOf<() -> Unit>()

    var isResumed = false

    override fun doInOnResume(action: () -> Unit) {
        if (isResumed) {
            action()
        } else {
            onResumeActions += action
        }
    }

    private var onLifecycleReceived: () -> Unit = {}

    override val observingLiveData = mutableListOf<LiveData<*>>()

    init {
        // Once a lifecycle is provided, run the queued actions each time it reaches ON_RESUME.
        onLifecycleReceived = {
            lifecycleHolder?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Any other event, including ON_START or ON_PAUSE, clears the flag.
                    isResumed = event == Lifecycle.Event.ON_RESUME

                    if (isResumed) {
                        onResumeActions.forEach { it() }
                        // An action that calls doInOnResume has its new action run at once,
                        // because isResumed is already true, so the set is not changed during
                        // iteration.
                        onResumeActions.clear()
                    }
                }
            })
        }
    }
}
