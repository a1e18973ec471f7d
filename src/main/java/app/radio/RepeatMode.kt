package app.radio

/** What happens at the end of a song: go on and stop at the queue's end, wrap the queue, or repeat the song. */
enum class RepeatMode {
    OFF,
    ALL,
    ONE,
}
