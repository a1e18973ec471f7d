package app.navigation

import b2.M_2
import b2.g_2
import b2.j_2

fun g_2.bundleParam(): String {
    // A missing bundle or key yields an empty string, never null.
    return c()?.getString("param") ?: ""
}

fun M_2.navigateTo(route: Route.SimpleRoute) {
    j_2.i(this, route.path)
}
