/*
 * Stand-in for the app's API server (the real one can't be had here): a small working server on a
 * loopback port, run in-process by the tests and the start command. It answers only the endpoints
 * the app calls, computing each answer from what it holds: devices and their bearer tokens,
 * profiles with the uploaded photo (served back by URL), saved filters and applications, seeded
 * from seed.json (countries, work types, vacancies, known devices).
 */
package pro.maximus.homestaff.stubs

import android.util.Base64
import java.net.InetAddress
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

class ApiServer(seedJson: String = ApiServer::class.java.getResource("/seed.json")!!.readText()) : Dispatcher() {

    class User(
        val id: Int,
        var name: String? = null,
        var phone: String? = null,
        var birthday: String? = null,
        var photo: ByteArray? = null,
        var photoVersion: Int = 0,
        var oneSignalId: String? = null,
        var countries: List<Int> = emptyList(),
        var categories: List<Int> = emptyList(),
        val applied: MutableSet<Int> = mutableSetOf(),
    )

    private val seed = JSONObject(seedJson)
    private val perPage = seed.getInt("per_page")
    private val icon = Base64.decode(seed.getString("icon_png"), Base64.DEFAULT)
    private val countries = seed.getJSONArray("countries").objects()
    private val works = seed.getJSONArray("works").objects()
    private val agents = seed.getJSONArray("agents").objects().associateBy { it.getInt("id") }
    private val vacancies = seed.getJSONArray("vacancies").objects()

    val devices = mutableMapOf<String, User>()
    private val tokens = mutableMapOf<String, User>()
    private val server = MockWebServer()
    private lateinit var base: String

    init {
        for (u in seed.getJSONArray("users").objects()) {
            devices[u.getString("device_id")] = User(
                id = devices.size + 1,
                name = u.optString("name"),
                phone = u.opt("phone") as? String,
                birthday = u.opt("date_of_birth") as? String,
                countries = u.getJSONArray("countries").ints(),
                categories = u.getJSONArray("categories").ints(),
                applied = u.getJSONArray("applied").ints().toMutableSet(),
            )
        }
    }

