/*
 * Stand-in for the app's backend server, which can't be had here. It serves, on 127.0.0.1, the six
 * POST calls the app makes (paths as in ApiConstants), with JSON in and out, from a data file
 * (default stubs/server/data.json relative to the working directory, or the system property
 * `stub.data`) plus what the app submits while it runs (kept in memory only). The data file is read
 * again whenever its modification time changes (so a test can change, say, an app's VersionNo);
 * acknowledgements, images and tokens stay in memory across such reloads.
 */
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubServer(private val dataFile: File = File(System.getProperty("stub.data") ?: "stubs/server/data.json")) {

    private class Reply(val code: Int, val body: JsonObject)

    /** One stored acknowledgement: the submitted body, its entry time and the image path view-all shows. */
    private class Ack(val body: JsonObject, val entry: LocalDateTime, val imagePath: String)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()

    // All mutable state is guarded by `lock`.
    private val lock = Any()
    private val tokens = HashSet<String>()
    private val acks = LinkedHashMap<String, Ack>()      // "site|bill" -> acknowledgement
    private val images = HashMap<String, String>()       // image path -> Base64 JPEG
    private var loaded: Long = dataFile.lastModified()   // the data file's time stamp when last read
    private var loadedData: JsonObject = read()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val baseUrl: String
        get() = "http://127.0.0.1:${server?.address?.port ?: error("StubServer is not started")}/"

    fun start(port: Int = 0): StubServer {
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun read(): JsonObject = dataFile.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

    /** The data file's content, read again when the file's modification time has changed. */
    private val data: JsonObject
        get() = synchronized(lock) {
            val stamp = dataFile.lastModified()
            if (stamp != loaded) { loadedData = read(); loaded = stamp }
            loadedData
        }

    // ---- HTTP plumbing ----

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: Exception) {
            Reply(500, message("error", "Internal server error: ${e.message}"))
        }
        val bytes = gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.trimStart('/')
        val handler: ((JsonObject) -> JsonObject)? = when (path) {
            "auth/srm-login" -> ::login
            "app-update/check" -> ::appUpdate
            "invoices/validate-invoice" -> ::validateInvoice
            "invoice-acknowledgments/insert" -> ::insert
            "invoice-acknowledgments/view-all-records" -> ::viewAll
            "invoice-acknowledgments/get-image-by-path" -> ::imageByPath
            else -> null
        }
        if (handler == null) return Reply(404, message("error", "Not found: /$path"))
        if (exchange.requestMethod != "POST") return Reply(405, message("error", "Method not allowed: use POST"))
        if (path != "auth/srm-login" && path != "app-update/check" && !authorized(exchange)) {
            return Reply(401, message("error", "Unauthorized: invalid or missing token"))
        }
        val text = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val body = try {
            JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        } ?: return Reply(400, message("error", "Malformed JSON request body"))
        return Reply(200, handler(body))
    }

    private fun authorized(exchange: HttpExchange): Boolean {
        val header = exchange.requestHeaders.getFirst("Authorization")?.trim() ?: return false
        if (!header.startsWith("Bearer ", ignoreCase = true)) return false
        val token = header.substring(7).trim()
        return synchronized(lock) { token in tokens }
    }

    // ---- calls ----

    private fun login(req: JsonObject): JsonObject {
        val user = data.array("users").find { it.str("UserName") == req.str("username") }
        if (user == null || user.str("password") != req.str("password")) return loginFailure()
        if (user.get("DisContinued")?.asBoolean == true) {
            return message("success", "Your account has been discontinued. Please contact the administrator.")
                .also { it.addProperty("is_discontinued", 1); it.add("data", JsonNull.INSTANCE) }
        }
        val sites = user.getAsJsonArray("site_codes")?.map { it.asString } ?: emptyList()
        if (req.str("site_code") !in sites) return loginFailure()

        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        synchronized(lock) { tokens.add(token) }
        val userData = JsonObject()
        for (key in listOf("inv_db_name", "srm_db_name", "mob_db_name", "ID", "UserName", "UserType",
            "DisContinued", "AcHead", "PKId")) {
            userData.add(key, user.get(key) ?: JsonNull.INSTANCE)
        }
        userData.addProperty("access_token", token)
        userData.addProperty("token_type", "bearer")
        return message("success", "Login successful").also {
            it.addProperty("is_discontinued", 0)
            it.add("data", userData)
        }
    }

    private fun loginFailure() = message("error", "Invalid username or password").also {
        it.addProperty("is_discontinued", 0)
        it.add("data", JsonNull.INSTANCE)
    }

    private fun appUpdate(req: JsonObject): JsonObject {
        val code = req.str("app_code")
        val app = data.array("apps").find { it.str("AppCode") == code }
            ?: return message("error", "App $code not found").also {
                it.addProperty("update_flag", 0)
                it.add("data", JsonNull.INSTANCE)
            }
        val latest = app.get("VersionNo").asDouble
        val userVersion = req.num("user_version") ?: 0.0
        val flag = if (userVersion < Math.floor(latest)) 1 else 0
        val text = if (flag == 1) "A new version ($latest) is available. Please update the app to continue."
        else "App is up to date"
        return message("success", text).also {
            it.addProperty("update_flag", flag)
            it.add("data", app)
        }
    }

    private fun validateInvoice(req: JsonObject): JsonObject {
        val site = req.str("site_code").orEmpty().trim()
        val number = req.str("invoice_number").orEmpty().trim()
        val invoice = data.array("invoices").find {
            it.str("site_code") == site && it.getAsJsonObject("InvoiceDetails").str("BillNo") == number
        } ?: return withNullData(message("error", "Invoice $number not found for site $site"))
        if (synchronized(lock) { "$site|$number" in acks }) {
            return withNullData(message("error", "Invoice $number is already acknowledged"))
        }
        val out = JsonObject()
        out.add("InvoiceDetails", invoice.get("InvoiceDetails"))
        out.add("OutwardDetails", invoice.get("OutwardDetails") ?: JsonArray())
        return message("success", "Invoice is valid").also { it.add("data", out) }
    }

    private fun insert(req: JsonObject): JsonObject {
        val site = req.str("site_code").orEmpty().trim()
        val bill = req.str("bill_no").orEmpty().trim()
        if (bill.isEmpty()) return withNullData(message("error", "bill_no is required"))
        val folder = "acknowledgements/$site/$bill"
        synchronized(lock) {
            if ("$site|$bill" in acks) {
                return withNullData(message("error", "Invoice $bill is already acknowledged"))
            }
            val paths = listOf("acknowledgement_img" to "ack.jpg", "acknowledgement_img2" to "ack2.jpg",
                "signature_image" to "signature.jpg").mapNotNull { (key, name) ->
                req.str(key)?.takeIf { it.isNotBlank() }?.let { "$folder/$name".also { p -> images[p] = it } }
            }
            val shown = paths.firstOrNull { !it.endsWith("signature.jpg") } ?: ""
            acks["$site|$bill"] = Ack(req.deepCopy(), LocalDateTime.now(), shown)
        }
        return withNullData(message("success", "Acknowledgement for invoice $bill submitted successfully"))
    }

    private fun viewAll(req: JsonObject): JsonObject {
        val (from, to) = try {
            LocalDate.parse(req.str("from_date")) to LocalDate.parse(req.str("to_date"))
        } catch (e: Exception) {
            return message("error", "Invalid date: from_date and to_date must be yyyy-MM-dd")
                .also { it.add("data", JsonArray()) }
        }
        if (from.isAfter(to)) {
            return message("error", "from_date is after to_date").also { it.add("data", JsonArray()) }
        }
        val transporter = req.num("transporter_id")?.toInt()
        val rows = JsonArray()
        synchronized(lock) { acks.values.toList() }
            .filter { it.body.num("transporter_id")?.toInt() == transporter && it.entry.toLocalDate() in from..to }
            .sortedByDescending { it.entry }
            .forEach { rows.add(row(it)) }
        val text = if (rows.size() == 0) "No records found" else "${rows.size()} records found"
        return message("success", text).also { it.add("data", rows) }
    }

    private fun row(ack: Ack): JsonObject {
        val b = ack.body
        val site = b.str("site_code")
        val row = JsonObject()
        for (key in listOf("bill_no", "bill_date", "supp_name")) row.addProperty(key, b.str(key))
        row.addProperty("site_desc", data.array("sites").find { it.str("code") == site }?.str("desc") ?: site)
        for (key in listOf("site_code", "transporter_name", "transport_mode", "vehicle_no")) {
            row.addProperty(key, b.str(key))
        }
        for (key in listOf("halting_charges", "overload_charges", "hamali_charges")) {
            row.addProperty(key, b.num(key) ?: 0.0)
        }
        row.addProperty("remarks", b.str("remarks"))
        row.addProperty("status", b.str("status"))
        row.addProperty("entry_date", ack.entry.format(ENTRY_FORMAT))
        row.addProperty("acknowledgement_img", ack.imagePath)
        return row
    }

    private fun imageByPath(req: JsonObject): JsonObject {
        val path = req.str("image_path").orEmpty()
        val base64 = synchronized(lock) { images[path] }
            ?: return message("error", "Image not found").also { it.add("data", JsonArray()) }
        val image = JsonObject().apply {
            addProperty("filename", path.substringAfterLast('/'))
            addProperty("image_path", path)
            addProperty("image_type", "jpg")
            addProperty("base64_image", base64)
        }
        return message("success", "Image found").also { it.add("data", JsonArray().apply { add(image) }) }
    }

    // ---- JSON helpers ----

    private fun message(status: String, text: String) = JsonObject().apply {
        addProperty("status", status)
        addProperty("message", text)
    }

    private fun withNullData(obj: JsonObject) = obj.also { it.add("data", JsonNull.INSTANCE) }

    private fun JsonObject.array(key: String): List<JsonObject> =
        getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    private fun JsonObject.str(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.num(key: String): Double? =
        get(key)?.takeIf { it.isJsonPrimitive }?.let { e: JsonElement -> runCatching { e.asDouble }.getOrNull() }

    companion object {
        val ENTRY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
    }
}

/** Starts the stub server on args[0] (default 8080; 0 = any free port), prints its base URL and blocks. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: 8080
    val server = StubServer().start(port)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println(server.baseUrl)
    System.out.flush()
    CountDownLatch(1).await()
}
