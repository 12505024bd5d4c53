/*
 * Adds one state subject per key to the keyed component cache. stateFor exposes a key's subject
 * for reading, and stateUpdateFunctionFor returns a callback that pushes values into it. Both
 * create the subject lazily, so either may be called first.
 */
package pm.tech.sport.compontents.components

import pm.tech.sport.compontents.ViewModel
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

abstract class GroupStateComponent<KEY, VIEW_COMPONENT : ViewComponent<out ViewModel>, STATE> :
    GroupComponent<KEY, VIEW_COMPONENT>() {

    private val stateBehaviourSubjectsMap = mutableMapOf<KEY, BehaviorSubject<STATE>>()

    override fun clearComponentFor(key: KEY) {
        super.clearComponentFor(key)
        // After removal, the next stateFor or update call for this key starts with a new subject.
        stateBehaviourSubjectsMap.remove(key)
    }

    fun stateFor(key: KEY): Observable<STATE> {
        if (stateBehaviourSubjectsMap[key] == null) stateBehaviourSubjectsMap[key] =
            BehaviorSubject()
        return stateBehaviourSubjectsMap[key]!!
    }

    fun stateUpdateFunctionFor(key: KEY): (STATE) -> Unit {
        if (stateBehaviourSubjectsMap[key] == null) stateBehaviourSubjectsMap[key] =
            BehaviorSubject()
        // The lambda looks up the key on every call. After clearComponentFor it does nothing until
        // a new subject is created for the key, and then it feeds that one.
        return { state -> stateBehaviourSubjectsMap[key]?.onNext(state) }
    }
}
