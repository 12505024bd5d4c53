/*
 * Sealed base for overview models, and every subclass must supply a key.
 */
package pm.tech.sport.common.ui.line.events.models

import pm.tech.sport.dfschema.api.DirectFeedKey

sealed class EventOverviewUiModel {
    abstract val key: DirectFeedKey
}
