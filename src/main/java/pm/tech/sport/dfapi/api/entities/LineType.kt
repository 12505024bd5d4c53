/*
 * Maps each codegen Stage to a line type, with each constant keeping its stage and that stage's
 * raw value.
 */
package pm.tech.sport.dfapi.api.entities

import pm.tech.sport.codegen.Stage

enum class LineType(val key: Stage) {
    PREMATCH(Stage.PREMATCH), LIVE(Stage.LIVE);

    val keyValue = key.value

    companion object {
        /**
         * This when has no else branch, so adding a new Stage constant stops compiling until it is
         * mapped here.
         */
        fun fromStage(stage: Stage): LineType = when (stage) {
            Stage.PREMATCH -> PREMATCH
            Stage.LIVE -> LIVE
        }
    }
}
