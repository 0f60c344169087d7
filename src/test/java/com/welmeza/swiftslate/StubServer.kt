package com.welmeza.swiftslate

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/** A server for answers the AI server doesn't give: each path answers its set status and body (404 "{}" otherwise); the last request is kept. */
class StubServer {
    val routes = ConcurrentHashMap<String, Pair<Int, String>>()
    @Volatile var last = ""
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { ex ->
            last = "${ex.requestURI} ${ex.requestHeaders.getFirst("Authorization")} ${ex.requestBody.readBytes().decodeToString()}"
            val (code, body) = routes[ex.requestURI.path] ?: (404 to "{}")
            ex.sendResponseHeaders(code, body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        http.start()
    }

    fun stop() = http.stop(0)
}
