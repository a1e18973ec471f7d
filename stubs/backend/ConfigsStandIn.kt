// Stand-in for the backend's app-config service (the real backend cannot be had): on this machine's loopback it
// answers GET <base>configs with the app's configs and GET <base>ad/ with a plain house-ad page. The backend's
// stand-in (BackendStandIn) hands it the requests it does not serve itself.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import org.json.JSONObject

/**
 * Serves the configs: enable_custom_ad from the setting "lanralia.enable_custom_ad" (default 0), ad_domain from
 * "lanralia.ad_domain" (default: this server's own ad page).
 */
class ConfigsStandIn : HttpHandler {
    override fun handle(exchange: HttpExchange) {
        val base = "http://${exchange.localAddress.address.hostAddress}:${exchange.localAddress.port}/"
        val (type, body) = when (exchange.requestURI.path) {
            "/configs" -> "application/json" to JSONObject().put("lanralia", JSONObject()
                .put("v", "1").put("v_name", "1.0").put("message", "")
                .put("ad_domain", System.getProperty("lanralia.ad_domain") ?: "${base}ad/")
                .put("enable_custom_ad", System.getProperty("lanralia.enable_custom_ad")?.toInt() ?: 0)).toString()
            "/ad/" -> "text/html" to "<html><body><h1>Ad</h1></body></html>"
            else -> null to ""
        }
        val bytes = body.toByteArray()
        if (type != null) exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(if (type == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
