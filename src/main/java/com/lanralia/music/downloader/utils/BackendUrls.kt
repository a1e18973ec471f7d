package com.lanralia.music.downloader.utils

/**
 * Where the downloader's backend is. Both parts come from this machine's setting: the system
 * property "lanralia.backend" holds the base address (a loopback address, see the stand-in
 * backend.BackendStandIn); without it the base is a fixed loopback port.
 */
class BackendUrls {
    /** The base address, ending in "/". */
    fun baseUrl(): String = System.getProperty(PROPERTY) ?: DEFAULT

    /** The path of the details request, which the caller completes with "-" and a session id. */
    fun detailsPath(): String = "details"

    companion object {
        const val PROPERTY = "lanralia.backend"
        const val DEFAULT = "http://127.0.0.1:8787/"
    }
}
