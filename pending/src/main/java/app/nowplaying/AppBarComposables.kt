package app.nowplaying

import app.compose.util.a_2

/**
 * Built once when the object is first accessed; every use shares these instances.
 */
internal object AppBarComposables {
    val appBarIconLambda = a_2(1641183537, AppBarIconSpacerLambda, false)
    val appBarTitleLambda = a_2(108651301, AppBarTitleLambda, false)
    val appBarActionLambda = a_2(-1402390907, AppBarActionSpacerLambda, false)
}
