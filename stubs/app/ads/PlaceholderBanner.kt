// Stand-in for the ad network's banner view (the Google Mobile Ads AdView), which is not rebuilt: it asks no
// network for an ad and shows a plain placeholder of the requested size with the word "Ad".
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

/** A banner placeholder of [widthDp] x [heightDp] for ad unit [adUnitId]. */
@SuppressLint("ViewConstructor")
class PlaceholderBanner(
    context: Context,
    private val widthDp: Int,
    private val heightDp: Int,
    val adUnitId: String
) : TextView(context) {
    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.LTGRAY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((widthDp * density).toInt(), widthMeasureSpec),
            resolveSize((heightDp * density).toInt(), heightMeasureSpec)
        )
    }

    /** "Loads" the ad: [onLoaded] runs once the placeholder is on screen. */
    fun loadAd(onLoaded: () -> Unit) {
        post(onLoaded)
    }
}
