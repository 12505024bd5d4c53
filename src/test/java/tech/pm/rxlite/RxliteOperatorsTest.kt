/*
 * Drives rxlite operators by hand: values are pushed into PublishSubject or BehaviorSubject with
 * onNext or onError, and each subscriber appends what it receives to a list. Every test asserts
 * the whole list, so the order and number of emissions are checked, not just the last value.
 */
package tech.pm.rxlite

import org.junit.Assert.assertEquals
import org.junit.Test
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.PublishSubject
import tech.pm.rxlite.api.cachedInnerMap
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.flatMap
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.onErrorReturnNext
import tech.pm.rxlite.api.trigger

class RxliteOperatorsTest {

    @Test
    fun behaviorSubjectReplaysLastValueAndStopsAfterUnsubscribe() {
        val subject = BehaviorSubject<Int>()
        // Pushed before anyone subscribes, so the 10 at the head of the expected list can only
        // come from the subject replaying 1 through map.
        subject.onNext(1)
        val seen = mutableListOf<Int>()
        val subscription = subject.map { it * 10 }.subscribe({ seen += it })
        subject.onNext(2)
        subscription.unsubscribe()
        // No subscriber receives this value, yet the subject still keeps it as lastValue.
        subject.onNext(3)
        assertEquals(listOf(10, 20), seen)
        assertEquals(3, subject.lastValue)
    }

    @Test
    fun flatMapUnsubscribeAlsoEndsTheInnerSubscriptions() {
        val outer = PublishSubject<Int>()
        val inner = PublishSubject<Int>()
        val seen = mutableListOf<Int>()
        val subscription = outer.flatMap { n -> inner.map { it * n } }.subscribe({ seen += it })
        outer.onNext(10)
        inner.onNext(1)
        subscription.unsubscribe()
        // The inner subject keeps emitting after the unsubscribe. The expected [10] shows that 2 *
        // 10 = 20 never arrives, so ending the flatMap subscription also ended its inner one.
        inner.onNext(2)
        assertEquals(listOf(10), seen)
    }

    @Test
    fun combineLatestAndTriggerWaitForEverySourceThenReemit() {
        val values = PublishSubject<String>()
        val other = PublishSubject<Int>()
        val refresh = PublishSubject<Unit>()
        val combined = mutableListOf<String>()
        val triggered = mutableListOf<String>()
        combineLatest(values, other) { v, o -> "$v$o" }.subscribe({ combined += it })
        values.trigger(refresh).subscribe({ triggered += it })

        values.onNext("a")
        // combineLatest emits its first value only now that both sources have one ("a" with 1
        // gives "a1"). Later, "b" pairs with the kept 1 to give "b1".
        other.onNext(1)
        refresh.onNext(Unit)
        refresh.onNext(Unit)
        // trigger sees four events: "a", two refreshes and "b". It yields the three values
        // asserted below.
        values.onNext("b")

        assertEquals(listOf("a1", "b1"), combined)
        assertEquals(listOf("a", "a", "b"), triggered)
    }

    @Test
    fun cachedInnerMapTransformsOnlyNewElementsAndErrorsTurnIntoValues() {
        val lists = PublishSubject<List<Int>>()
        val transformed = mutableListOf<Int>()
        val emitted = mutableListOf<List<String>>()
        lists.cachedInnerMap { element -> transformed += element; "#$element" }.subscribe({ emitted += it })
        lists.onNext(listOf(1, 2))
        // 2 was already transformed for the first list, so the transform runs only for 3. The
        // emitted list still holds "#2", taken from the cache.
        lists.onNext(listOf(2, 3))
        assertEquals(listOf(1, 2, 3), transformed)
        assertEquals(listOf(listOf("#1", "#2"), listOf("#2", "#3")), emitted)

        val failing = PublishSubject<List<Int>>()
        val recovered = mutableListOf<List<Int>>()
        failing.onErrorReturnNext(emptyList()).subscribe({ recovered += it })
        // The error reaches the subscriber as the given empty list, one value in place of the
        // failure.
        failing.onError(IllegalStateException())
        assertEquals(listOf(emptyList<Int>()), recovered)
    }
}
