package app.radio

/** Events of the player that others listen to on its event bus. */
enum class RadioEvent {
    SleepTimerSet,
}
