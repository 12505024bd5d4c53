package tech.galvatix.player.uma.data.repository.impl

import okhttp3.Response
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput

/**
 * Every failure is the provider's: an unexpected response makes the content unavailable, a
 * parsing failure an invalid answer, a timeout or a connection failure a timeout.
 */
internal class OptionErrorCallback(
    private val output: UmaInteractorOutput
) : EndpointErrorCallback {

    override fun onParsingError() {
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                // parsing error
                type = UmaErrorType.TYPE_PROVIDER_PARSER,
            )
        )
    }

    override fun onError(t: Throwable) {
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                // connection error
                type = UmaErrorType.TYPE_PROVIDER_TIMEOUT,
            )
        )
    }

    /**
     * code is null when the response had no body.
     */
    override fun onBadResponse(response: Response?) {
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                // unexpected response code
                type = UmaErrorType.TYPE_PROVIDER_CONTENT_UNAVAILABLE_ERROR,
                code = response?.code,
            )
        )
    }

    /**
     * NetworkClientImpl also routes connection failures here.
     */
    override fun onTimeout() {
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                // timeout
                type = UmaErrorType.TYPE_PROVIDER_TIMEOUT,
            )
        )
    }
}
