/*
 * Maps a coefficient format to its localized display name by picking the matching string resource
 * and resolving it through the resources repository.
 */
package pm.tech.sport.common.ui.coefficientformat.mappers

import com.tordedor.ui.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.CoefficientsFormant

class CoefficientFormatUIMapper(
        private val resourcesRepository: ResourcesRepository
) {

    /**
     * The when is an expression, so it must cover every enum constant; adding a format fails
     * compilation until it gets a string.
     */
    fun mapToName(coefficientsFormant: CoefficientsFormant) = resourcesRepository.getString(when (coefficientsFormant) {
        CoefficientsFormant.DECIMAL -> R.string.odd_decimal
        CoefficientsFormant.AMERICAN -> R.string.odd_american
        CoefficientsFormant.FRACTIONAL -> R.string.odd_fractional
        CoefficientsFormant.HONGKONG -> R.string.odd_hong_kong
    })
}
