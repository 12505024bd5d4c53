package tech.pm.ams.personalization.ui.viewholderprovider

import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.entity.PersonalContentUiModel
import tech.pm.ams.personalization.ui.entity.UserBetsPersonalContentUiModel

/**
 * The personal content rows of the bet history lists, whose items are bet rows.
 */
class UserBetsPersonalContentViewHolderProvider(
    onPersonalContentEvent: (PersonalContentEvent) -> Unit,
) : GeneralPersonalContentViewHolderProvider(onPersonalContentEvent) {

    override fun contentOf(item: Any): PersonalContentUiModel? = (item as? UserBetsPersonalContentUiModel)?.personalContentUiModel
}
