package com.lanralia.music.downloader

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.time.Duration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.espresso.Espresso
import androidx.lifecycle.ViewModelProvider
import app.ignition.LanraLiaViewModel
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.lanralia.music.downloader.utils.BackendUrls
import java.io.File
import org.junit.rules.ExternalResource
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Plays the host's part: starts MainActivity under Robolectric on a phone-sized screen, runs the
 * steps of the file named by -Dsteps=FILE, one a line, and after each writes the screen to
 * target/screens/NN.png and NN.txt (the semantics tree). Steps:
 *   tap TEXT          taps the node that shows TEXT (or, an icon, is described by it);
 *                     a row of a lazy list not yet on screen is scrolled to first
 *   tap TEXT #N       taps the N-th such node (1 = first), in the order the semantics tree lists them
 *   menu TEXT         taps the Options button (else the first button) inside the clickable row that shows TEXT
 *   type TEXT         types TEXT into the focused field (else the last field shown)
 *   type LABEL=TEXT   types TEXT into the field labelled LABEL
 *   back              presses Back
 *   wait [MS]         waits until the app is idle (first sleeping MS milliseconds, for
 *                     work in the background such as downloads; the device's clock moves on
 *                     MS too, so songs play on meanwhile)
 * An activity of its own that the app starts (the custom web ad page, -Dlanralia.enable_custom_ad=1) is shown
 * and gets the steps until it finishes; its result then goes back to MainActivity. An intent for another app
 * (share, audio effects, the tag editor) is the host's: its action is written at the end of NN.txt.
 * -Dmusic=DIR names the folder whose audio files the stand-in MediaStore (FolderMediaStore) serves.
 * Not named *Test, so the normal test run skips it:
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=FILE
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
class AppLauncher {
    /** The host's part, before the app starts. */
    @get:Rule(order = 0) val host = object : ExternalResource() {
        private var backend: BackendStandIn? = null

        override fun before() {
            // A window that wraps its content (a dialog) gets the size it asks for, as on a device; else it
            // gets the whole screen, and a text field in it asks for a new layout on every pass, never idle.
            System.setProperty("robolectric.windowManager.useRequestedSize", "true")
            // The downloader's backend: this machine's stand-in, on a loopback port.
            backend = BackendStandIn.start().also { System.setProperty(BackendUrls.PROPERTY, it.baseUrl) }
            // The host has no wallpaper palette for Material You (its colours read as black).
            ApplicationProvider.getApplicationContext<App>().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("material_you", false).commit()
            // The stand-in MediaStore reads the folder named by -Dmusic=DIR, else a few small files made here,
            // and the public Music folder, where downloads land.
            MusicFolder.register((System.getProperty("music")?.let(::File) ?: MusicFolder.sample(File("target/music"))).absoluteFile,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC))
            // The lyrics server's stand-in serves the LRC files of stubs/lyrics.
            System.setProperty("lanralia.lyrics.server", lyrics.LyricsServer(File("../stubs/lyrics")).start().address)
        }

        override fun after() {
            backend?.stop()
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /** The app's own activity started over MainActivity, shown until it finishes, and the intent that started it. */
    private var started: Pair<ActivityController<Activity>, Intent>? = null

    private fun follow() {
        shadowOf(Looper.getMainLooper()).idle()
        started?.let { (controller, intent) -> if (controller.get().isFinishing) {
            val activity = controller.get()
            shadowOf(rule.activity).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            controller.pause().stop().destroy()
            started = null
        } }
        while (started == null) {
            val intent = shadowOf(rule.activity).nextStartedActivityForResult?.intent ?: break
            // Another app's screen (a share chooser, the audio effects, an editor) is the host's: noted, not shown.
            if (intent.component?.packageName != rule.activity.packageName) { handedOn += "Intent for another app: ${intent.action}"; continue }
            @Suppress("UNCHECKED_CAST") val type = Class.forName(intent.component!!.className) as Class<Activity>
            started = Robolectric.buildActivity(type, intent).setup() to intent
        }
    }

    /** The actions of the intents handed to other apps since the last screen. */
    private val handedOn = mutableListOf<String>()

    private fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    private fun View.label(): String? = (this as? TextView)?.text?.toString() ?: contentDescription?.toString()

    private fun dump(name: String) {
        rule.waitForIdle()
        follow()
        started?.first?.get()?.window?.decorView?.let { view -> return draw(name, view.views().mapNotNull { v -> v.label()?.let { "${v.javaClass.simpleName}: $it" } }.plus(listOfNotNull(ShadowToast.getTextOfLatestToast()?.let { "Toast: $it" })).joinToString("\n")) }
        draw(name, rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE))
    }