    /** Starts on a free loopback port and gives the base URL the app is to use. */
    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        base = server.url("/api/").toString()
        return base
    }

    fun stop() = server.shutdown()

    /** How many requests the app has made. */
    val requestCount get() = server.requestCount

    /** The next request the app made, in order; fails after five seconds without one. */
    fun takeRequest(): RecordedRequest =
        server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS) ?: error("no request")

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/api/")
        val post = request.method == "POST"
        val body = request.body.clone().readUtf8()
        val parts = path.split("/")
        return when {
            post && path == "available-account" -> form(body, "device_id") { id ->
                ok(JSONObject().put("is_free_account", id !in devices))
            }
            post && path == "register" -> form(body, "device_id") { id ->
                if (id in devices) error(422, "This device is already registered")
                else authResponse(User(devices.size + 1).also { devices[id] = it })
            }
            post && path == "login" -> form(body, "device_id") { id ->
                devices[id]?.let { authResponse(it) } ?: error(404, "Unknown device")
            }
            request.method == "GET" && path == "countries" -> ok(JSONArray(countries))
            request.method == "GET" && path == "works" -> ok(JSONArray(works.map { w ->
                JSONObject(w.toString()).put("image", "${base}icons/${w.getInt("id")}.png")
            }))
            path.startsWith("icons/") -> MockResponse().setBody(Buffer().write(icon))
                .setHeader("Content-Type", "image/png")
            path.startsWith("photos/") -> devices.values.firstOrNull { it.id == parts[1].toIntOrNull() }
                ?.photo?.let { MockResponse().setBody(Buffer().write(it)).setHeader("Content-Type", "image/jpeg") }
                ?: error(404, "No photo")
            else -> authed(request) { user -> userRequest(user, request, path, parts, body) }
        }
    }

    private fun userRequest(user: User, request: RecordedRequest, path: String, parts: List<String>, body: String): MockResponse {
        val post = request.method == "POST"
        return when {
            path == "users/profile" && !post -> ok(profile(user))
            path == "users/profile" && request.getHeader("Content-Type").orEmpty().startsWith("multipart/") ->
                updateProfile(user, request)
            path == "users/profile" && post -> {
                val filter = JSONObject(body)
                user.countries = filter.getJSONArray("countries").ints()
                user.categories = filter.getJSONArray("categories").ints()
                ok(profile(user))
            }
            path == "users/profile/set-one-signal-id" && post -> form(body, "onesignal_id") {
                user.oneSignalId = it
                ok(JSONObject())
            }
            path == "vacancies" && !post -> vacancyPage(user, request.requestUrl!!)
            parts.size >= 2 && parts[0] == "vacancies" -> {
                val vacancy = vacancies.firstOrNull { it.getInt("id").toString() == parts[1] }
                    ?: return error(404, "Vacancy not found")
                when {
                    parts.size == 2 && !post -> ok(vacancyJson(vacancy, user))
                    parts.size == 3 && parts[2] == "reviews" && post ->
                        if (user.applied.add(vacancy.getInt("id"))) ok(JSONObject())
                        else error(422, "You have already applied for this vacancy")
                    else -> error(404, "Not found")
                }
            }
            else -> error(404, "Not found")
        }
    }

    private fun updateProfile(user: User, request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = part.headers["Content-Disposition"].orEmpty()
                    .substringAfter("name=\"").substringBefore("\"")
                when (name) {
                    "name" -> user.name = part.body.readUtf8()
                    "phone" -> user.phone = part.body.readUtf8()
                    "date_of_birth" -> user.birthday = part.body.readUtf8()
                    "avatar" -> {
                        user.photo = part.body.readByteArray()
                        user.photoVersion++
                    }
                }
            }
        }
        return if (user.name.isNullOrBlank()) error(422, "The name field is required") else ok(profile(user))
    }

    /** Vacancies having one of the countries and one of the work types asked for (none asked: any). */
    private fun vacancyPage(user: User, url: okhttp3.HttpUrl): MockResponse {
        val countries = url.queryParameterValues("countries[]").mapNotNull { it?.toIntOrNull() }
        val categories = url.queryParameterValues("categories[]").mapNotNull { it?.toIntOrNull() }
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val found = vacancies.filter { v ->
            (countries.isEmpty() || v.getJSONArray("countries").ints().any { it in countries }) &&
                (categories.isEmpty() || v.getJSONArray("works").ints().any { it in categories })
        }
        val pageItems = found.drop((page - 1) * perPage).take(perPage)
        return ok(JSONObject()
            .put("vacancies", JSONArray(pageItems.map { vacancyJson(it, user) }))
            .put("pagination", JSONObject().put("per_page", perPage).put("total", found.size)
                .put("current_page", page)))
    }

    private fun vacancyJson(v: JSONObject, user: User): JSONObject {
        val json = JSONObject(v.toString())
        json.remove("works")
        json.put("countries", JSONArray(v.getJSONArray("countries").ints().map { id ->
            countries.first { it.getInt("id") == id }.let { JSONObject().put("id", id).put("title", it.getString("title")) }
        }))
        json.put("agent", if (v.isNull("agent")) JSONObject.NULL else agents[v.getInt("agent")])
        json.put("is_current_user_send_review", v.getInt("id") in user.applied)
        return json
    }

    private fun profile(user: User) = JSONObject()
        .put("name", user.name ?: JSONObject.NULL)
        .put("phone", user.phone ?: JSONObject.NULL)
        .put("date_of_birth", user.birthday ?: JSONObject.NULL)
        .put("avatar", if (user.photo == null) JSONObject.NULL else "${base}photos/${user.id}?v=${user.photoVersion}")

    private fun authResponse(user: User): MockResponse {
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return ok(JSONObject().put("access_token", token).put("token_type", "Bearer"))
    }

    private fun authed(request: RecordedRequest, answer: (User) -> MockResponse): MockResponse {
        val token = request.getHeader("Authorization").orEmpty().removePrefix("Bearer ")
        return tokens[token]?.let(answer) ?: error(401, "Unauthenticated.")
    }

    private fun form(body: String, field: String, answer: (String) -> MockResponse): MockResponse {
        val value = "http://form/?$body".toHttpUrl().queryParameter(field)
        return if (value.isNullOrBlank()) error(422, "The $field field is required") else answer(value)
    }

    private fun ok(json: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString())

    private fun error(code: Int, message: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(JSONObject().put("message", message).toString())

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun JSONArray.ints() = (0 until length()).map { getInt(it) }
}
