package predicates

import com.tordedor.presentation.sport.userbets.BetInfoFragment
import io.reactivex.functions.Predicate

/**
 * Lets an event through only while the bet details screen has its view.
 */
class ViewShownPredicate(private val fragment: BetInfoFragment) : Predicate<Any> {

    override fun test(event: Any): Boolean = fragment.isAdded && fragment.view != null
}
