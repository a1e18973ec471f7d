package com.lanralia.music.downloader

import downloader.viewmodel.SpotifyUrlParser
import org.junit.Assert.assertEquals
import org.junit.Test

class SpotifyUrlParserTest {
    @Test fun takesTheTypeFromTheFourthSegmentAndRejectsEverythingElseAlike() {
        assertEquals("track", SpotifyUrlParser.extractContentType("https://open.spotify.com/track/t1?si=abc"))
        assertEquals("album", SpotifyUrlParser.extractContentType("https://open.spotify.com/album/a1"))
        assertEquals("playlist", SpotifyUrlParser.extractContentType("https://open.spotify.com/playlist/p1"))
        for (link in listOf("", "not a link", "https://open.spotify.com/track",
            "https://open.spotify.com/artist/x1")) {
            val error = runCatching { SpotifyUrlParser.extractContentType(link) }.exceptionOrNull()
            // Passing the link as the assertion message makes a failure name the input that caused
            // it.
            assertEquals(link, "Something went wrong", (error as IllegalArgumentException).message)
        }
    }
}
