package zendeskchat

import zendesk.chat.Observer
import zendesk.chat.ProfileProvider
import zendesk.chat.VisitorInfo

/**
 * Keeps the chat's visitor the signed-in user: when the visitor's details change to others, the
 * user's are set again.
 */
class VisitorInfoObserver(
    private val profileProvider: ProfileProvider,
    private val visitorInfo: VisitorInfo
) : Observer<VisitorInfo> {

    override fun update(value: VisitorInfo?) {
        if (value != visitorInfo) profileProvider.setVisitorInfo(visitorInfo, null)
    }
}
