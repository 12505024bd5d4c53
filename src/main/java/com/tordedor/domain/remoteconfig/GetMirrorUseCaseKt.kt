/*
 * Decryption keys for the mirror sources and the Telegraph tags stripped around the payload; the
 * GitHub key also decrypts the GitLab response.
 */
@file:JvmName("GetMirrorUseCaseKt")

package com.tordedor.domain.remoteconfig

const val dropBoxEncryptionKey = "YOUR_AES_KEY_16B"
const val gitHubEncryptionKey = "YOUR_AES_KEY_16B"
const val telegraphStartTag = "</address><p>"
const val telegraphEndTag = "</p></article>"
const val telegraphEncryptionKey = "YOUR_AES_KEY_16B"
