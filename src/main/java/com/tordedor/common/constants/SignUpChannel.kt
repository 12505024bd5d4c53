package com.tordedor.common.constants

/**
 * The channels a user signs up by. Remote config names them by these constant names
 * (supportedSignUpChannels, defaultSignUpChannel).
 */
enum class SignUpChannel {
    PHONE,
    EMAIL,
    PHONE_ONECLICK
}
