/*
 * Lets a lifecycle owner observe LiveData while recording each observed source, so
 * clearLiveDataObserving can later detach every observer this owner registered and then forget the
 * sources.
 */
package pm.tech.sport.compontents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

interface DelayedLifecycleOwner : LifecycleOwner {

    fun setLifecycle(lifecycle: Lifecycle)

    val safeLifecycle: Lifecycle?

    fun doInOnResume(action: () -> Unit)

    /**
     * Registers through getLifecycle, so a lifecycle must already be set.
     */
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        observingLiveData.add(this)
        observe(this@DelayedLifecycleOwner, Observer { observer(it) })
    }

    val observingLiveData: MutableList<LiveData<*>>

    fun clearLiveDataObserving() {
        observingLiveData.forEach { it.removeObservers(this) }
        observingLiveData.clear()
    }
}
