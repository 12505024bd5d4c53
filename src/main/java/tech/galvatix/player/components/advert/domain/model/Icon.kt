/*
 * One icon: its program, width, height and position strings are required. Its timing,
 * apiFramework, click, view tracking and static, iframe or HTML resources may each be null.
 */
package tech.galvatix.player.components.advert.domain.model

class Icon(
    val program: String,
    val width: Int,
    val height: Int,
    val xPosition: String,
    val yPosition: String,
    val duration: String?,
    val offset: String?,
    val apiFramework: String?,
    val staticResource: StaticResource?,
    val iFrameResource: String?,
    val htmlResource: String?,
    val iconClicks: IconClicks?,
    val iconViewTracking: String?,
)
