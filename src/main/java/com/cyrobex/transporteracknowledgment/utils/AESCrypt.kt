package com.cyrobex.transporteracknowledgment.utils

import android.util.Base64

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reads the invoice QR payload: Base64 of a 16-byte IV followed by the AES/CBC/PKCS5Padding
 * ciphertext of UTF-8 JSON. The AES-128 key is the first 16 bytes of SHA-256 of the key text,
 * taken from the system property "qr.aes.key" or the default below.
 */
object AESCrypt {

    private const val DEFAULT_KEY = "transporter-ack-qr-key"
    private const val IV_SIZE = 16

    /**
     * Null on any failure: bad Base64, a payload too short, a wrong key or bad padding.
     */
    fun decrypt(text: String): String? {
        return try {
            val keyText = System.getProperty("qr.aes.key") ?: DEFAULT_KEY
            val key = MessageDigest.getInstance("SHA-256")
                .digest(keyText.toByteArray(Charsets.UTF_8))
                .copyOf(16)
            val payload = Base64.decode(text, Base64.DEFAULT)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, "AES"),
                IvParameterSpec(payload, 0, IV_SIZE)
            )
            String(cipher.doFinal(payload, IV_SIZE, payload.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
