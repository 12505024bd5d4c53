/*
 * Holds a sport id together with a Stage as one immutable value.
 */
package pm.tech.sport.directfeed.kit.sports.details

import pm.tech.sport.codegen.Stage

data class FilterInfo(val sportId: String, val stage: Stage)
