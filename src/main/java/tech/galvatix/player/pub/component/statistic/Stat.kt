/*
 * Describes a statistic request: name, optional URL template, timing, count, method, body.
 */
package tech.galvatix.player.pub.component.statistic

interface Stat {
    val name: String
    val urlTemplate: String?
    val start: Double
    val delay: Double
    val count: Int
    val method: String
    val body: String?
}
