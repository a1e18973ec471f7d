/*
 * Holds the app's items in a Registry of AppItem values.
 */
package app.lanralia

import app.ignition.LanraLiaViewModel
import app.util.Registry

class AppStore(lanraLia: LanraLiaViewModel) {
    val items = Registry<AppItem>()
}
