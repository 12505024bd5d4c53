/*
 * Stateless view model tied to a lifecycle, created by VideoStreamViewComponent.
 */
package pm.tech.sport.common.ui.stream

import androidx.lifecycle.Lifecycle
import pm.tech.sport.compontents.ViewModel

class VideoStreamViewModel(
        lifecycle: Lifecycle
) : ViewModel(lifecycle)
