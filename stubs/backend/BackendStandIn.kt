/*
 * Serves a fixed in-memory catalogue over HTTP: handle picks a route by path prefix and closes the
 * exchange in its finally block, even when a route throws. A download must come before its
 * progress and file requests, because startJob puts the only entries into the shared jobs map,
 * keyed "job1", "job2" and so on from the atomic counter. A job reports done once the clock passes
 * readyAt, which is the start time plus makeMs (200 ms by default, 4000 for "slow1"). Jobs are
 * never removed, so a file can be fetched again later. Album and playlist pages are cut from the
 * offset: offset 3 on the five-track album gives tracks 4 and 5 with a null nextOffset. Covers
 * take their colour from the album name's hash, so every track of one album shows the same cover.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/**
 * Stands in for the downloader's backend (the server behind BackendUrls().baseUrl(), which cannot be had): a
 * small HTTP server on a loopback port with a catalogue of its own.
 * - POST /details-<session> {"url", "offset"?}: the track, or a page of an album or playlist
 *   (PAGE tracks, "nextOffset" set while more follow); 404 for a link it does not know.
 * - POST /download {track}: starts making the track's file, answers {"jobId"}; 404 for a track it
 *   cannot give.
 * - GET /progress/<job>: {"status": "processing"} until the file is made, then "done" and its url.
 * - GET /file/<job>: the file, an MP3 of silence with the track's ID3 tags.
 * - GET /cover/<id>.png: a one-colour cover.
 * - anything else: the app-config service, ConfigsStandIn.
 * Start it with BackendStandIn.start() and point the app at it with
 * System.setProperty(BackendUrls.PROPERTY, standIn.baseUrl).
 */
class BackendStandIn private constructor(private val server: HttpServer) {

    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    private val jobs = ConcurrentHashMap<String, Job>()
    private val nextJob = AtomicInteger(1)

    private class Job(val track: Track, val readyAt: Long)

    class Track(val id: String, val title: String, val artists: String, val album: String, val releaseDate: String, val makeMs: Long = 200, val available: Boolean = true)

