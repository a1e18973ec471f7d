// Stand-in for a library class that R8 merged into app.lanralia.FirebaseComponents (the library is unknown and no
// registry serves it under this name): only the members FirebaseComponents calls.
package events

/** Hands itself to listeners through a [Callback]. */
class Dispatcher {
    interface Callback {
        fun deliver(listener: Listener, dispatcher: Dispatcher)
    }

    interface Listener {
        fun onDispatch(dispatcher: Dispatcher)
    }
}
