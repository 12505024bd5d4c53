/*
 * Names of the charset, key algorithm and cipher transformation used by AESEncryptor.
 */
@file:JvmName("AESEncryptorKt")

package com.tordedor.utils

const val charset = "UTF8"
const val secretKeySpecAlgorithm = "AES"
const val transformation = "AES/ECB/PKCS7Padding"