    class Collection(val title: String, val artists: String, val album: String, val releaseDate: String, val tracks: List<Track>)

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        try {
            when {
                path.startsWith("/details-") -> details(exchange)
                path == "/download" -> startJob(exchange)
                path.startsWith("/progress/") -> progress(exchange, path.substringAfterLast('/'))
                path.startsWith("/file/") -> file(exchange, path.substringAfterLast('/'))
                path.startsWith("/cover/") -> cover(exchange, path.substringAfterLast('/').substringBefore('.'))
                else -> ConfigsStandIn().handle(exchange)
            }
        } finally {
            exchange.close()
        }
    }

    private fun body(exchange: HttpExchange): JsonObject =
        Gson().fromJson(exchange.requestBody.readBytes().decodeToString(), JsonObject::class.java)

    private fun details(exchange: HttpExchange) {
        val request = body(exchange)
        val segments = request.get("url").asString.substringBefore('?').split('/')
        val typeAt = segments.indexOfFirst { it == "track" || it == "album" || it == "playlist" }
        val id = segments.getOrNull(typeAt + 1)
        val found: Any? = when (segments.getOrNull(typeAt)) {
            "track" -> TRACKS[id]
            "album" -> ALBUMS[id]
            "playlist" -> PLAYLISTS[id]
            else -> null
        }
        when (found) {
            is Track -> send(exchange, 200, Gson().toJson(trackJson(found)))
            is Collection -> {
                val offset = request.get("offset")?.asString?.toIntOrNull() ?: 0
                val page = found.tracks.drop(offset).take(PAGE)
                val next = offset + page.size
                val answer = JsonObject().apply {
                    addProperty("nextOffset", if (next < found.tracks.size) next.toString() else null)
                    add("trackList", Gson().toJsonTree(page.map { trackJson(it) }))
                    add("metadata", JsonObject().apply {
                        addProperty("cache", false)
                        addProperty("success", true)
                        addProperty("artists", found.artists)
                        addProperty("title", found.title)
                        addProperty("album", found.album)
                        addProperty("cover", baseUrl + "cover/" + found.album.hashCode() + ".png")
                        addProperty("releaseDate", found.releaseDate)
                    })
                }
                send(exchange, 200, Gson().toJson(answer))
            }
            else -> send(exchange, 404, "Nothing found for this link", "text/plain")
        }
    }

    private fun trackJson(track: Track) = mapOf(
        "id" to track.id, "artists" to track.artists, "title" to track.title, "album" to track.album,
        "cover" to baseUrl + "cover/" + track.album.hashCode() + ".png", "releaseDate" to track.releaseDate
    )

    private fun startJob(exchange: HttpExchange) {
        val track = TRACKS[body(exchange).get("id")?.asString]
        if (track == null || !track.available) {
            send(exchange, 404, "Track is not available", "text/plain")
            return
        }
        val id = "job" + nextJob.getAndIncrement()
        jobs[id] = Job(track, System.currentTimeMillis() + track.makeMs)
        send(exchange, 200, """{"jobId":"$id"}""")
    }

    private fun progress(exchange: HttpExchange, id: String) {
        val job = jobs[id]
        when {
            job == null -> send(exchange, 404, "No such job", "text/plain")
            System.currentTimeMillis() < job.readyAt -> send(exchange, 200, """{"status":"processing"}""")
            else -> send(exchange, 200, """{"status":"done","url":"${baseUrl}file/$id"}""")
        }
    }

    private fun file(exchange: HttpExchange, id: String) {
        val track = jobs[id]?.track ?: return send(exchange, 404, "No such file", "text/plain")
        val out = ByteArrayOutputStream()
        // ID3v2.3 tag: title, artist, album, year.
        val frames = ByteArrayOutputStream()
        for ((frame, text) in listOf("TIT2" to track.title, "TPE1" to track.artists, "TALB" to track.album, "TYER" to track.releaseDate.take(4))) {
            val bytes = byteArrayOf(0) + text.toByteArray(Charsets.ISO_8859_1)
            frames.write(frame.toByteArray())
            frames.write(int32(bytes.size))
            frames.write(byteArrayOf(0, 0))
            frames.write(bytes)
        }
        val size = frames.size()
        out.write("ID3".toByteArray() + byteArrayOf(3, 0, 0))
        out.write(byteArrayOf((size shr 21 and 0x7f).toByte(), (size shr 14 and 0x7f).toByte(), (size shr 7 and 0x7f).toByte(), (size and 0x7f).toByte()))
        frames.writeTo(out)
        // One second of silent MPEG-1 Layer III frames, 128 kbit/s, 44.1 kHz, stereo: 417 bytes each.
        repeat(38) { out.write(byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x90.toByte(), 0x00) + ByteArray(413)) }
        exchange.responseHeaders.add("Content-Type", "audio/mpeg")
        exchange.sendResponseHeaders(200, out.size().toLong())
        exchange.responseBody.write(out.toByteArray())
    }

    private fun cover(exchange: HttpExchange, key: String) {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((key.hashCode() and 0xff) / 255f, 0.5f, 0.7f)
        graphics.fillRect(0, 0, 64, 64)
        graphics.dispose()
        val out = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, out.size().toLong())
        exchange.responseBody.write(out.toByteArray())
    }

    private fun int32(n: Int) = byteArrayOf((n shr 24).toByte(), (n shr 16).toByte(), (n shr 8).toByte(), n.toByte())

    private fun send(exchange: HttpExchange, code: Int, text: String, type: String = "application/json") {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** Tracks per page of an album or playlist. */
        const val PAGE = 3

        private val ALBUM_TRACKS = listOf("Harbour Dawn", "Salt and Sails", "Low Tide", "Lighthouse Keeper", "Coastline").mapIndexed { i, title ->
            Track("a1t${i + 1}", title, "The Harbour Lights", "Coastline", "2021-04-02")
        }
        private val PLAYLIST_TRACKS = listOf(
            Track("p1t1", "City Rain", "Mara Quill", "Night Streets", "2019-10-11"),
            Track("p1t2", "Neon Bloom", "Dario Venn", "Afterglow", "2020-06-19"),
            Track("p1t3", "Paper Moon", "Mara Quill", "Night Streets", "2019-10-11"),
            Track("p1t4", "Slow Orbit", "Kite Season", "Orbit", "2022-01-28"),
            Track("p1t5", "Velvet Hours", "Dario Venn", "Afterglow", "2020-06-19"),
            Track("p1t6", "Quiet Engine", "Kite Season", "Orbit", "2022-01-28"),
            Track("p1t7", "Last Train Home", "Mara Quill", "Night Streets", "2019-10-11"),
        )
        private val SINGLES = listOf(
            Track("t1", "Morning Light", "Ada Brook", "Morning Light", "2023-03-17"),
            Track("t2", "Утро", "Ada Brook", "Утро", "2023-05-05"),
            Track("slow1", "Long Road", "Ada Brook", "Long Road", "2023-09-01", makeMs = 4000),
            Track("gone1", "Lost Song", "Ada Brook", "Lost Song", "2018-05-05", available = false),
        )

        /** The catalogue: tracks by id, and the albums and playlists holding them. */
        val TRACKS = (ALBUM_TRACKS + PLAYLIST_TRACKS + SINGLES).associateBy { it.id }
        val ALBUMS = mapOf("a1" to Collection("Coastline", "The Harbour Lights", "Coastline", "2021-04-02", ALBUM_TRACKS))
        val PLAYLISTS = mapOf("p1" to Collection("Evening Mix", "Various Artists", "Evening Mix", "2024-02-14", PLAYLIST_TRACKS))

        /** Starts the stand-in on a free loopback port. */
        @JvmStatic
        fun start(): BackendStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val standIn = BackendStandIn(server)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            return standIn
        }
    }
}