    private fun draw(name: String, screen: String) {
        val text = (listOf(screen) + handedOn).joinToString("\n").also { handedOn.clear() }
        val view = rule.activity.window.decorView
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.txt").writeText(text)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Every window, dialogs included, is drawn in its place over the activity's.
        val canvas = Canvas(bitmap).also { it.drawColor(Color.WHITE) }
        for (window in ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); window.draw(canvas); canvas.restore()
        }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $name -> ${File(dir, "$name.png").absolutePath}")
    }

    private fun field(label: String?): SemanticsMatcher =
        if (label == null) isFocused() else hasSetTextAction() and hasText(label)

    @Test fun run() {
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        // The library scan runs off the main thread; the first screen waits for it.
        val library = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].library
        rule.waitUntil(10_000) { library.groove.isReady.value }
        // The device's part for MediaPlayer: each song's audio lasts its duration.
        MusicFolder.playable(library)
        dump("00")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val verb = step.substringBefore(' ')
            val arg = step.substringAfter(' ', "")
            // "tap TEXT #N": the N-th node that shows TEXT; plain "tap TEXT" takes the first.
            val (text, nth) = Regex("(.*) #(\\d+)").matchEntire(arg)?.destructured?.let { (t, n) -> t to n.toInt() - 1 } ?: (arg to 0)
            println("step ${i + 1}: $step")
            val other = started?.first?.get()
            if (other != null) when (verb) {
                "tap" -> other.window.decorView.views().filter { it.label() == text }[nth].performClick()
                "back" -> other.onBackPressed()
                "wait" -> Thread.sleep(arg.toLongOrNull() ?: 0)
                else -> error("unknown step here: $step")
            } else when (verb) {
                "tap" -> rule.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true).also { found ->
                    if (found.fetchSemanticsNodes().isEmpty()) rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.forEach { i ->
                        runCatching { rule.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText(text) or hasContentDescription(text)) } }
                }[nth]
                    .apply { runCatching { performScrollTo() } }.performClick()
                "menu" -> {
                    val inRow = hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText(arg)))
                    // The row's Options button where it has one (a favourite's heart comes before it), else its first.
                    val options = rule.onAllNodes(inRow and hasAnyDescendant(hasContentDescription("Options")), useUnmergedTree = true)
                    (if (options.fetchSemanticsNodes().isNotEmpty()) options else rule.onAllNodes(inRow, useUnmergedTree = true))[0].performClick()
                }
                "type" -> if ('=' in arg) {
                    rule.onAllNodes(field(arg.substringBefore('=')))[0].performTextInput(arg.substringAfter('='))
                } else {
                    // The focused field, else the last one shown (a dialog's, over the page).
                    val focused = rule.onAllNodes(field(null)).fetchSemanticsNodes().isNotEmpty()
                    rule.onAllNodes(if (focused) field(null) else hasSetTextAction()).onLast().performTextInput(arg)
                }
                "back" -> Espresso.pressBackUnconditionally()
                "wait" -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLongOrNull() ?: 0))
                    rule.mainClock.advanceTimeBy(arg.toLongOrNull() ?: 0)
                    Thread.sleep(arg.toLongOrNull() ?: 0)
                    rule.waitForIdle()
                }
                else -> error("unknown step: $step")
            }
            dump("%02d".format(i + 1))
        }
    }
}
