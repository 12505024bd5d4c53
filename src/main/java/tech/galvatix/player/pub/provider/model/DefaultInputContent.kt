package tech.galvatix.player.pub.provider.model

/**
 * Implementation of [InputContent] for using with own [Provider] implementation
 * which should be able to extract [Content] without additional params
 *
 * @property content wrapped content object
 */
class DefaultInputContent(val content: Content) : InputContent
