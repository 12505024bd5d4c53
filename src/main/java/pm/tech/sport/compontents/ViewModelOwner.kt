/*
 * Receives its view model once the view model is ready.
 */
package pm.tech.sport.compontents

interface ViewModelOwner<T : ViewModel> {

    fun onViewModelReady(viewModel: T)
}
