/*
 * Mutable started and resumed flags, written by bindListenerToLifecycleAwareness.
 */
package pm.tech.sport.compontents

interface LifecycleStateAwareness {
    var isStarted: Boolean
    var isResumed: Boolean
}
