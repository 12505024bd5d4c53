/*
 * Top-level mirror-map key "default", compiled into class GetLaunchInfoUseCaseKt.
 */
@file:JvmName("GetLaunchInfoUseCaseKt")

package com.tordedor.domain.remoteconfig

const val defaultMirrorPerBrand = "default"
