package tech.pm.ams.contacts.ui.entity

/**
 * The contacts screen: its list (section names and contacts, each itself a SupportUiModel) and the
 * chat offered by the floating button, if any.
 */
open class SupportUiModel(
    supportList: List<SupportUiModel> = emptyList(),
    chatSupport: BigSupportUiModel? = null
) {
    val supportContactsList: List<SupportUiModel> = supportList
    val bigSupportUiModel: BigSupportUiModel? = chatSupport
}
