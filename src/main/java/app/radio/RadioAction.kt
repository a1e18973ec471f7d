package app.radio

/** Posted by the notification service as it starts and as it goes. */
enum class RadioAction {
    START,
    STOP,
}
