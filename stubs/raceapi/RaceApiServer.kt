/*
 * STAND-IN, not part of the app: a small local replacement for the race API server (and for the
 * consent-receipt service), which can't be had here. It serves, on the loopback interface, every
 * endpoint the app calls (app.remote.api.MediaApi, ConfigTokenApi, OAuthApi, ConsentApi), shaping
 * each answer from the request's path and parameters over a small data set loaded from the JSON
 * files in stubs/raceapi/data (one season, three stages, two vehicle categories). It answers 404
 * for what it doesn't hold, 401 for an unknown bearer token, and records the consent receipts
 * posted to it. Start: see README, section "Stand-ins (stubs/)".
 */
package raceapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class RaceApiServer(dataDir: File = File("stubs/raceapi/data"), port: Int = 0) {

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port

    /** Root URL of this server, e.g. http://127.0.0.1:8080/ (what the app's base-URL setting takes). */
    val baseUrl: String get() = "http://${server.address.address.hostAddress}:$port/"

    /** Consent receipts posted to /request/v1/consentreceipts, in arrival order. */
    val consentReceipts: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** Every request line served, e.g. "GET /api/riders/2025/moto", in arrival order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    // Data set; "{base}" in the files becomes this server's root URL, so links stay on this machine.
    private fun load(dir: File, name: String): JsonElement =
        Json.parseToJsonElement(File(dir, name).readText().replace("{base}", baseUrl))

    private val config = load(dataDir, "config.json").jsonObject
    private val stages = load(dataDir, "stages.json").jsonArray.map { it.jsonObject }.sortedBy { it.int("index") }
    private val vehicles = load(dataDir, "riders.json").jsonArray.map { it.jsonObject }
    private val times = load(dataDir, "times.json").jsonObject
    private val media = load(dataDir, "media.json").jsonObject
    private val accounts = load(dataDir, "accounts.json").jsonObject

    private val season = config.int("millesime")
    private val news = media["news"]!!.jsonArray.map { it.jsonObject }
        .sortedByDescending { it.str("publicationAtIsoFormat") }
    private val images = media["images"]!!.jsonArray.map { it.jsonObject }
    private val videos = media["videos"]!!.jsonArray.map { it.jsonObject }
    private val categories = config["page_categories"]!!.jsonArray
        .flatMap { it.jsonObject["categories"]!!.jsonArray.map { c -> c.jsonObject.str("key")!! } }.toSet()
    private val waypoints = times.keys.filter { it != "penalties" }

    // Tokens: club sessions and OAuth refresh tokens are rotated on each refresh.
    private val clubUsers = ConcurrentHashMap<String, JsonObject>().apply {
        accounts["club"]!!.jsonArray.forEach { put(it.jsonObject.str("refreshToken")!!, it.jsonObject) }
    }
    private val oauthRefreshTokens: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply {
        accounts["oauth"]!!.jsonArray.forEach { add(it.jsonPrimitive.content) }
    }
    private val accessTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val issued = AtomicInteger()

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                send(exchange, 500, error("server error"))
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): RaceApiServer = apply { server.start() }

    fun stop() = server.stop(0)

    private class Answer(val status: Int, val body: JsonElement)

    private fun ok(body: JsonElement) = Answer(200, body)
    private fun error(message: String) = buildJsonObject { put("error", message) }
    private val notFound get() = Answer(404, error("not found"))

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
        requests += "$method ${exchange.requestURI.rawPath}"
        val answer = if (path.firstOrNull() == "api" && !authorized(exchange)) {
            Answer(401, error("invalid token"))
        } else when (method) {
            "GET" -> get(path, query)
            "POST" -> post(path, String(exchange.requestBody.readBytes(), Charsets.UTF_8))
            else -> Answer(405, error("method not allowed"))
        }
        send(exchange, answer.status, answer.body)
    }

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    /** A request with no Authorization header is public; one with a bearer token needs a token this server issued. */
    private fun authorized(exchange: HttpExchange): Boolean {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: return true
        return header.startsWith("Bearer ") && header.removePrefix("Bearer ") in accessTokens
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun get(p: List<String>, q: Map<String, String>): Answer {
        if (p.size < 2 || p[0] != "api") return notFound
        val args = p.drop(2)
        return when (p[1]) {
            "mobile-config" -> if (args.size == 1) lang(args[0])?.let { ok(localize(config, it)) } else null
            "list-stages" -> when (args.size) {
                2 -> stagesList(args[0], args[1])
                3 -> mediaStages(args[0], args[1], args[2])
                else -> null
            }
            "home" -> if (args.size == 3) stageHome(args[0], args[1], args[2]) else null
            "news" -> newsList(args, q["locale"])
            "news-single" -> if (args.size == 1) singleNews(args[0]) else null
            "images" -> if (args.size in 5..6) images(args) else null
            "videos" -> if (args.size in 5..6) videos(args) else null
            "home-videos" -> if (args.size in 2..3) homeVideos(args[0], args[1], args.getOrNull(2)) else null
            "riders" -> if (args.size == 2) riders(args[0], args[1]) else null
            "pilot" -> if (args.size == 3) pilot(args[0], args[1], args[2]) else null
            "rankings" -> if (args.size == 4) rankings(args[0], args[1], args[2], args[3]) else null
            "club-token" -> if (args.size == 4 && args[0] == "refresh" && args[2] == "android")
                clubRefresh(args[1], args[3]) else null
            else -> null
        } ?: notFound
    }

    private fun post(p: List<String>, body: String): Answer = when (p) {
        listOf("admin", "oauth", "mobile", "token") -> oauthToken(body)
        listOf("request", "v1", "consentreceipts") -> consentReceipt(body)
        else -> notFound
    }

    // ---- selection helpers

    private fun lang(value: String): String? = value.take(2).lowercase().takeIf { it in LANGUAGES }
    private fun season(value: String): Boolean = value.toIntOrNull() == season
    private fun stage(reference: String): JsonObject? = stages.firstOrNull { it.str("reference") == reference }
    private fun inCategory(item: JsonObject, category: String?) =
        category == null || item["categories"]!!.jsonArray.any { it.jsonPrimitive.content == category }

    /** Picks the given language in every {"fr": ..., "en": ...} object. */
    private fun localize(element: JsonElement, lang: String): JsonElement = when (element) {
        is JsonObject ->
            if (element.isNotEmpty() && element.keys.all { it in LANGUAGES }) element[lang] ?: element.values.first()
            else JsonObject(element.mapValues { localize(it.value, lang) })
        is JsonArray -> JsonArray(element.map { localize(it, lang) })
        else -> element
    }

    private fun JsonObject.pick(vararg keys: String) = JsonObject(filterKeys { it in keys })

    // ---- answers

    private fun stagesList(language: String, seasonValue: String): Answer? {
        val l = lang(language) ?: return null
        if (!season(seasonValue)) return null
        return ok(buildJsonObject { put("stages", localize(JsonArray(stages), l)) })
    }

    private fun stageHome(language: String, seasonValue: String, reference: String): Answer? {
        val l = lang(language) ?: return null
        if (!season(seasonValue)) return null
        return stage(reference)?.let { ok(localize(it, l)) }
    }

    /** Stages holding media of the given type (photos, videos, news), each labelled with its title. */
    private fun mediaStages(language: String, year: String, type: String): Answer? {
        val l = lang(language) ?: return null
        if (!season(year)) return null
        val items = when (type) {
            "photos" -> images
            "videos" -> videos
            "news" -> news
            else -> return null
        }
        val list = stages.filter { s -> items.any { it.str("stage") == s.str("reference") } }.map { s ->
            val first = items.first { it.str("stage") == s.str("reference") }
            buildJsonObject {
                put("index", s["index"]!!)
                put("reference", s["reference"]!!)
                put("image", first["url"] ?: first["image"] ?: first["images"]?.jsonArray?.firstOrNull() ?: s["image"]!!)
                put("label", localize(s["title"]!!, l))
            }
        }
        return ok(buildJsonObject { put("stages", JsonArray(list)) })
    }

    private fun newsItem(item: JsonObject, l: String): JsonObject {
        val content = item["content"]!!.jsonArray.map { localize(it, l) }
        return buildJsonObject {
            localize(item.pick("id", "categories", "title", "subtitle", "category", "images", "publicationAtIsoFormat", "stage"), l)
                .jsonObject.forEach { (k, v) -> put(k, v) }
            put("content", JsonArray(content))
            put("concatContent", content.joinToString(" ") { it.jsonPrimitive.content })
        }
    }

    /** news/{year}/int/{stage}, news/{year}/{category}, news/{year}/{category}/int/{stage} */
    private fun newsList(args: List<String>, locale: String?): Answer? {
        if (args.isEmpty() || !season(args[0])) return null
        val l = locale?.let { lang(it) ?: return null } ?: DEFAULT_LANGUAGE
        val (category, stageRef) = when {
            args.size == 3 && args[1] == "int" -> null to args[2]
            args.size == 2 -> args[1] to null
            args.size == 4 && args[2] == "int" -> args[1] to args[3]
            else -> return null
        }
        if (category != null && category !in categories) return null
        if (stageRef != null && stage(stageRef) == null) return null
        val list = news.filter { inCategory(it, category) && (stageRef == null || it.str("stage") == stageRef) }
        return ok(buildJsonObject {
            put("data", buildJsonObject { put("newsList", JsonArray(list.map { newsItem(it, l) })) })
        })
    }

    private fun singleNews(id: String): Answer? {
        val item = news.firstOrNull { it.str("id") == id } ?: return null
        return ok(buildJsonObject { put("data", buildJsonObject { put("news", newsItem(item, DEFAULT_LANGUAGE)) }) })
    }

    /** {language}/{year}/{stage}/{limit}/{offset}[/{category}] over the given items, paged. */
    private fun page(args: List<String>, items: List<JsonObject>, vararg keys: String): List<JsonElement>? {
        val l = lang(args[0]) ?: return null
        // "stage-0", the app's default reference, stands for every stage.
        if (!season(args[1]) || (args[2] != ALL_STAGES && stage(args[2]) == null)) return null
        val limit = args[3].toIntOrNull() ?: return null
        val offset = args[4].toIntOrNull() ?: return null
        val category = args.getOrNull(5)?.also { if (it !in categories) return null }
        return items.filter { (args[2] == ALL_STAGES || it.str("stage") == args[2]) && inCategory(it, category) }
            .drop(offset).take(limit).map { localize(it.pick(*keys), l) }
    }

    private fun images(args: List<String>) = page(args, images, "id", "categories", "name", "url", "legends", "copyright")
        ?.let { ok(buildJsonObject { put("images", JsonArray(it)) }) }

    private fun videos(args: List<String>) = page(args, videos, "id", "categories", "title", "description", "link", "image")
        ?.let { ok(buildJsonObject { put("videos", JsonArray(it)) }) }

    /** One section per stage with videos, latest stage first, each showing up to four videos. */
    private fun homeVideos(locale: String, year: String, category: String?): Answer? {
        val l = lang(locale) ?: return null
        if (!season(year) || (category != null && category !in categories)) return null
        val sections = stages.reversed().mapNotNull { s ->
            val list = videos.filter { it.str("stage") == s.str("reference") && inCategory(it, category) }
            if (list.isEmpty()) null else buildJsonObject {
                put("title", localize(s["title"]!!, l))
                put("hasMore", list.size > HOME_VIDEOS_PER_SECTION)
                put("moreAction", "app://videos/${s.str("reference")}")
                put("items", JsonArray(list.take(HOME_VIDEOS_PER_SECTION).map { localize(it.pick("id", "title", "link", "image"), l) }))
            }
        }
        return ok(buildJsonObject { put("sections", JsonArray(sections)) })
    }

    /** The vehicles of a category, named by its own key or by the rankings' letter key standing for it. */
    private fun vehiclesIn(category: String) = vehicles.filter { it.str("category") == (RANKING_CATEGORIES[category] ?: category) }

    /** Asked by a rankings key (the app loads the riders of the rankings categories too), it answers the vehicles' own category. */
    private fun riders(year: String, category: String): Answer? {
        if (!season(year)) return null
        val list = vehiclesIn(category)
        if (list.isEmpty()) return null
        val shaped = list.map { v ->
            JsonObject(v.pick("bib", "number", "status", "vehicleid", "class", "group", "mark", "model", "team") +
                ("riders" to JsonArray(v["riders"]!!.jsonArray.map {
                    it.jsonObject.pick("riderid", "firstname", "lastname", "nationality", "function", "image", "flags", "birthday", "sex")
                })))
        }
        return ok(buildJsonObject {
            put("data", buildJsonObject {
                put("ridersContext", buildJsonObject {
                    put("category", list.first()["category"]!!)
                    put("year", season)
                    put("vehicles", JsonArray(shaped))
                })
            })
        })
    }

    /** The crew of one vehicle in detail, each rider with the news naming that vehicle. */
    private fun pilot(language: String, year: String, bib: String): Answer? {
        val l = lang(language) ?: return null
        if (!season(year)) return null
        val v = vehicles.firstOrNull { it.str("bib") == bib.trimStart('0').ifEmpty { "0" } } ?: return null
        val riderNews = news.filter { n -> n["bibs"]!!.jsonArray.any { it.jsonPrimitive.content == v.str("bib") } }.map { n ->
            val item = newsItem(n, l)
            JsonObject(item.pick("id", "title", "images", "content") +
                mapOf("type" to JsonPrimitive("news"), "subtitle" to (item["subtitle"] ?: JsonNull)))
        }
        val crew = v["riders"]!!.jsonArray.map { r ->
            JsonObject(localize(r.jsonObject.pick(*RIDER_DETAIL_KEYS), l).jsonObject + ("news" to JsonArray(riderNews)))
        }
        return ok(buildJsonObject {
            put("category", v["category"]!!)
            put("year", season)
            put("vehicle", JsonObject(v.pick("assistance", "bib", "class", "group", "image", "mark", "model", "rankings",
                "status", "team", "vehicleid") + ("riders" to JsonArray(crew))))
        })
    }

    /**
     * Computed from the stage times: type "s" ranks the waypoint alone, "g" the sum of every waypoint
     * up to it (vehicles missing one are left out); penalties are added to the times.
     */
    private fun rankings(year: String, category: String, type: String, waypoint: String): Answer? {
        if (!season(year) || type !in listOf("s", "g")) return null
        val upTo = waypoints.indexOf(waypoint).takeIf { it >= 0 } ?: return null
        val counted = if (type == "s") listOf(waypoint) else waypoints.take(upTo + 1)
        val inCategory = if (category in RANKING_CATEGORIES) vehiclesIn(category) else emptyList()
        if (inCategory.isEmpty()) return null
        val penalties = times["penalties"]?.jsonObject
        val rows = inCategory.mapNotNull { v ->
            val bib = v.str("bib")!!
            val raw = counted.map { times[it]!!.jsonObject[bib]?.jsonPrimitive?.long ?: return@mapNotNull null }
            val pens = counted.mapNotNull { penalties?.get(it)?.jsonObject?.get(bib)?.jsonObject }
            val penalty = pens.sumOf { it["time"]!!.jsonPrimitive.long }
            Triple(v, raw.sum() + penalty, pens)
        }.sortedBy { it.second }
        val best = rows.firstOrNull()?.second ?: 0L
        val list = rows.mapIndexed { i, (v, total, pens) ->
            buildJsonObject {
                put("bib", v["bib"]!!)
                put("vehicleid", v["vehicleid"]!!)
                put("position", i + 1)
                put("absolute", total)
                put("relative", total - best)
                put("penalty", if (pens.isEmpty()) JsonNull else JsonPrimitive(pens.sumOf { it["time"]!!.jsonPrimitive.long }))
                put("reason", pens.firstOrNull()?.get("reason")?.let { localize(it, DEFAULT_LANGUAGE) } ?: JsonNull)
            }
        }
        return ok(buildJsonObject {
            put("data", buildJsonObject {
                put("rankingContext", buildJsonObject {
                    put("category", category)
                    put("type", type)
                    put("waypoint", waypoint)
                    put("year", season)
                    put("isPoints", false)
                    put("rankings", JsonArray(list))
                })
            })
        })
    }

    private fun newToken(prefix: String) = "$prefix-${issued.incrementAndGet()}".also { accessTokens += it }

    /** Swaps a club refresh token for a new access token and a new refresh token. */
    private fun clubRefresh(locale: String, refreshToken: String): Answer? {
        lang(locale) ?: return null
        val user = clubUsers.remove(refreshToken) ?: return Answer(401, error("unknown refresh token"))
        val access = newToken("club-access")
        val refresh = "club-refresh-${issued.incrementAndGet()}"
        clubUsers[refresh] = user
        return ok(buildJsonObject {
            put("data", buildJsonObject {
                put("accessToken", access)
                put("refreshToken", refresh)
                put("userData", user.pick("name", "picture"))
            })
        })
    }

    /** OAuth refresh_token grant: the refresh token given is spent and a new pair is issued. */
    private fun oauthToken(body: String): Answer {
        val form = body.split('&').filter { it.contains('=') }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
        val refreshToken = form["refresh_token"]
        if (form["grant_type"] != "refresh_token" || refreshToken == null || !oauthRefreshTokens.remove(refreshToken)) {
            return Answer(401, error("invalid_grant"))
        }
        val refresh = "app-refresh-${issued.incrementAndGet()}".also { oauthRefreshTokens += it }
        return ok(buildJsonObject {
            put("access_token", newToken("app-access"))
            put("token_type", "Bearer")
            put("expires_in", 3600)
            put("refresh_token", refresh)
            put("scope", "api")
        })
    }

    private fun consentReceipt(body: String): Answer {
        val receipt = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()
            ?.takeIf { it["purposes"] is JsonArray } ?: return Answer(400, error("bad receipt"))
        consentReceipts += receipt
        println("consent receipt: $receipt")
        return ok(buildJsonObject { put("receipt", consentReceipts.size) })
    }

    companion object {
        val LANGUAGES = listOf("fr", "en")
        const val DEFAULT_LANGUAGE = "en"
        const val HOME_VIDEOS_PER_SECTION = 4
        const val ALL_STAGES = "stage-0"
        /** The rankings' category keys (the app's letters, app.category.RankingCategory) and the vehicles' categories they stand for. */
        val RANKING_CATEGORIES = mapOf("M" to "moto", "A" to "auto")
        private val RIDER_DETAIL_KEYS = arrayOf(
            "birthday", "dakarRecord", "experience", "facebook", "firstname", "flags", "function", "height", "hobbies",
            "images", "lastname", "nationality", "nonDakarRecord", "picto", "riderid", "sex", "sponsor", "twitter",
            "website", "weight",
        )

        private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.content
        private fun JsonObject.int(key: String): Int = this[key]!!.jsonPrimitive.intOrNull ?: 0

        /** Usage: RaceApiServer [port (default 8080)] [data directory (default stubs/raceapi/data)] */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = RaceApiServer(File(args.getOrNull(1) ?: "stubs/raceapi/data"), args.getOrNull(0)?.toInt() ?: 8080)
            server.start()
            println("race API stand-in at ${server.baseUrl} (consent receipts at ${server.baseUrl}request/)")
        }
    }
}
