package lyrics

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URLDecoder
import org.json.JSONObject

/**
 * Stand-in for the online synced-lyrics service (GET /api/get?artist_name=&track_name=&duration=,
 * answering JSON with "syncedLyrics"). It serves the LRC files of folder, named
 * "ARTIST - TITLE.lrc": a request matches the file whose artist is artist_name and whose title,
 * reduced to ASCII letters, digits and spaces as the app sends it, is track_name (case aside).
 * Other requests get 404. It listens on the loopback only; the launcher and tests point the app
 * at it with the system property lanralia.lyrics.server.
 */
class LyricsServer(private val folder: File) {
    private val socket = ServerSocket(0, 16, InetAddress.getLoopbackAddress())

    val address get() = "http://127.0.0.1:${socket.localPort}"

    fun start(): LyricsServer {
        Thread {
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                client.use {
                    val target = it.getInputStream().bufferedReader().readLine()?.split(" ")?.getOrNull(1) ?: ""
                    val lrc = find(target)
                    val body = (if (lrc != null) JSONObject().put("syncedLyrics", lrc) else JSONObject().put("message", "not found"))
                        .toString().toByteArray()
                    val status = if (lrc != null) "200 OK" else "404 Not Found"
                    it.getOutputStream().write(
                        "HTTP/1.1 $status\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray() + body
                    )
                }
            }
        }.apply { isDaemon = true }.start()
        return this
    }

    fun stop() = socket.close()

    private fun find(target: String): String? {
        if (!target.startsWith("/api/get?")) return null
        val query = target.substringAfter('?').split('&').associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        fun key(s: String) = s.replace(Regex("[^A-Za-z0-9 ]"), "").lowercase()
        return folder.listFiles { f -> f.extension == "lrc" }?.firstOrNull { f ->
            val artist = f.nameWithoutExtension.substringBefore(" - ")
            val title = f.nameWithoutExtension.substringAfter(" - ")
            artist.equals(query["artist_name"], true) && key(title) == key(query["track_name"] ?: "")
        }?.readText()
    }
}
