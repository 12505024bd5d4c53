package tech.pm.ams.vip.ui.info

import javax.inject.Scope

/**
 * One instance per VipInfoComponent, built by init and released by destroy.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VipInfoScope
