/*
 * Shows a web ad from a domain stored in the app's preferences in a full-screen WebView, and
 * reports RESULT_OK to the caller when it closes. onCreate reads the domain, builds the view
 * binding by hand, sets up the WebView, clears cookies and hands link handling to AdWebViewClient,
 * which shares the same Ref that holds the domain. A background thread sets adFinished after four
 * seconds, and both back handlers check that flag before letting the user leave. The close button
 * finishes at once, and if no domain is stored the activity finishes straight away.
 */
package com.lanralia.music.downloader.xml

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings.LOAD_DEFAULT
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.lanralia.music.downloader.App
import com.lanralia.music.downloader.databinding.ActivityWebViewAdBinding
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class WebViewAdActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewAdBinding
    /**
     * Set only by the timer thread in onCreate; until then a back press shows a toast instead of
     * closing.
     */
    private var adFinished = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Follows the same rule as the dispatcher callback registered in onCreate: it leaves with
     * RESULT_OK only once the timer has set adFinished.
     */
    override fun onBackPressed() {
        if (adFinished) {
            setResult(RESULT_OK)
            finish()
            super.onBackPressed()
        } else {
            val context = App.AppContextHolder.context.applicationContext
            Toast.makeText(context, "Please wait for ad to finish", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPreferences = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE)

        // Kept in a Ref so that AdWebViewClient reads the same holder; a missing key gives "",
        // which the check further down treats as no ad.
        val adDomain = Ref.ObjectRef<String>()
        adDomain.element = sharedPreferences.getString("ad_domain", "")

        val userAgents = arrayOf(
            "Mozilla/5.0 (Linux; Android;) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36 EdgA/113.0.1774.63"
        )

        // Inflate the layout and make sure every required child view is present
        val view = layoutInflater.inflate(2131492893, null, false)
        // Each lookup throws if the inflated layout lacks that view, so a layout mismatch fails
        // here rather than later; the two results that are not kept are only checked.
        val closeButton = ViewBindings.findChildViewById<ImageButton>(view, 2131296377)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296377))
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296383)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296383))
        val textView = ViewBindings.findChildViewById<TextView>(view, 2131296669)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296669))
        ViewBindings.findChildViewById<TextView>(view, 2131296720)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296720))
        val webView = ViewBindings.findChildViewById<WebView>(view, 2131296766)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296766))
        val root = view as ConstraintLayout
        binding = ActivityWebViewAdBinding(root, closeButton, textView, webView)
        setContentView(root)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.cacheMode = LOAD_DEFAULT
        // random() over a one-element array always picks that single string.
        binding.webView.settings.userAgentString = userAgents.random()

        // Removing all cookies and then flushing means each ad starts without cookies left over
        // from earlier WebView sessions.
        CookieManager.getInstance().removeAllCookies(null)

        CookieManager.getInstance().flush()

        onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Once adFinished is set, remove() unregisters this callback after finish, so it
                // stops catching further presses.
                override fun handleOnBackPressed() {
                    if (adFinished) {
                        setResult(RESULT_OK)
                        finish()
                        remove()
                    } else {
                        val context = App.AppContextHolder.context.applicationContext
                        Toast.makeText(
                            context,
                            "Please wait for ad to finish",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }
        )

        // Pages on the ad's own scheme and host load here; any other link is handed to an external
        // app.
        binding.webView.webViewClient = AdWebViewClient(adDomain, this)

        if (!adDomain.element.isNullOrEmpty()) {
            binding.webView.loadUrl(adDomain.element!!)
        } else {
            // No ad domain stored (absent or empty): nothing to show
            setResult(RESULT_OK)
            finish()
        }

        // Unlike back, this ignores adFinished and closes at once.
        binding.closeButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        // Lets the user leave once the ad has had time to show
        object : Thread() {
            override fun run() {
                // The four seconds count from onCreate, not from when the page loads, and the
                // thread runs apart from the activity's lifecycle.
                TimeUnit.SECONDS.sleep(4)
                adFinished = true
            }
        }.start()
    }
}
