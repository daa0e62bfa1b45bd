// The DEVICE STAND-IN. Android is this app's host; here Robolectric stands in for the phone. It
// starts the stub server, makes a phone that is not rooted, online, with the app's permissions
// and a GPS fix, launches the manifest's launcher activity, then reads a user's actions from
// standard input (one per line) and after each prints what the screen shows. The grammar is in
// the README's Start section. Started by `main` below (see the pom's `start` profile).
package stubs.device

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/** Runs the device session (machine messages in target/device.log); native graphics (screenshots) on x86_64, unless `-Ddevice.graphics=legacy|native`. */
fun main() {
    // The machine's own messages (Robolectric's, the libraries' stack traces) go to a log file; the
    // screen goes to standard output.
    File("target").mkdirs()
    System.setErr(java.io.PrintStream(java.io.FileOutputStream("target/device.log"), true))
    val arch = System.getProperty("os.arch")
    val native = when (System.getProperty("device.graphics")) {
        "native" -> true
        "legacy" -> false
        else -> arch == "amd64" || arch == "x86_64"
    }
    val result = JUnitCore().run(if (native) NativeDevice::class.java else Device::class.java)
    result.failures.forEach { println("! device stopped: ${it.trace}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** The session as a Robolectric "test" (not named *Test, so surefire skips it). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
open class Device {
    open val nativeGraphics = false

    @Test
    fun session() = Phone(nativeGraphics).run()
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativeDevice : Device() {
    override val nativeGraphics = true
}

class Phone(private val nativeGraphics: Boolean) {

    /** One activity on the back stack; [caller] and [intent] when it was started for a result. */
    private class Screen(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent) {
        val activity: Activity get() = controller.get()
        var visible = true
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Screen>()
    private var pick: Pair<Activity, Intent>? = null      // an open camera or gallery request
    private val notes = mutableListOf<String>()          // intents that left the app
    private var toastsPrinted = 0

    fun run() {
        System.setProperty("api.base.url", StubServer().start(0).baseUrl)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        // Every permission the manifest requests is granted up front, whereas Android asks the
        // user for dangerous permissions at run time.
        shadowOf(app).grantPermissions(*requested.orEmpty())
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 18.5204; longitude = 73.8567; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest has no launcher activity")
        open(launch, null, -1)
        settle()
        show()
        for (line in System.`in`.bufferedReader().lineSequence().map { it.trim() }) {
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            if (line == "quit") break
            try {
                act(line)
            } catch (e: Exception) {
                println("! ${e.message ?: e}")
            }
            settle()
            show()
        }
    }

    // ---- actions ----

    private fun act(line: String) {
        val words = line.split(Regex("\\s+"), limit = 3)
        val arg = line.substringAfter(' ', "").trim()
        when (words[0]) {
            "tap" -> {
                var view: View? = find(words[1], words.getOrNull(2)?.toIntOrNull() ?: 1)
                while (view != null && !view.isClickable) view = view.parent as? View
                // A tap climbs to the nearest clickable ancestor and calls performClick, so no
                // touch events reach the views, unlike a finger on a real screen.
                check(view != null && view.isEnabled) { "${words[1]} can't be tapped" }
                view.performClick()
            }
            "type" -> (find(words[1]) as? EditText ?: error("${words[1]} is not a text field")).setText(words.getOrElse(2) { "" })
            "back" -> pick?.let { (caller, intent) -> pick = null; shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null) }
                ?: dialogs().lastOrNull()?.onBackPressed() ?: top()?.onBackPressed()
            "press" -> press(arg)
            "date" -> {
                val picker = dialogs().lastOrNull() as? DatePickerDialog ?: error("no date picker is open")
                val (y, m, d) = arg.split("-").map { it.toInt() }
                picker.updateDate(y, m - 1, d)
                picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            }
            "sign" -> sign(find("view_signature"))
            "camera" -> {
                val before = top()
                System.setProperty("camera.frame", File(arg).absolutePath)
                val end = System.currentTimeMillis() + 15000
                while (top() === before && System.currentTimeMillis() < end) step()
                System.clearProperty("camera.frame")
                check(top() !== before) { "the camera saw no code" }
            }
            "photo" -> {
                val (caller, intent) = pick ?: error("no camera or gallery request is open")
                check(File(arg).isFile) { "no file $arg" }
                pick = null
                shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(arg).absoluteFile)))
            }
            "screenshot" -> screenshot(File(arg))
            "show" -> {}
            else -> error("unknown action: ${words[0]}")
        }
    }

    private fun press(text: String) {
        val dialog = dialogs().lastOrNull() ?: error("no dialog is open")
        val index = items(dialog).indexOfFirst { it.equals(text, ignoreCase = true) }
        if (index >= 0) return (shadowOf(dialog as AlertDialog) as ShadowAlertDialog).clickOnItem(index)
        val button = views(dialog.window!!.decorView).firstOrNull { it is TextView && it.isClickable && it.text.toString().equals(text, ignoreCase = true) }
        check(button != null && button.isEnabled) { "the dialog has no enabled \"$text\"" }
        button.performClick()
    }

    private fun sign(pad: View) {
        val w = pad.width.takeIf { it > 0 } ?: 300
        val h = pad.height.takeIf { it > 0 } ?: 150
        val start = SystemClock.uptimeMillis()
        val points = listOf(0.2f to 0.6f, 0.35f to 0.3f, 0.5f to 0.7f, 0.65f to 0.3f, 0.8f to 0.6f)
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            pad.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x * w, y * h, 0))
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, 0.8f * w, 0.6f * h, 0))
    }

    private fun screenshot(file: File) {
        check(nativeGraphics) { "screenshot needs native graphics (x86_64)" }
        val root = top()?.window?.decorView ?: error("no activity")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in dialogs()) {
            val view = dialog.window!!.decorView
            canvas.drawColor(0x80000000.toInt())
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot saved to ${file.absolutePath}")
    }

    // ---- the phone's part: activities, results, waiting ----

    private fun top(): Activity? = stack.lastOrNull()?.activity

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent, caller: Activity?, requestCode: Int) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.takeIf { it.packageName == app.packageName }?.let { android.content.ComponentName(it.packageName, it.name) }
        if (component == null) {
            // Camera and gallery requests open no other app here. The request is held until
            // `photo` or `back` answers it. Any other intent that leaves the app is only noted,
            // whereas Android would start the other app.
            if (caller != null && requestCode >= 0 && intent.action in setOf(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK)) {
                pick = caller to intent
            } else {
                notes += "opened outside the app: ${intent.action} ${intent.dataString ?: ""}".trim()
            }
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.activity.finish() }
        // The previous activity is paused and stopped before the new one is created. Android stops
        // it only after the new one is shown.
        stack.lastOrNull()?.takeIf { it.visible }?.let { it.controller.pause().stop(); it.visible = false }
        val type = Class.forName(component.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, Intent(intent).setComponent(component)).setup()
        stack += Screen(controller, if (requestCode >= 0) caller else null, intent)
    }

    /** Starts what the app asked for, drops finished activities (handing back results), shows the top. */
    private fun follow() {
        while (true) {
            val started = shadowOf(app).nextStartedActivityForResult ?: break
            open(started.intent, top(), started.requestCode)
        }
        for (screen in stack.toList()) {
            if (!screen.activity.isFinishing) continue
            stack.remove(screen)
            if (screen.visible) screen.controller.pause().stop()
            screen.controller.destroy()
            val caller = screen.caller
            if (caller != null && !caller.isFinishing) {
                val shadow = shadowOf(screen.activity)
                // The result reaches the caller after the finished activity is destroyed and
                // before the caller is restarted at the end of follow.
                shadowOf(caller).receiveResult(screen.intent, shadow.resultCode, shadow.resultIntent)
            }
        }
        stack.lastOrNull()?.takeIf { !it.visible }?.let { it.visible = true; it.controller.restart().resume() }
    }

    private fun step() {
        // Each step advances the main looper's clock by 50 ms and also sleeps 50 ms of real time,
        // so replies from server threads can arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        follow()
        Thread.sleep(50)
    }

    /** Runs the phone until the screen has not changed for 600 ms (server replies come on other threads), at most 10 s. */
    private fun settle() {
        val end = System.currentTimeMillis() + 10000
        var last = ""
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            step()
            val now = screen() + ShadowToast.shownToastCount()
            if (now != last) { last = now; since = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - since >= 600) break
        }
    }

    // ---- what the screen shows ----

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it) === top() }

    /** An AlertDialog's list items (the Camera / Gallery chooser). */
    private fun items(dialog: Dialog): List<String> {
        val adapter = (dialog as? AlertDialog)?.listView?.adapter ?: return emptyList()
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    private fun owner(dialog: Dialog): Activity? {
        var context = dialog.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        return context as? Activity
    }

    private fun views(root: View): List<View> {
        if (!root.isShown || root is DatePicker) return emptyList()
        val children = if (root is ViewGroup && root !is AdapterView<*>) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
        return listOf(root) + children
    }

    /** The views printed for a screen: shown, with an id, and tappable or not a layout (text, image, pad). */
    private fun listed(root: View): List<View> =
        views(root).filter { it.id != View.NO_ID && (it.isClickable || it !is ViewGroup) && it !is Space }

    /** The nth listed view with this id name, in the open dialog if there is one, else on the activity. */
    private fun find(name: String, nth: Int = 1): View {
        val root = dialogs().lastOrNull()?.window?.decorView ?: top()?.window?.decorView ?: error("no activity")
        return listed(root).filter { idName(it) == name }.getOrNull(nth - 1) ?: error("no view $name on the screen")
    }

    private fun idName(view: View): String =
        try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "#" + Integer.toHexString(view.id) }

    private fun describe(root: View, indent: String): String = listed(root).joinToString("\n") { view ->
        val what = when (view) {
            is TextView -> "\"" + view.text.toString().replace("\n", "\\n") + "\"" +
                (if (view is EditText && view.text.isEmpty() && view.hint != null) " (hint: ${view.hint})" else "")
            is ImageView -> if (view.drawable != null) "[image]" else "[no image]"
            is ViewGroup -> "(tappable)"
            else -> ""
        }
        val state = if (!view.isEnabled) " (disabled)" else ""
        "$indent${idName(view)} ${view.javaClass.simpleName} $what$state".trimEnd()
    }

    private fun screen(): String {
        val activity = top() ?: return "== (no activity: the app is closed)"
        val out = StringBuilder("== ${activity.javaClass.simpleName}\n")
        out.append(describe(activity.window.decorView, "  ")).append('\n')
        for (dialog in dialogs()) {
            out.append("  -- dialog ${dialog.javaClass.simpleName}\n")
            if (dialog is DatePickerDialog) dialog.datePicker.let { out.append("    date %04d-%02d-%02d\n".format(it.year, it.month + 1, it.dayOfMonth)) }
            val items = items(dialog)
            if (items.isNotEmpty()) out.append("    items: ${items.joinToString(" | ")}\n")
            out.append(describe(dialog.window!!.decorView, "    ")).append('\n')
        }
        pick?.let { out.append("  -- waiting: ${if (it.second.action == MediaStore.ACTION_IMAGE_CAPTURE) "camera" else "gallery"} request (answer with `photo <file>`)\n") }
        notes.forEach { out.append("  -- $it\n") }
        if (ShadowToast.shownToastCount() > toastsPrinted) out.append("  -- toast: ${ShadowToast.getTextOfLatestToast()}\n")
        return out.toString().trimEnd()
    }

    /** Prints the screen; a toast and a note are printed once. */
    private fun show() {
        println(screen())
        toastsPrinted = ShadowToast.shownToastCount()
        notes.clear()
    }
}
