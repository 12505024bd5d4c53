/*
 * Describes an error as a numeric component and a type code within that component, plus optional
 * criticality, debug message and specialized code. toUserError turns the component/type pair into
 * one of the UserError categories through a nested when: first on component, then on type. Pairs
 * it does not recognise become UnknownError.
 */
package tech.galvatix.player.pub.model

import tech.galvatix.player.uma.domain.model.error.ConfigurationError
import tech.galvatix.player.uma.domain.model.error.ContentUnavailableError
import tech.galvatix.player.uma.domain.model.error.ContentsUnavailableError
import tech.galvatix.player.uma.domain.model.error.InvalidResponseError
import tech.galvatix.player.uma.domain.model.error.TimeoutError
import tech.galvatix.player.uma.domain.model.error.UnknownError
import tech.galvatix.player.uma.domain.model.error.UserError

/**
 * Media player error type class.
 *
 * @property component the component where the error occurred
 * @property type the type of the error
 * @property isCritical error criticality. true if the error is critical otherwise false.
 * Default value is false.
 * @property message Optional error debug message.
 * @property code Optional specialized error code.
 */
data class UmaErrorType(
    val component: Int,
    val type: Int,
    val isCritical: Boolean = false,
    val message: String? = null,
    val code: Int? = null
) : ErrorType {

    /**
     * Type codes are only meaningful together with their component. The same number means
     * different things under different components: type 3 is content-unavailable for the provider
     * but remote for the player.
     */
    companion object {

        /**
         * Component codes are 0, 2, 3 and 6. Code 1 has no constant but is handled in toUserError.
         */
        internal const val COMPONENT_OTHER = 6

        internal const val COMPONENT_PROVIDER = 0
        internal const val TYPE_PROVIDER_PARSER = 0
        internal const val TYPE_PROVIDER_INVALID_HASH = 1
        internal const val TYPE_PROVIDER_TIMEOUT = 2
        internal const val TYPE_PROVIDER_CONTENT_UNAVAILABLE_ERROR = 3
        internal const val TYPE_PROVIDER_LIVE_CONFIG_ERROR = 4
        internal const val TYPE_PROVIDER_PRELOADER = 5

        internal const val COMPONENT_PLAYER = 2
        internal const val TYPE_PLAYER_STANDARD = 0
        internal const val TYPE_PLAYER_AUDIO_TRACK = 1
        internal const val TYPE_PLAYER_TIMEOUT = 2
        internal const val TYPE_PLAYER_REMOTE = 3
        internal const val TYPE_PLAYER_DRM = 4
        internal const val TYPE_PLAYER_RENDERER = 5

        internal const val COMPONENT_ADS = 3
        internal const val TYPE_ADS_STANDARD = 0
        internal const val TYPE_ADS_PARSE = 1
        internal const val TYPE_ADS_TIMEOUT = 2
        internal const val TYPE_ADS_LOADED = 3

        /**
         * The OTHER_* type codes start at 3, not 0, so types 0 to 2 under COMPONENT_OTHER map to
         * UnknownError.
         */
        internal const val OTHER_TYPE_UNKNOWN_ERROR = 3
        internal const val OTHER_CONFIGURATION = 4
        internal const val OTHER_PRELOAD = 5
    }

    /**
     * Only component and type decide the result; isCritical, message and code are ignored.
     * Example: component 2, type 5 gives ContentsUnavailableError, while component 6, type 3 gives
     * ContentUnavailableError.
     */
    internal fun toUserError(): UserError {
        // Some defined codes have no branch and fall to else. Provider type 4, player type 4 and
        // ads type 3 each yield UnknownError, as does any unlisted component.
        return when (component) {
            // component 1 is mapped the same way as the provider component
            COMPONENT_PROVIDER, 1 -> when (type) {
                TYPE_PROVIDER_PARSER -> InvalidResponseError
                TYPE_PROVIDER_INVALID_HASH -> InvalidResponseError
                TYPE_PROVIDER_TIMEOUT -> TimeoutError
                TYPE_PROVIDER_CONTENT_UNAVAILABLE_ERROR -> ContentUnavailableError
                // Here type 5 gives ContentsUnavailableError, which is distinct from the
                // ContentUnavailableError returned for type 3.
                TYPE_PROVIDER_PRELOADER -> ContentsUnavailableError
                else -> UnknownError
            }
            COMPONENT_PLAYER -> when (type) {
                TYPE_PLAYER_STANDARD -> ContentUnavailableError
                TYPE_PLAYER_AUDIO_TRACK -> InvalidResponseError
                TYPE_PLAYER_TIMEOUT -> TimeoutError
                TYPE_PLAYER_REMOTE -> ContentUnavailableError
                TYPE_PLAYER_RENDERER -> ContentsUnavailableError
                else -> UnknownError
            }
            COMPONENT_ADS -> when (type) {
                TYPE_ADS_STANDARD -> ContentUnavailableError
                TYPE_ADS_PARSE -> InvalidResponseError
                TYPE_ADS_TIMEOUT -> TimeoutError
                else -> UnknownError
            }
            COMPONENT_OTHER -> when (type) {
                OTHER_TYPE_UNKNOWN_ERROR -> ContentUnavailableError
                OTHER_CONFIGURATION -> ConfigurationError
                OTHER_PRELOAD -> ContentsUnavailableError
                else -> UnknownError
            }
            else -> UnknownError
        }
    }
}
