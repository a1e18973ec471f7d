package app.nowplaying

import app.compose.util.a_2

internal object IconLambdas {
    val moreIconLambda = a_2(-622772906, MoreHorizIconLambda, false)
    val primaryIconLambda = a_2(827281835, PrimaryIconLambda, false)
    /**
     * The secondary and tertiary lambdas draw the same j_2.a() icon.
     */
    val secondaryIconLambda = a_2(1761038500, SecondaryIconLambda, false)
    val tertiaryIconLambda = a_2(-138877979, TertiaryIconLambda, false)
}
