/*
 * Provides an in-memory "AndroidKeyStore" JCA provider for tests, letting the module's biometric
 * code create, look up and use device keys. install registers three services: Generator makes
 * 2048-bit RSA pairs under the alias from the KeyGenParameterSpec; Store reads those pairs, giving
 * out private keys wrapped in StoreKey and public keys as certificates; StoreCipher accepts a
 * StoreKey by unwrapping it and passing the work to SunJCE's OAEP cipher. The key map lives on the
 * object and is shared by all three, and install clears it, so install must run before a test
 * creates keys and each test starts with none.
 */
package tech.pm.apm.core

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.Cipher
import javax.crypto.CipherSpi
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * The device's key store in tests ("AndroidKeyStore", which the JVM lacks): RSA key pairs made for
 * an alias and kept in memory, as the device keeps the keys the biometric login encrypts the
 * password with. As on the device, the public key is given out as a certificate and the private key
 * never leaves the store: it only works in the store's own cipher, whose OAEP padding uses SHA-1 for
 * MGF1 unless told otherwise.
 */
object DeviceKeyStore {

    /**
     * Alias to key pair; Generator writes it, Store reads and deletes from it, and install empties
     * it.
     */
    private val keys = mutableMapOf<String, KeyPair>()

    fun install() {
        // Replaced on every install, so the provider's classes are those of this test's class loader
        Security.removeProvider(NAME)
        Security.addProvider(object : java.security.Provider(NAME, "1.0", "device key store in tests") {
            init {
                // The provider's name and the store's type are the same string, so a KeyStore of
                // type AndroidKeyStore resolves to Store.
                put("KeyStore.$NAME", Store::class.java.name)
                // Registered only in this provider, so this generator is used when a caller asks
                // for RSA from the AndroidKeyStore provider by name.
                put("KeyPairGenerator.RSA", Generator::class.java.name)
                // The cipher is registered only under this one transformation; other
                // transformations don't reach StoreCipher.
                put("Cipher.$TRANSFORMATION", StoreCipher::class.java.name)
                // Tells JCA provider selection that this cipher accepts StoreKey, so a Cipher
                // created without naming a provider can still end up here when it is initialised
                // with a store key.
                put("Cipher.$TRANSFORMATION SupportedKeyClasses", StoreKey::class.java.name)
            }
        })
        keys.clear()
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""

        /**
         * The key size is ignored; every pair is 2048 bits.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec type fails this cast, so callers must pass a KeyGenParameterSpec;
            // only its alias is used.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        /**
         * SunRsaSign generates the pair, which is then stored under the latest alias, replacing
         * any pair already kept under it.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
                .also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; a missing alias gives null, and the private key only ever
         * leaves wrapped in a StoreKey.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private?.let(::StoreKey)
        /**
         * The chain is just the single certificate, or null when the alias is unknown.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.public?.let(::PublicKeyCertificate)
        /**
         * A new Date on each call, since no creation time is kept.
         */
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.let { Date() }
        /**
         * Entries can't be imported; keys come into the store only through Generator.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * A snapshot of the aliases, so deleting while enumerating does not disturb the
         * enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * KeyStore requires load before use, so this does nothing but must be called; storing and
         * loading keep nothing beyond the in-memory map.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * A private key of the store: no encoding, so only the store's cipher takes it.
     */
    class StoreKey(val key: PrivateKey) : PrivateKey {
        override fun getAlgorithm() = "RSA"
        override fun getFormat(): String? = null
        override fun getEncoded(): ByteArray? = null
    }

    class StoreCipher : CipherSpi() {
        /**
         * One SunJCE cipher per StoreCipher; every call below is passed straight through to it.
         */
        private val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPPadding", "SunJCE")
        /**
         * Used whenever init is given no parameter spec, so encryption and decryption agree on
         * SHA-256 for the hash and SHA-1 for MGF1.
         */
        private val deviceParameters =
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)

        /**
         * Unwraps store keys; public keys come from the certificate already usable and pass
         * through as they are.
         */
        private fun Key.inner(): Key = if (this is StoreKey) key else this

        /**
         * Mode and padding are fixed by the registered transformation, so requests to change them
         * are ignored.
         */
        override fun engineSetMode(mode: String) = Unit
        override fun engineSetPadding(padding: String) = Unit
        override fun engineGetBlockSize() = cipher.blockSize
        override fun engineGetOutputSize(inputLen: Int) = cipher.getOutputSize(inputLen)
        override fun engineGetIV(): ByteArray? = cipher.iv
        override fun engineGetParameters(): AlgorithmParameters? = cipher.parameters
        override fun engineInit(opmode: Int, key: Key, random: SecureRandom?) =
            cipher.init(opmode, key.inner(), deviceParameters, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameterSpec?, random: SecureRandom?) =
            cipher.init(opmode, key.inner(), params ?: deviceParameters, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameters?, random: SecureRandom?) =
            cipher.init(opmode, key.inner(), params, random)
        override fun engineUpdate(input: ByteArray, offset: Int, len: Int): ByteArray? = cipher.update(input, offset, len)
        override fun engineUpdate(input: ByteArray, offset: Int, len: Int, output: ByteArray, outputOffset: Int) =
            cipher.update(input, offset, len, output, outputOffset)
        /**
         * A null input is treated as empty, so doFinal still finishes the cipher's buffered data.
         */
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int): ByteArray =
            cipher.doFinal(input ?: ByteArray(0), offset, len)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int, output: ByteArray, outputOffset: Int) =
            cipher.doFinal(input ?: ByteArray(0), offset, len, output, outputOffset)
    }

    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        /**
         * The public key's encoding, returned as the certificate's bytes.
         */
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * No signature check is made; verify returns for any key.
         */
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }

    private const val NAME = "AndroidKeyStore"
    private const val TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
}
