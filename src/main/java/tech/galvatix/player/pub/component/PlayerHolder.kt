/*
 * Marks a component that is handed an IPlayerController through a mutable property.
 */
package tech.galvatix.player.pub.component

import tech.galvatix.player.pub.view.IPlayerController

interface PlayerHolder: Component  {
    var playerController: IPlayerController
}
