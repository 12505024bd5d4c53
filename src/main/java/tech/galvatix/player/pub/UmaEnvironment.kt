package tech.galvatix.player.pub

/**
 * UMA SmartView Player environment.
 */
object UmaEnvironment {
    /**
     * The version string of the UMA SmartView Player library.
     */
    const val version: String = "3.6.0.1"
}
