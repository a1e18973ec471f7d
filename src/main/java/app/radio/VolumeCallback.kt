package app.radio

/** Runs when a fade of player ends: hands the result to listener, then puts the volume back for the next start. */
class VolumeCallback(
    private val player: RadioPlayer,
    private val controller: PlaybackController,
    private val listener: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        listener(finished)
        player.setVolume(controller.volume.value)
    }
}
