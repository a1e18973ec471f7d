package app.navigation

import a1.i_2
import a1.k_2
import j6.l_2

/**
 * Reads exitOffset on every call, rewrapping the packed size before passing it on and unwrapping
 * the result.
 */
class ExitOffsetFunction(val transition: SlideTransition) :
    l_2<k_2, i_2> {
    override fun invoke(size: k_2): i_2 =
        i_2(transition.exitOffset.invoke(k_2(size.a)).a)
}
