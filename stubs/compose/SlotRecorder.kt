// Stand-in for a library class that R8 merged into app.lanralia.FirebaseComponents (the library is unknown and no
// registry serves it under this name): only the members FirebaseComponents calls.
package compose

/** Records scope handles. */
interface SlotRecorder {
    fun record(handle: ScopeHandle)
}
