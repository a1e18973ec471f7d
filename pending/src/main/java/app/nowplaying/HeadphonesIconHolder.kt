package app.nowplaying

import app.compose.util.a_2

internal object HeadphonesIconHolder {
    /**
     * The only holder here whose lambda also takes a modifier.
     */
    val headphonesIconLambda = a_2(-1041739583, FilledHeadphonesIconLambda, false)
}
