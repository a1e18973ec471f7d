package app.playlist

/** A play queue: the ids of its songs, in play order. */
typealias Queue = List<Long>
