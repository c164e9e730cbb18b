/*
 * Stand-in for the app's REST backend (the real server can't be had here): a small working HTTP server on
 * localhost, written from the app's Retrofit interfaces and their request/response classes. What the app sends is
 * kept in memory (Store) and what it reads back is computed from that. There is no mail server: password resets,
 * parental-consent requests, activation resends and personal-report requests are only recorded (Store.mails).
 * Started in the same JVM by the tests and the launcher, each on a fresh store; the app finds it through the
 * system property "headache.api.url".
 */
package com.caldaro.headache.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendServer(val store: Store = Store()) {

    class Request(val method: String, val path: String, val query: Map<String, String>, val token: String?,
                  val body: String, val groups: List<String>) {
        fun json(): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
    }

    class Response(val code: Int, val body: Any? = null, val contentType: String = "application/json")

    private class Route(val method: String, val pattern: Regex, val authenticated: Boolean,
                        val handler: (Request, Store.User?) -> Response)

    private val routes = mutableListOf<Route>()
    private lateinit var server: HttpServer

    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** Base URL of the running server, ending in a slash, as Retrofit wants it. */
    val url: String get() = "http://localhost:${server.address.port}/"

    init {
        Endpoints.register(this)
    }

    fun route(method: String, path: String, authenticated: Boolean = true,
              handler: (Request, Store.User?) -> Response) {
        routes += Route(method, Regex(path), authenticated, handler)
    }

    fun start(): BackendServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val response = synchronized(store) {
            val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
            when {
                route == null -> Response(404, error("not_found", "No such endpoint: ${exchange.requestMethod} $path"))
                else -> {
                    val user = token?.let { store.tokens[it] }
                    val groups = route.pattern.matchEntire(path)!!.groupValues.drop(1)
                    if (route.authenticated && user == null) Response(401, error("unauthorized", "Not logged in"))
                    else try {
                        route.handler(Request(exchange.requestMethod, path, query, token, body, groups), user)
                    } catch (e: RuntimeException) { // a body of the wrong shape
                        Response(400, error("bad_request", e.toString()))
                    }
                }
            }
        }
        store.log += "${exchange.requestMethod} $path ${response.code}"
        val bytes = when (val b = response.body) {
            null -> ByteArray(0)
            is ByteArray -> b
            is String -> b.toByteArray()
            is JsonElement -> gson.toJson(b).toByteArray()
            else -> gson.toJson(b).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        fun error(reason: String?, message: String?) = mapOf("reason" to reason, "message" to message)

        /** Starts a server on a fresh store and points the app at it. */
        fun startForApp(): BackendServer = BackendServer().start().also {
            System.setProperty("headache.api.url", it.url)
        }
    }
}
