package app.radio

/** Ends a sleep-timer fade: stops the queue when quit is set, else pauses. */
class PlaybackListener(private val controller: PlaybackController, private val quit: Boolean) : (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        if (quit) controller.stop() else controller.pause(fade = false)
    }
}
