package tech.galvatix.player.uma.data.repository.impl

import okhttp3.Response
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput

/**
 * service is always 0. place tells the failure phase apart: 0 bad response, 1 parsing, 2 timeout,
 * 3 connection.
 */
internal class OptionErrorCallback(
    private val output: UmaInteractorOutput
) : EndpointErrorCallback {

    override fun onParsingError() {
        output.onFetchError(
            UmaErrorType(
                service = 0,
                // parsing error
                place = 1,
                convivaOptional = true
            )
        )
    }

    override fun onError(t: Throwable) {
        output.onFetchError(
            UmaErrorType(
                service = 0,
                // connection error
                place = 3,
                convivaOptional = true
            )
        )
    }

    /**
     * code is null when the response had no body.
     */
    override fun onBadResponse(response: Response?) {
        output.onFetchError(
            UmaErrorType(
                service = 0,
                // unexpected response code
                place = 0,
                code = response?.code,
                convivaOptional = true
            )
        )
    }

    /**
     * NetworkClientImpl also routes connection failures here.
     */
    override fun onTimeout() {
        output.onFetchError(
            UmaErrorType(
                service = 0,
                // timeout
                place = 2,
                convivaOptional = true
            )
        )
    }
}
