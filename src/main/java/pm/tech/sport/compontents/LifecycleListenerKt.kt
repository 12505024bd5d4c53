/*
 * Bridges androidx Lifecycle events to plain objects. One function forwards events to
 * LifecycleListener callbacks, and the other records started and resumed flags on a
 * LifecycleStateAwareness.
 */
@file:JvmName("LifecycleListenerKt")

package pm.tech.sport.compontents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun bindListenerToLifecycle(lifecycle: Lifecycle, viewModelOwner: LifecycleListener) =
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // ON_CREATE and ON_ANY fall to the else branch and are ignored.
                when (event) {
                    Lifecycle.Event.ON_START -> viewModelOwner.onStart()
                    Lifecycle.Event.ON_STOP -> viewModelOwner.onStop()
                    Lifecycle.Event.ON_RESUME -> viewModelOwner.onResume()
                    Lifecycle.Event.ON_PAUSE -> viewModelOwner.onPause()
                    Lifecycle.Event.ON_DESTROY -> viewModelOwner.onDestroy()
                    else -> Unit
                }
            }
        })

/**
 * ON_DESTROY is not mapped, so the flags keep their last values; after a normal teardown both are
 * already false from ON_PAUSE and ON_STOP.
 */
fun bindListenerToLifecycleAwareness(lifecycle: Lifecycle, viewModelOwner: LifecycleStateAwareness) =
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> viewModelOwner.isStarted = true
                    Lifecycle.Event.ON_STOP -> viewModelOwner.isStarted = false
                    Lifecycle.Event.ON_RESUME -> viewModelOwner.isResumed = true
                    Lifecycle.Event.ON_PAUSE -> viewModelOwner.isResumed = false
                    else -> Unit
                }
            }
        })

/**
 * Returns a holder whose flags both start false, ready to pass to
 * bindListenerToLifecycleAwareness.
 */
fun simpleAwareness(): LifecycleStateAwareness = LifecycleStateAwarenessHolder()
