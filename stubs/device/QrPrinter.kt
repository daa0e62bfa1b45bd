// Stand-in for the invoicing system's QR printing (outside this app): turns an invoice payload
// (the InvoiceScannedData fields as JSON) into the encrypted text and QR picture that the app's
// scanner reads. Key and format as AESCrypt reads them.
package stubs.device

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.imageio.ImageIO
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object QrPrinter {

    /** Base64 of a random IV and the AES/CBC ciphertext of the JSON, keyed by `qr.aes.key`. */
    fun encrypt(payloadJson: String): String {
        val keyText = System.getProperty("qr.aes.key") ?: "transporter-ack-qr-key"
        val key = MessageDigest.getInstance("SHA-256").digest(keyText.toByteArray(Charsets.UTF_8)).copyOf(16)
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(payloadJson.toByteArray(Charsets.UTF_8)))
    }

    /** Writes a PNG QR code of the given text (black modules on white, with a quiet zone). */
    fun print(text: String, file: File, size: Int = 600): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
            }
        }
        ImageIO.write(image, "png", file)
        return file
    }
}

/** Prints a QR picture: `QrPrinterKt <payload.json> <out.png>`. */
fun main(args: Array<String>) {
    val file = QrPrinter.print(QrPrinter.encrypt(File(args[0]).readText()), File(args[1]))
    println("QR written to ${file.absolutePath}")
}
