/*
 * Default LifecycleStateAwareness whose flags stay false until lifecycle events arrive.
 */
package pm.tech.sport.compontents

class LifecycleStateAwarenessHolder : LifecycleStateAwareness {
    override var isStarted = false
    override var isResumed = false
}
