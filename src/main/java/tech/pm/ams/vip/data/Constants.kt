/*
 * String keys naming an Android channel and two configuration elements.
 */
package tech.pm.ams.vip.data

const val STRAPI_CHANNEL_NATIVE_ANDROID = "native_android"
const val VIP_SETTINGS_CONFIG_ELEMENT = "VIPSettings"
const val VIP_INFO_SCHEME_CONFIG_ELEMENT = "VIPInformationScheme"
