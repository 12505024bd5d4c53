/*
 * Combines a visual component with internal player event listening into one advert component type.
 */
package tech.galvatix.player.components.advert.presentation.ui

import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent

internal interface AdvertComponent : VisualComponent, InternalPlayerEventListener
