package listener

import android.net.Uri
import android.view.View
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel
import tech.pm.ams.personalization.ui.OnCustomSchemeUri
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.adapter.holder.DefaultCardViewHolder
import tech.pm.ams.personalization.ui.adapter.holder.FullScreenImageCardViewHolder
import tech.pm.ams.personalization.ui.adapter.holder.SmallImageCardViewHolder
import tech.pm.ams.personalization.ui.entity.DefaultCardUiModel
import tech.pm.ams.personalization.ui.entity.FullScreenImageCardUiModel
import tech.pm.ams.personalization.ui.entity.SimpleButtonUiModel
import tech.pm.ams.personalization.ui.entity.SmallImageCardUiModel

/**
 * Click on a personal content card ([place] 0) or on its button ([place] 1), of any of the three
 * kinds (small image, default, full-screen image): hands the link on to the holder's callback with
 * the analytics of what was clicked. DefaultCardClickListener and FullScreenCardClickListener
 * are its names in the default and full-screen holders.
 */
internal class CardClickListener private constructor(
    private val callback: (PersonalContentEvent) -> Unit,
    private val uri: Uri,
    private val analyticsModel: PersonalContentCardAnalyticsModel,
) : View.OnClickListener {

    constructor(holder: SmallImageCardViewHolder, uri: Uri, entity: SmallImageCardUiModel, place: Int) :
        this(holder.callback, uri, clicked(entity.button, entity.analyticsModel, place))

    constructor(holder: DefaultCardViewHolder, uri: Uri, entity: DefaultCardUiModel, place: Int) :
        this(holder.callback, uri, clicked(entity.button, entity.analyticsModel, place))

    constructor(holder: FullScreenImageCardViewHolder, uri: Uri, entity: FullScreenImageCardUiModel, place: Int) :
        this(holder.callback, uri, clicked(entity.button, entity.analyticsModel, place))

    override fun onClick(view: View) {
        callback(OnCustomSchemeUri(uri, analyticsModel))
    }

    private companion object {
        /** The button's analytics for a click on the button, else the card's. */
        fun clicked(button: SimpleButtonUiModel?, card: PersonalContentCardAnalyticsModel, place: Int) =
            button?.takeIf { place == 1 }?.analyticsModel ?: card
    }
}
