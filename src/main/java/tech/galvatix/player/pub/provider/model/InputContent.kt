package tech.galvatix.player.pub.provider.model

/**
 * Interface for either default or UMA API ability to retrieve input content
 *
 * before further usage as a content to play in player.
 */
interface InputContent
