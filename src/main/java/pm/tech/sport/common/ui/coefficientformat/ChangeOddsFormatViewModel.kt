/*
 * Exposes the stored odds format to the picker. Reads and writes go straight to OddFormatStorage,
 * and each format the storage observer emits is mapped to a display name and posted to LiveData.
 */
package pm.tech.sport.common.ui.coefficientformat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.CoefficientsFormant
import pm.tech.sport.common.formatter.OddFormatStorage
import pm.tech.sport.common.ui.coefficientformat.mappers.CoefficientFormatUIMapper
import pm.tech.sport.compontents.ViewModel

class ChangeOddsFormatViewModel(
    lifecycle: Lifecycle,
    private val oddFormatStorage: OddFormatStorage,
    resourcesRepository: ResourcesRepository,
    private val coefficientFormantUIMapper: CoefficientFormatUIMapper = CoefficientFormatUIMapper(resourcesRepository)
) : ViewModel(lifecycle) {

    private val _coefficientFormatNameLiveData = MutableLiveData<String>()

    internal val coefficientFormatNameLiveData: LiveData<String> = _coefficientFormatNameLiveData

    /**
     * Keeps no local copy, so every get and set hits the storage directly.
     */
    internal var currentCoefficientsFormat: CoefficientsFormant
        get() = oddFormatStorage.coefficientsFormant
        set(value) { oddFormatStorage.coefficientsFormant = value }

    init {
        safeSubscribe(oddFormatStorage.coefficientsFormantObserver) {
            // postValue accepts emissions from any thread; if several arrive before the main
            // thread runs, only the latest name is delivered.
            _coefficientFormatNameLiveData.postValue(coefficientFormantUIMapper.mapToName(it))
        }

    }
}
