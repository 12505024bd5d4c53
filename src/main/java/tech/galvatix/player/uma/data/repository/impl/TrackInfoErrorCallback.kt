package tech.galvatix.player.uma.data.repository.impl

import okhttp3.Response
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput

/**
 * Every path reports a critical provider error. There is no lock handling here, unlike
 * StreamsErrorCallback.
 */
internal class TrackInfoErrorCallback(
    private val output: UmaInteractorOutput
) : EndpointErrorCallback {

    override fun onBadResponse(response: Response?) {
        // code carries the status code, or null when no response was received.
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                type = UmaErrorType.TYPE_PROVIDER_CONTENT_UNAVAILABLE_ERROR,
                isCritical = true,
                code = response?.code,
            )
        )
    }

    override fun onError(t: Throwable) {
        // If our request failed, we can't play the video
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                type = UmaErrorType.TYPE_PROVIDER_CONTENT_UNAVAILABLE_ERROR,
                isCritical = true,
            )
        )
    }

    override fun onParsingError() {
        // If JSON is malformed, then something went wrong
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                type = UmaErrorType.TYPE_PROVIDER_PARSER,
                isCritical = true,
            )
        )
    }

    override fun onTimeout() {
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                type = UmaErrorType.TYPE_PROVIDER_TIMEOUT,
                isCritical = true,
            )
        )
    }

}
