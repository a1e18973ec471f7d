/*
 * Tests the ad paths under Robolectric: the web ad page that MainActivity starts when a system
 * property turns it on, WebViewAdActivity's back blocking and link handling, the compose AdView
 * placeholder, and the Material You toggle's stored setting. The ad page reads its URL from the
 * ad_domain key of the APP_PREF preferences, so adPage writes that key before building the
 * activity. System properties are cleared after each test because they outlive the test instance.
 */
package com.lanralia.music.downloader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.ignition.LanraLiaViewModel
import app.navigation.ViewContext
import app.ui.screens.MaterialYouToggle
import app.ui.components.AdView
import backend.BackendStandIn
import com.lanralia.music.downloader.utils.BackendUrls
import com.lanralia.music.downloader.xml.WebViewAdActivity
import downloader.viewmodel.DownloaderViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After fun clearSettings() {
        listOf("lanralia.backend", "lanralia.enable_custom_ad").forEach { System.clearProperty(it) }
    }

    /**
     * commit writes synchronously, so the domain is stored before setup runs the activity's
     * create, start and resume.
     */
    private fun adPage(domain: String) = app.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit()
        .putString("ad_domain", domain).commit().let { Robolectric.buildActivity(WebViewAdActivity::class.java).setup().get() }

    /**
     * Depth-first search for the first view of the given type, the view itself checked first; null
     * when there is none.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    @Test fun theBackendConfigsAreKeptAndOpenTheWebAdPageAtStart() {
        System.setProperty("lanralia.enable_custom_ad", "1")
        // Points BackendUrls at the freshly started server; the finally block stops it even when
        // an assertion fails.
        val server = BackendStandIn.start().also { System.setProperty(BackendUrls.PROPERTY, it.baseUrl) }
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var started: Intent? = null
            // Polls up to 500 times, idling the main looper and sleeping 20 ms after each miss,
            // about 10 s in all, until MainActivity has started an activity for result; once one
            // is found the remaining rounds do nothing.
            repeat(500) { if (started == null) {
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(main).peekNextStartedActivityForResult()?.intent ?: run { Thread.sleep(20); null }
            } }
            assertEquals(WebViewAdActivity::class.java.name, started!!.component!!.className)
            // The stored ad domain is the server's base URL plus ad/.
            assertEquals(server.baseUrl + "ad/",
                app.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("ad_domain", null))
        } finally {
            server.stop()
        }
    }

    @Test fun theWebAdPageBlocksBackForFourSecondsAndSendsOtherLinksToTheBrowser() {
        val page = adPage("http://127.0.0.1:1/ad/")
        val web = page.window.decorView.find(WebView::class.java)!!
        assertEquals("http://127.0.0.1:1/ad/", shadowOf(web).lastLoadedUrl)
        // Back right after opening neither finishes the page nor passes through; it only shows the
        // toast.
        page.onBackPressedDispatcher.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals("Please wait for ad to finish", ShadowToast.getTextOfLatestToast())
        // A link to another host is not loaded in the WebView but sent out as an ACTION_VIEW
        // intent.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://127.0.0.1:2/elsewhere")
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).nextStartedActivity.action)
        // A link that no installed app opens is dropped, and the page stays.
        shadowOf(app).checkActivities(true)
        // Returns true, so the WebView does not load this link itself either.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "market://details?id=x"))
        // A real 4.3 s sleep, 300 ms past the four-second block; the looper clock is not advanced
        // here.
        Thread.sleep(4300)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        val closed = adPage("http://127.0.0.1:1/ad/")
        // Clicking the view with this resource id finishes a freshly opened page at once, with
        // RESULT_OK, without the four-second wait.
        closed.findViewById<View>(0x7f090079)!!.performClick()
        assertTrue(closed.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(closed).resultCode)
    }

    @Test fun anEmptyAdDomainClosesTheWebAdPageAtOnce() {
        val page = adPage("")
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The WebView exists, but nothing was loaded into it.
        assertNull(shadowOf(page.window.decorView.find(WebView::class.java)!!).lastLoadedUrl)
    }

    @Test fun aBannerShowsAnAdPlaceholderOfBannerSize() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Hosts AdView alone in a bare ComponentActivity, apart from MainActivity.
        host.setContent { AdView("ca-app-pub-0000000000000000/0000000002") }
        shadowOf(Looper.getMainLooper()).idle()
        val banner = host.window.decorView.find(TextView::class.java)!!
        assertEquals("Ad", banner.text)
        // The placeholder is 50 dp tall, turned into pixels with the screen density, e.g. 100 px
        // at density 2.0.
        assertEquals((50 * host.resources.displayMetrics.density).toInt(), banner.height)
    }

    @Test fun theMaterialYouToggleStoresTheSettingThroughPutBoolean() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = ViewModelProvider(main)[LanraLiaViewModel::class.java]
        // Calls the toggle directly with false, building the ViewContext from MainActivity's two
        // view models, the activity itself and a new NavHostController.
        MaterialYouToggle(ViewContext(app, ViewModelProvider(main)[DownloaderViewModel::class.java], main, NavHostController(main)))(false)
        assertFalse(app.settings.useMaterialYou.value)
        // getBoolean defaults to true here, so this passes only if false was actually written
        // under material_you.
        assertFalse(app.settings.getSharedPreferences().getBoolean("material_you", true))
    }
}
