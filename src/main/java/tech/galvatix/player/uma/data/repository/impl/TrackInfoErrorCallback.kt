package tech.galvatix.player.uma.data.repository.impl

import okhttp3.Response
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput

/**
 * Every path reports source TRACK_INFO with isFatal = true. There is no lock handling here, unlike
 * StreamsErrorCallback.
 */
internal class TrackInfoErrorCallback(
    private val output: UmaInteractorOutput
) : EndpointErrorCallback {

    override fun onBadResponse(response: Response?) {
        // httpError carries the status code, or null when no response was received.
        output.onFetchError(
            UmaErrorType(
                isFatal = true,
                source = UmaErrorType.Source.TRACK_INFO,
                kind = UmaErrorType.Kind.BAD_RESPONSE,
                httpError = response?.code
            )
        )
    }

    override fun onError(t: Throwable) {
        // If our request failed, we can't play the video
        output.onFetchError(
            UmaErrorType(
                isFatal = true,
                source = UmaErrorType.Source.TRACK_INFO,
                kind = UmaErrorType.Kind.FATAL_ERROR
            )
        )
    }

    override fun onParsingError() {
        // If JSON is malformed, then something went wrong
        output.onFetchError(
            UmaErrorType(
                isFatal = true,
                source = UmaErrorType.Source.TRACK_INFO,
                kind = UmaErrorType.Kind.PARSING_ERROR
            )
        )
    }

    override fun onTimeout() {
        output.onFetchError(
            UmaErrorType(
                isFatal = true,
                source = UmaErrorType.Source.TRACK_INFO,
                kind = UmaErrorType.Kind.TIMEOUT
            )
        )
    }

}
