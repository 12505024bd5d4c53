package consumers

import com.tordedor.domain.sms.controllers.Login16ErrorSmsController
import io.reactivex.functions.Consumer
import tech.pm.apm.core.auth.common.data.Authentication

/**
 * The login that the SMS code let through signs the user in.
 */
class SmsLoginConsumer(
    private val controller: Login16ErrorSmsController
) : Consumer<Authentication> {

    override fun accept(authentication: Authentication) {
        controller.accountManager.login(authentication)
    }
}
