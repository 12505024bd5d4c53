/*
 * Decrypts a Base64 string with AES, using the password's UTF-8 bytes directly as the key. It
 * returns the trimmed plaintext, or an empty string when any step throws.
 */
package com.tordedor.utils

import java.nio.charset.Charset
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.util.encoders.Base64

class AESEncryptor {
    fun decryptWithAES(password: String, stringToDecrypt: String?): String {
        Security.addProvider(BouncyCastleProvider())
        try {
            // AES accepts only 16, 24 or 32 key bytes, so any other password length makes init
            // throw and the method return an empty string.
            val keyByte: ByteArray = password.toByteArray(charset(charset))
            val key = SecretKeySpec(keyByte, secretKeySpecAlgorithm)
            val dataBytes: ByteArray? =
                stringToDecrypt?.trim { it <= ' ' }?.toByteArray(charset(charset))
            val data: ByteArray = Base64.decode(dataBytes)
            val plaintext: ByteArray
            synchronized(Cipher::class.java) {
                val c: Cipher =
                    Cipher.getInstance(transformation)
                c.init(Cipher.DECRYPT_MODE, key)
                // getOutputSize can exceed the real plaintext length, and the final trim removes
                // the resulting trailing zero characters, since they are below ' '.
                plaintext = ByteArray(c.getOutputSize(data.size))
                var processedBytes: Int = c.update(data, 0, data.size, plaintext, 0)
                processedBytes += c.doFinal(plaintext, processedBytes)
            }
            return String(plaintext).trim { it <= ' ' }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
