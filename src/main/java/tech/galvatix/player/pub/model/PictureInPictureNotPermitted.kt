package tech.galvatix.player.pub.model

/**
 * Reported when the user has not allowed picture-in-picture for the app.
 */
class PictureInPictureNotPermitted : ErrorType
