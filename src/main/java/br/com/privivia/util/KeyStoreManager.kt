/*
 * Encrypts and decrypts strings with an RSA key pair kept in the Android Keystore, using the app's
 * package name as the key alias. Both encrypt and decrypt look up the pair first. When either half
 * is missing, they generate a new pair through KeyPairGeneratorSpec, so the first call of either
 * one creates the key. Ciphertext is passed around as Base64 text, and decrypt expects exactly
 * what encrypt produced.
 */
package br.com.privivia.util

import android.security.KeyPairGeneratorSpec
import android.util.Base64
import br.com.privivia.PriviviaApplication
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import java.util.Objects
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

object KeyStoreManager {

    @JvmStatic
    @Throws(Exception::class)
    fun encrypt(data: String): String {
        // A pair counts as present only when both the private key and the certificate's public key
        // are found.
        var pair = getKeyPair()

        if (pair == null) {
            pair = generateKeyPair()
        }

        val publicKey = pair!!.public

        // With PKCS#1 v1.5 padding, one call accepts a plaintext at most 11 bytes shorter than the
        // RSA modulus; longer input makes doFinal throw.
        val cipher = Cipher.getInstance(Constants.TRANSFORMATION_ASYMMETRIC)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        // Kotlin's toByteArray uses UTF-8, and Base64.DEFAULT wraps the output into lines, which
        // decode accepts.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)

    }

    @JvmStatic
    @Throws(Exception::class)
    fun decrypt(data: String): String {
        var pair = getKeyPair()

        // A pair generated here has never encrypted anything, so earlier ciphertext fails in
        // doFinal.
        if (pair == null) {
            pair = generateKeyPair()
        }

        val privateKey = pair!!.private

        val cipher = Cipher.getInstance(Constants.TRANSFORMATION_ASYMMETRIC)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)

        // The bytes are read back as UTF-8, matching encrypt.
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)))
    }

    // The application's package name is used as the key alias
    private fun getAlias(): String = Objects.requireNonNull(PriviviaApplication.context)!!.packageName

    private fun getKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance(Constants.androidKeyStore)
        // Loading with null initialises the Android Keystore, which needs no stream or password.
        keyStore.load(null)
        return keyStore
    }

    private fun getKeyPair(): KeyPair? {
        val keyStore = getKeyStore()

        val alias = getAlias()
        // Android Keystore private keys take no password, hence null.
        val privateKey = keyStore.getKey(alias, null) as PrivateKey?
        val certificate = keyStore.getCertificate(alias)
        val publicKey = certificate?.publicKey

        return if (privateKey != null && publicKey != null) {
            KeyPair(publicKey, privateKey)
        } else null
    }

    private fun generateKeyPair(): KeyPair {
        val generator = KeyPairGenerator.getInstance(Constants.algorithm, Constants.androidKeyStore)

        val alias = getAlias()
        initGeneratorWithKeyPairGeneratorSpec(generator, alias)

        return generator.generateKeyPair()
    }

    private fun initGeneratorWithKeyPairGeneratorSpec(generator: KeyPairGenerator, alias: String) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The certificate is valid from now until twenty years later.
        endDate.add(Calendar.YEAR, 20)
        // The subject of the self-signed certificate is built from the alias, and its serial
        // number is fixed at 1.
        val builder = KeyPairGeneratorSpec.Builder(PriviviaApplication.context!!).setAlias(alias)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=$alias CA Certificate"))
            .setStartDate(startDate.time)
            .setEndDate(endDate.time)
        generator.initialize(builder.build())
    }

    object Constants {
        const val TRANSFORMATION_ASYMMETRIC = "RSA/ECB/PKCS1Padding"
        const val algorithm = "RSA"
        const val androidKeyStore = "AndroidKeyStore"
    }

}
