package tech.galvatix.player.pub.model

/**
 * Marker of an error the player reports: [UmaErrorType], [UmaLockErrorType],
 * [PictureInPictureNotPermitted].
 */
interface ErrorType
