package com.cyrobex.transporteracknowledgment.screens.qr_scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.cyrobex.transporteracknowledgment.databinding.ActivityQrScannerBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shows the back camera and reads QR codes from its frames. The first code read goes back to the
 * caller as the "SCANNED_QR_CODE" extra with RESULT_OK. Back, or a refused camera permission,
 * finishes with RESULT_CANCELED.
 */
class QRScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQrScannerBinding

    // Frames are decoded off the main thread, one at a time; shut down in onDestroy.
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    // Used only on the analysis thread. Only QR codes are looked for.
    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.TRY_HARDER to true
            )
        )
    }

    // Set on the analysis thread by the first code read, so the result is delivered only once and
    // later frames are dropped.
    private var isScanned = false

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            startCamera()
        } else {
            Toast.makeText(this, "Camera permission is required to scan the QR code", Toast.LENGTH_SHORT).show()
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            }

            // Only the newest frame is analysed; frames arriving during a decode are dropped.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(analysisExecutor) { imageProxy -> decodeQrCode(imageProxy) } }

            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Runs on the analysis thread. The Y plane of the frame is its grey-scale picture, which is
     * all ZXing needs. The frame is always closed, or the camera delivers no more.
     */
    private fun decodeQrCode(imageProxy: ImageProxy) {
        try {
            if (isScanned) return
            val plane = imageProxy.planes[0]
            val buffer = plane.buffer
            buffer.rewind()
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            // rowStride may exceed the width; the padding at each row's end is left out.
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, imageProxy.height,
                0, 0, imageProxy.width, imageProxy.height, false
            )
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            isScanned = true
            runOnUiThread { returnResult(result.text) }
        } catch (e: ReaderException) {
            // No readable QR code in this frame; the next frame is tried.
        } finally {
            reader.reset()
            imageProxy.close()
        }
    }

    private fun returnResult(text: String) {
        setResult(RESULT_OK, Intent().putExtra("SCANNED_QR_CODE", text))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }
}
