// Stand-in for CameraX (not served on the reachable registry; the camera is a device). Its frames
// come from the picture file named by the system property `camera.frame`.
package androidx.camera.core

/**
 * Something that can be bound to a camera with ProcessCameraProvider.bindToLifecycle: a Preview
 * or an ImageAnalysis.
 */
abstract class UseCase internal constructor()
