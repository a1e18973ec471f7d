// Stand-in for a library class that R8 merged into app.lanralia.FirebaseComponents (the library is unknown and no
// registry serves it under this name): only the members FirebaseComponents calls.
package compose

import scopes.CompositionScope

/** A handle on a [CompositionScope]. */
class ScopeHandle(val scope: CompositionScope)
