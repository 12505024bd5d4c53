/*
 * Encrypts a string with an RSA key pair kept in the Android Keystore and decrypts it only after
 * biometric authentication. encode creates a fresh auth-bound key pair and returns the Base64
 * ciphertext. getCipher prepares a decrypt Cipher with the private key, and the caller passes it
 * to the biometric prompt. decode then runs that authenticated cipher over the stored text.
 * getCipher, encode and decode catch failures and return null instead of throwing.
 */
package tech.pm.apm.core.auth.biometric

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.KeySpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.inject.Inject

@Suppress("TooGenericExceptionCaught")
class CryptographyManager @Inject constructor() {
    companion object {
        const val TAG = "BiometricUtils"

        const val KEY_ALIAS = "password_fingerprint_key"
        const val KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        const val MD_NAME = "SHA-256"
        const val MGF_NAME = "MGF1"
    }

    /**
     * Returns null when the key cannot be loaded, including when it is missing, since the cast of
     * a null key fails. An invalidated key is also deleted, so the next encode starts over.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun getCipher(): Cipher? {
        var cipher: Cipher? = null
        try {
            val keystore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
            val decryptCipher = Cipher.getInstance(TRANSFORMATION)
            val key = keystore.getKey(KEY_ALIAS, null) as PrivateKey
            decryptCipher?.init(Cipher.DECRYPT_MODE, key)
            cipher = decryptCipher
        } catch (ex: KeyPermanentlyInvalidatedException) {
            ex.toString()
            deleteKey()
        } catch (exception: Exception) {
            exception.toString()
        }
        return cipher
    }

    /**
     * Each call deletes the stored entry and generates a new key pair. Only the output of the
     * latest call can later be decrypted with getCipher's cipher. Returns null on any failure.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun encode(inputString: String): String? {
        var encodedString: String? = null
        try {
            val keyStore = KeyStore.getInstance(KEY_STORE)
            keyStore.load(null)
            keyStore.deleteEntry(KEY_ALIAS)
            val cipher = Cipher.getInstance(TRANSFORMATION)

            if (!keyStore.containsAlias(KEY_ALIAS)) {
                generateKey()
            }
            val publicKey = keyStore.getCertificate(KEY_ALIAS)?.publicKey
            // The public key is rebuilt from its X.509 encoding into a plain key object outside
            // the keystore before encrypting.
            val factory = KeyFactory.getInstance(publicKey?.algorithm)
            val publicKS: KeySpec = X509EncodedKeySpec(publicKey?.encoded)
            val pubkey = factory.generatePublic(publicKS)
            val oaepParamSpec = OAEPParameterSpec(MD_NAME, MGF_NAME, MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
            cipher?.init(Cipher.ENCRYPT_MODE, pubkey, oaepParamSpec)
            // toByteArray uses UTF-8, matching decode. NO_WRAP keeps the Base64 on one line, the
            // same flag decode uses.
            encodedString = Base64.encodeToString(cipher?.doFinal(inputString.toByteArray()), Base64.NO_WRAP)
        } catch (exception: Exception) {
            exception.toString()
        }
        return encodedString
    }

    /**
     * Decrypts Base64 text with a cipher obtained from getCipher after biometric success. A null
     * cipher yields an empty string, while bad Base64 or a failed doFinal yields null.
     */
    fun decode(encodedString: String, decodeCipher: Cipher?): String? {
        var decodedString: String? = null
        try {
            val inputBytes = Base64.decode(encodedString, Base64.NO_WRAP)
            val outputBytes = decodeCipher?.doFinal(inputBytes)
            if (outputBytes == null) {
                decodedString = ""
            } else {
                decodedString = String(outputBytes, Charsets.UTF_8)
            }
        } catch (exception: Exception) {
            exception.toString()
        }
        return decodedString
    }

    /**
     * Any error while loading the keystore or deleting the entry is ignored.
     */
    fun deleteKey() {
        try {
            val keyStore = KeyStore.getInstance(KEY_STORE)
            keyStore.load(null)
            keyStore.deleteEntry(KEY_ALIAS)
        } catch (exception: Exception) {
            exception.toString()
        }
    }

    /**
     * Creates an RSA pair under KEY_ALIAS for encrypting and decrypting with OAEP padding. Because
     * user authentication is required, the private key decrypts only through a cipher
     * authenticated by the biometric prompt. Failures here propagate; in encode they are caught
     * there.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun generateKey() {
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE)
        keyPairGenerator?.initialize(
            KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true)
                .build()
        )
        keyPairGenerator?.generateKeyPair()
    }
}
