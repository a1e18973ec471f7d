// Stand-in for a library class that R8 merged into app.lanralia.FirebaseComponents (the library is unknown and no
// registry serves it under this name): only the members FirebaseComponents calls.
package state

/** The state mapped from [source] under [policy]. */
class MappedState(val source: StateSource, val policy: StateMapper.Policy)
