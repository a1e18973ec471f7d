// Stand-in for a library class that R8 merged into app.lanralia.FirebaseComponents (the library is unknown and no
// registry serves it under this name): only the members FirebaseComponents calls.
package state

/** Makes the [MappedState] of a source. */
object StateMappers {
    @JvmStatic
    fun create(source: StateSource, policy: StateMapper.Policy): MappedState = MappedState(source, policy)
}
