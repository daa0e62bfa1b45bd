// Stand-in for CameraX (not served on the reachable registry; the camera is a device). Its frames
// come from the picture file named by the system property `camera.frame`.
package androidx.camera.core

/**
 * The camera that bindToLifecycle returns. The stand-in's camera offers no controls.
 */
interface Camera
