package tech.galvatix.player.common.domain.content

import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * The previous and next video buttons of the player, each with the host's handler that names the
 * video it leads to.
 */
internal class VideoSwitchButtonGroup {

    var prevButton: VideoSwitchButton? = null
    var nextButton: VideoSwitchButton? = null

    /**
     * @property processVideoSwitchEventFun called with the current input; calls back with the
     * input to switch to and its provider
     * @property inputContent the video the button leads to, null when there is none
     */
    class VideoSwitchButton(
        val processVideoSwitchEventFun: (InputContent, (InputContent, Provider?) -> Unit) -> Unit,
    ) {
        var inputContent: InputContent? = null
        var provider: Provider? = null
    }
}
