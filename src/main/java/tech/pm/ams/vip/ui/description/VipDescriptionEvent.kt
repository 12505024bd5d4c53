/*
 * Events the description screen sends out through the callback bound at init.
 */
package tech.pm.ams.vip.ui.description

public sealed class VipDescriptionEvent {

    public object OnOpenVipRulesAndConditionsScreenClicked : VipDescriptionEvent()
}
