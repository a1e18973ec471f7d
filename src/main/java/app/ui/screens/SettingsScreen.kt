/*
 * Builds the settings screen as one scrolling column of rows under section headings, each row
 * showing one setting and writing the user's choice back into that setting's value. Every setting
 * is collected as Compose state at the top of the function, so a write from any row recomposes the
 * screen and each row shows the stored value. Rows that change what a library scan sees either
 * call the shared rescan lambda right after storing their value or hand it to their saver. The
 * coroutine scope and the snackbar host are created once and shared. The Rescan row waits for the
 * sync job it starts and then shows a snackbar, while the song-cache row passes its job, the scope
 * and the host to ClearCacheLauncher.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Album
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.BluetoothAudio
import androidx.compose.material.icons.outlined.BlurOn
import androidx.compose.material.icons.outlined.CallSplit
import androidx.compose.material.icons.outlined.CenterFocusStrong
import androidx.compose.material.icons.outlined.CenterFocusWeak
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.SmartButton
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material.icons.outlined.CreateNewFolder
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.Dashboard
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.FastForward
import androidx.compose.material.icons.outlined.FastRewind
import androidx.compose.material.icons.outlined.FilterAlt
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.FolderOff
import androidx.compose.material.icons.outlined.FormatSize
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.GraphicEq
import androidx.compose.material.icons.outlined.Headphones
import androidx.compose.material.icons.outlined.LinearScale
import androidx.compose.material.icons.outlined.Lyrics
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.ScreenLockPortrait
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Swipe
import androidx.compose.material.icons.outlined.Tab
import androidx.compose.material.icons.outlined.TextFields
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material.icons.outlined.ZoomIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.theme.AccentColors
import app.theme.ColorHue
import app.theme.AppFonts
import app.theme.ThemeMode
import app.library.LibraryTab
import app.ui.components.SwitchToggleListener
import com.lanralia.music.downloader.R
import java.util.Locale
import ui.dialog.DecimalInput
import ui.dialog.FolderListEditor
import ui.dialog.FolderPicker
import ui.dialog.iconTitleCard
import ui.dialog.inputDialog
import ui.dialog.LinkCard
import ui.dialog.MultiSelectDialog
import ui.dialog.dropdownField
import ui.dialog.renderText
import ui.dialog.showChoiceDialog
import ui.dialog.sliderDialog
import ui.dialog.ToggleRow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds 14 ascending multipliers from 0.25 to 3.0, with finer steps of 0.9 and 1.1 next to 1.0. In
 * this file it is the options list for both the FontScale and ContentScale inputs, so editing it
 * changes the choices offered in both rows.
 */
val playbackSpeeds = listOf(0.25f, 0.5f, 0.75f, 0.9f, 1.0f, 1.1f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f, 2.75f, 3.0f)

/**
 * TopAppBar and TopAppBarDefaults are marked experimental in Material3, so calling them needs this
 * opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(context: ViewContext) {
    // The scope is tied to this composition. Jobs launched in it, such as a rescan or the wait for
    // a snackbar, are cancelled when the screen leaves composition, for example after the back
    // button pops it.
    val scope = rememberCoroutineScope()
    // The host is remembered so the same instance survives recomposition. The Scaffold's
    // SnackbarHost and the Rescan row's coroutine must share it for the message to appear.
    val snackbarHostState = remember { SnackbarHostState() }
    val app = context.app
    // collectAsState with no initial value exists only for StateFlow, so each setting read here
    // already has a current value on the first frame. Rows read these delegated values; writes go
    // straight to the setting's value, never to these locals.
    val locale by app.settings.locale.collectAsState()
    val settings = app.settings
    val font by settings.font.collectAsState()
    val themeMode by settings.themeMode.collectAsState()
    val useMaterialYou by settings.useMaterialYou.collectAsState()
    val accentColor by settings.accentColor.collectAsState()
    val visibleTabs by settings.visibleTabs.collectAsState()
    val keepScreenOn by settings.keepScreenOn.collectAsState()
    val crossfadeDuration by settings.crossfadeDuration.collectAsState()
    val gaplessPlayback by settings.gaplessPlayback.collectAsState()
    val skipSilence by settings.skipSilence.collectAsState()
    val pauseOnDisconnect by settings.pauseOnDisconnect.collectAsState()
    val resumeOnConnect by settings.resumeOnConnect.collectAsState()
    val seekBackwardSeconds by settings.seekBackwardSeconds.collectAsState()
    val seekForwardSeconds by settings.seekForwardSeconds.collectAsState()
    val miniPlayerSwipeGestures by settings.miniPlayerSwipeGestures.collectAsState()
    val miniPlayerProgress by settings.miniPlayerProgress.collectAsState()
    val nowPlayingLayout by settings.nowPlayingLayout.collectAsState()
    val showLyrics by settings.showLyrics.collectAsState()
    val blurredBackground by settings.blurredBackground.collectAsState()
    val nowPlayingControls by settings.nowPlayingControls.collectAsState()
    val scanFilterRegex by settings.scanFilterRegex.collectAsState()
    val musicFolder by settings.musicFolder.collectAsState()
    val downloadFolder by settings.downloadFolder.collectAsState()
    val includedFolders by settings.includedFolders.collectAsState()
    val excludedFolders by settings.excludedFolders.collectAsState()
    val scanOnStartup by settings.scanOnStartup.collectAsState()
    val artistSeparators by settings.artistSeparators.collectAsState()
    val genreSeparators by settings.genreSeparators.collectAsState()
    val fadePlayback by settings.fadePlayback.collectAsState()
    val requireAudioFocus by settings.requireAudioFocus.collectAsState()
    val ignoreAudioFocusLoss by settings.ignoreAudioFocusLoss.collectAsState()
    val forYouContents by settings.forYouContents.collectAsState()
    val tabVisibility by settings.tabVisibility.collectAsState()
    val fontScale by settings.fontScale.collectAsState()
    val contentScale by settings.contentScale.collectAsState()
    // This comes from the library's folder tree, not from settings. It feeds both folder pickers
    // in the Groove section, so their choices follow whatever the tree currently emits.
    val folders by app.library.tree.collectAsState()

    // Starts a rescan of the library.
    val rescan: () -> Job = {
        scope.launch { context.app.library.groove.sync() }
    }

    // The Scaffold's content padding is applied to the Box below, which keeps the scrolling column
    // out from under the top bar and clear of the snackbar area.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(context.app.getTranslation().bundle.getString("Settings")) },
                navigationIcon = {
                    IconButton(onClick = { context.navController.popBackStack() }) {
                        // The icon has no spoken description. Its button pops the back stack,
                        // which removes this screen and so also cancels any job still running in
                        // scope.
                        Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null)
                    }
                },
                actions = {},
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data -> Snackbar(data) }
        },
        content = { contentPadding ->
            Box(Modifier.padding(contentPadding).fillMaxSize()) {
                // The rows are taller than a screen, so the column scrolls. rememberScrollState
                // keeps the scroll position across recompositions caused by setting changes.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Every heading and title is looked up by key in app.getTranslation().bundle
                    // on each composition, not cached in this function.
                    renderText(app.getTranslation().bundle.getString("Appearance"))
                    // The map's keys are also its values, so the stored font is the key itself. A
                    // stored key that is no longer in AppFonts.fonts falls back to the default font
                    // for the displayed name.
                    dropdownField(
                        icon = { Icon(Icons.Outlined.TextFields, contentDescription = null) },
                        title = { FontLabel(context).Content() },
                        selected = (AppFonts.fonts[font] ?: AppFonts.defaultFont).name,
                        values = AppFonts.fonts.keys.associateWith { it },
                        onChange = { context.app.settings.font.value = it }
                    )
                    // The current fontScale is offered among the same 14 values as playbackSpeeds,
                    // and labelFormatter appends "x": 1.0f shows as "1.0x" and 0.9f as "0.9x".
                    // onChange writes the chosen Float into the setting, and onConfirm calls
                    // reset() on it.
                    DecimalInput(
                        context,
                        icon = { Icon(Icons.Outlined.FormatSize, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("FontScale")) },
                        value = fontScale,
                        options = playbackSpeeds,
                        labelFormatter = { "${it}x" },
                        onChange = { context.app.settings.fontScale.value = it },
                        onConfirm = { context.app.settings.fontScale.reset() }
                    )
                    // Follows the same path as the FontScale row, with the same options and label
                    // format, but reads and writes the separate contentScale setting.
                    DecimalInput(
                        context,
                        icon = { Icon(Icons.Outlined.ZoomIn, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("ContentScale")) },
                        value = contentScale,
                        options = playbackSpeeds,
                        labelFormatter = { "${it}x" },
                        onChange = { context.app.settings.contentScale.value = it },
                        onConfirm = { context.app.settings.contentScale.reset() }
                    )
                    // mapOf keeps insertion order, so the five theme modes are listed as SYSTEM,
                    // SYSTEM_BLACK, LIGHT, DARK, BLACK. themeMode must be one of these keys to
                    // show as selected. The SaveThemeModeAction object built from context is
                    // passed where a function of the picked value is expected, so it is invoked
                    // with that ThemeMode.
                    dropdownField(
                        icon = { Icon(Icons.Outlined.DarkMode, contentDescription = null) },
                        title = { ThemeLabelContent(context)() },
                        selected = themeMode,
                        values = mapOf(
                            ThemeMode.SYSTEM to app.getTranslation().bundle.getString("SystemLightDark"),
                            ThemeMode.SYSTEM_BLACK to app.getTranslation().bundle.getString("SystemLightBlack"),
                            ThemeMode.LIGHT to app.getTranslation().bundle.getString("Light"),
                            ThemeMode.DARK to app.getTranslation().bundle.getString("Dark"),
                            ThemeMode.BLACK to app.getTranslation().bundle.getString("Black")
                        ),
                        onChange = SaveThemeModeAction(context)
                    )
                    // This value does more than drive the switch: it is also read below as enabled
                    // = !useMaterialYou on the accent colour picker. The title and the change
                    // handler are both objects built from context.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.AutoAwesome, contentDescription = null) },
                        title = { MaterialYouLabel(context)() },
                        checked = useMaterialYou,
                        onChange = MaterialYouToggle(context)
                    )
                    // The setting stores the hue's name. fromName maps it to the selected hue, and
                    // PrimaryColorSaver stores a picked hue's name. The when is exhaustive, so a new
                    // ColorHue entry will not compile until it has a label here. The picker is
                    // disabled while Material You is on.
                    dropdownField(
                        icon = { Icon(Icons.Outlined.Palette, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("AccentColor")) },
                        selected = AccentColors.fromName(accentColor),
                        values = ColorHue.entries.associateWith { hue ->
                            when (hue) {
                                // Each label key is spelled exactly like the hue's enum name, for
                                // example Amber looks up "Amber".
                                ColorHue.Amber -> app.getTranslation().bundle.getString("Amber")
                                ColorHue.Blue -> app.getTranslation().bundle.getString("Blue")
                                ColorHue.Cyan -> app.getTranslation().bundle.getString("Cyan")
                                ColorHue.Emerald -> app.getTranslation().bundle.getString("Emerald")
                                ColorHue.Fuchsia -> app.getTranslation().bundle.getString("Fuchsia")
                                ColorHue.Green -> app.getTranslation().bundle.getString("Green")
                                ColorHue.Indigo -> app.getTranslation().bundle.getString("Indigo")
                                ColorHue.Lime -> app.getTranslation().bundle.getString("Lime")
                                ColorHue.Orange -> app.getTranslation().bundle.getString("Orange")
                                ColorHue.Pink -> app.getTranslation().bundle.getString("Pink")
                                ColorHue.Purple -> app.getTranslation().bundle.getString("Purple")
                                ColorHue.Red -> app.getTranslation().bundle.getString("Red")
                                ColorHue.Rose -> app.getTranslation().bundle.getString("Rose")
                                ColorHue.Sky -> app.getTranslation().bundle.getString("Sky")
                                ColorHue.Teal -> app.getTranslation().bundle.getString("Teal")
                                ColorHue.Violet -> app.getTranslation().bundle.getString("Violet")
                                ColorHue.Yellow -> app.getTranslation().bundle.getString("Yellow")
                            }
                        },
                        enabled = !useMaterialYou,
                        onChange = PrimaryColorSaver(context)
                    )
                    // Dividers and renderText headings mark the screen's sections and carry no
                    // state.
                    HorizontalDivider()

                    // Interface section: tab choices, tab labels, For You contents and the
                    // language.
                    renderText(app.getTranslation().bundle.getString("Interface"))
                    // Options map each VisibleTab entry to the text from its label(context), and
                    // selected is the stored visibleTabs value. onChange writes whatever selection
                    // the dialog hands back as the new value, replacing the old one.
                    MultiSelectDialog(
                        context,
                        icon = { Icon(Icons.Outlined.Tab, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("Tabs")) },
                        selected = visibleTabs,
                        options = VisibleTab.entries.associateWith { it.label(context) },
                        onChange = { context.app.settings.visibleTabs.value = it }
                    )
                    // The bar's labels: always, only under the selected tab, or never.
                    dropdownField(
                        icon = { Icon(Icons.Outlined.Label, contentDescription = null) },
                        title = { Text(app.getTranslation().bundle.getString("TabLabels")) },
                        selected = tabVisibility,
                        values = TabVisibility.entries.associateWith { app.getTranslation().bundle.getString(it.name) },
                        onChange = { context.app.settings.tabVisibility.value = it }
                    )
                    // The options are labelled by translating each LibraryTab entry's name, so the
                    // string keys must match the enum names. onChange builds a new ForYouSaver
                    // from context on every change and invokes it at once with the new selection.
                    MultiSelectDialog(
                        context,
                        icon = { Icon(Icons.Outlined.AutoAwesome, contentDescription = null) },
                        title = { ForYouLabel(context)() },
                        selected = forYouContents,
                        options = LibraryTab.entries.associateWith { app.getTranslation().bundle.getString(it.name) },
                        onChange = { ForYouSaver(context)(it) }
                    )
                    // One strings file (res/raw/<locale>.json) per language.
                    dropdownField(
                        icon = { Icon(Icons.Outlined.Language, contentDescription = null) },
                        title = { Text(app.getTranslation().bundle.getString("Language")) },
                        selected = locale,
                        values = R.raw::class.java.fields.associate { it.name to Locale(it.name).getDisplayLanguage(Locale(it.name)) },
                        onChange = { context.app.settings.locale.value = it }
                    )
                    // Ends the Interface section; the Player section follows.
                    HorizontalDivider()

                    // Player section: playback behaviour, seek steps and audio focus.
                    renderText(app.getTranslation().bundle.getString("Player"))
                    // Like the other plain toggles, checked comes from the collected setting
                    // rather than local state, so the row shows whatever the setting holds.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.ScreenLockPortrait, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("KeepScreenOn")) },
                        checked = keepScreenOn,
                        onChange = { context.app.settings.keepScreenOn.value = it }
                    )
                    // The slider spans 0.5 to 6.0 seconds and starts at the stored
                    // crossfadeDuration. The label uses one decimal: 1.5f shows "1.5s" and 3.0f
                    // shows "3.0s". String.format uses the default locale, so some locales show
                    // "1,5s". onDismiss calls reset() on the setting.
                    sliderDialog(
                        context,
                        icon = { Icon(Icons.Outlined.GraphicEq, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("Crossfade")) },
                        description = { Text(context.app.getTranslation().bundle.getString("CrossfadeDescription")) },
                        initialValue = crossfadeDuration,
                        range = 0.5f..6.0f,
                        label = { Text("%.1fs".format(it)) },
                        onChange = { context.app.settings.crossfadeDuration.value = it },
                        onDismiss = { context.app.settings.crossfadeDuration.reset() }
                    )
                    // Writes the switch's new Boolean straight into gaplessPlayback.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Album, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("GaplessPlayback")) },
                        checked = gaplessPlayback,
                        onChange = { context.app.settings.gaplessPlayback.value = it }
                    )
                    // Writes the switch's new Boolean straight into skipSilence.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Timer, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("SkipSilence")) },
                        checked = skipSilence,
                        onChange = { context.app.settings.skipSilence.value = it }
                    )
                    // Writes the switch's new Boolean straight into pauseOnDisconnect.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Headphones, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("PauseOnDisconnect")) },
                        checked = pauseOnDisconnect,
                        onChange = { context.app.settings.pauseOnDisconnect.value = it }
                    )
                    // Writes the switch's new Boolean straight into resumeOnConnect.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.BluetoothAudio, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("ResumeOnConnect")) },
                        checked = resumeOnConnect,
                        onChange = { context.app.settings.resumeOnConnect.value = it }
                    )
                    // Both seek sliders share this 3 to 60 second range, so changing it affects
                    // backward and forward alike.
                    val secondsRange = 3.0f..60.0f
                    // The slider works in Float and the setting is an Int. The stored value is
                    // widened with toFloat, and the result is truncated by toInt toward zero:
                    // 10.8f is stored as 10 and labelled "10s". onDismiss calls reset() on the
                    // setting.
                    sliderDialog(
                        context,
                        icon = { Icon(Icons.Outlined.FastRewind, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("SeekBackward")) },
                        description = { Text(context.app.getTranslation().bundle.getString("SeekBackwardDescription")) },
                        initialValue = seekBackwardSeconds.toFloat(),
                        range = secondsRange,
                        label = { Text("${it.toInt()}s") },
                        onChange = { context.app.settings.seekBackwardSeconds.value = it.toInt() },
                        onDismiss = { context.app.settings.seekBackwardSeconds.reset() }
                    )
                    // Follows the same Float-to-Int path and range as the backward slider, but
                    // reads and writes seekForwardSeconds.
                    sliderDialog(
                        context,
                        icon = { Icon(Icons.Outlined.FastForward, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("SeekForward")) },
                        description = { Text(context.app.getTranslation().bundle.getString("SeekForwardDescription")) },
                        initialValue = seekForwardSeconds.toFloat(),
                        range = secondsRange,
                        label = { Text("${it.toInt()}s") },
                        onChange = { context.app.settings.seekForwardSeconds.value = it.toInt() },
                        onDismiss = { context.app.settings.seekForwardSeconds.reset() }
                    )
                    // The title is rendered through FadePlaybackLabel's Content(), and the
                    // FadePlaybackToggle object built from context receives the new Boolean.
                    // Unlike the plain toggles, this row does not assign the setting inline.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Tune, contentDescription = null) },
                        title = { FadePlaybackLabel(context).Content() },
                        checked = fadePlayback,
                        onChange = FadePlaybackToggle(context)
                    )
                    // The change goes through AudioFocusPreferenceSetter(context), which is
                    // invoked with the new Boolean. The title comes from RequireAudioFocusLabel.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.CenterFocusStrong, contentDescription = null) },
                        title = { RequireAudioFocusLabel(context)() },
                        checked = requireAudioFocus,
                        onChange = AudioFocusPreferenceSetter(context)
                    )
                    // The title comes from IgnoreAudioFocusLossLabel, but the change is written
                    // inline into ignoreAudioFocusLoss.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.CenterFocusWeak, contentDescription = null) },
                        title = { IgnoreAudioFocusLossLabel(context)() },
                        checked = ignoreAudioFocusLoss,
                        onChange = { context.app.settings.ignoreAudioFocusLoss.value = it }
                    )
                    // Ends the Player section; the MiniPlayer section follows.
                    HorizontalDivider()

                    // MiniPlayer section with two plain toggles.
                    renderText(app.getTranslation().bundle.getString("MiniPlayer"))
                    // Writes the switch's new Boolean straight into miniPlayerSwipeGestures.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Swipe, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("SwipeGestures")) },
                        checked = miniPlayerSwipeGestures,
                        onChange = { context.app.settings.miniPlayerSwipeGestures.value = it }
                    )
                    // Writes the switch's new Boolean straight into miniPlayerProgress.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.LinearScale, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("ShowProgress")) },
                        checked = miniPlayerProgress,
                        onChange = { context.app.settings.miniPlayerProgress.value = it }
                    )
                    // Ends the MiniPlayer section; the NowPlaying section follows.
                    HorizontalDivider()

                    // NowPlaying section: layout, controls, lyrics and background.
                    renderText(app.getTranslation().bundle.getString("NowPlaying"))
                    // The when covers both NowPlayingLayout entries with no else branch, so a new
                    // entry fails to compile until it gets a label here.
                    dropdownField(
                        icon = { Icon(Icons.Outlined.Dashboard, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("Layout")) },
                        selected = nowPlayingLayout,
                        values = NowPlayingLayout.entries.associateWith { layout ->
                            when (layout) {
                                NowPlayingLayout.DEFAULT -> app.getTranslation().bundle.getString("Default")
                                NowPlayingLayout.TRADITIONAL -> app.getTranslation().bundle.getString("Traditional")
                            }
                        },
                        onChange = { context.app.settings.nowPlayingLayout.value = it }
                    )
                    // Here the keys come from the entry name: lowercase, then the first character
                    // upper-cased, so DEFAULT becomes "Default" and TRADITIONAL becomes
                    // "Traditional", the same keys the Layout row uses. lowercase() ignores the
                    // device locale. The title is ControlsLayoutTitle called directly as a
                    // composable.
                    dropdownField(
                        icon = { Icon(Icons.Outlined.SmartButton, contentDescription = null) },
                        title = { ControlsLayoutTitle(context) },
                        selected = nowPlayingControls,
                        values = NowPlayingLayout.entries.associateWith { app.getTranslation().bundle.getString(it.name.lowercase().replaceFirstChar { c -> c.uppercase() }) },
                        onChange = { context.app.settings.nowPlayingControls.value = it }
                    )
                    // Writes the switch's new Boolean straight into showLyrics.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Lyrics, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("ShowLyrics")) },
                        checked = showLyrics,
                        onChange = { context.app.settings.showLyrics.value = it }
                    )
                    // Writes the switch's new Boolean straight into blurredBackground.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.BlurOn, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("BlurredBackground")) },
                        checked = blurredBackground,
                        onChange = { context.app.settings.blurredBackground.value = it }
                    )
                    // Ends the NowPlaying section; the Groove section follows.
                    HorizontalDivider()

                    // Groove section. The filter and folder rows store their setting first and
                    // call rescan after, so the launched sync starts once the new value is in
                    // place. The filter's errorMessage compiles the input with Regex and returns
                    // null on success, or the InvalidRegex text when compiling throws: "a+" passes
                    // and "a(" is rejected.
                    renderText(app.getTranslation().bundle.getString("Groove"))
                    // A null filter is shown as ".*", which matches every name.
                    inputDialog(
                        context,
                        icon = { Icon(Icons.Outlined.FilterAlt, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("FileFilter")) },
                        value = scanFilterRegex ?: ".*",
                        errorMessage = { input ->
                            if (runCatching { Regex(input) }.isSuccess) null
                            else context.app.getTranslation().bundle.getString("InvalidRegex")
                        },
                        onChange = {
                            context.app.settings.scanFilterRegex.value = it
                            rescan()
                        }
                    )
                    // Picks the music folder from the library tree, stores the choice, then starts
                    // a rescan.
                    FolderPicker(
                        context,
                        icon = { Icon(Icons.Outlined.Folder, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("MusicFolder")) },
                        folders = folders,
                        selected = musicFolder,
                        onSelect = {
                            context.app.settings.musicFolder.value = it
                            rescan()
                        }
                    )
                    // Works like the music folder picker, including the rescan, but stores
                    // downloadFolder.
                    FolderPicker(
                        context,
                        icon = { Icon(Icons.Outlined.Download, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("DownloadFolder")) },
                        folders = folders,
                        selected = downloadFolder,
                        onSelect = {
                            context.app.settings.downloadFolder.value = it
                            rescan()
                        }
                    )
                    // The stored set becomes a list for the editor, and the edited list becomes a
                    // set again. Duplicates collapse and first-seen order is kept:
                    // ["/a","/b","/a"] is saved as {"/a","/b"}. Each change stores the set and
                    // then rescans.
                    FolderListEditor(
                        context,
                        icon = { Icon(Icons.Outlined.CreateNewFolder, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("IncludedFolders")) },
                        folders = includedFolders.toList(),
                        onChange = {
                            context.app.settings.includedFolders.value = it.toSet()
                            rescan()
                        }
                    )
                    // Same list-to-set round trip and rescan as the included folders row, writing
                    // excludedFolders instead.
                    FolderListEditor(
                        context,
                        icon = { Icon(Icons.Outlined.FolderOff, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("ExcludedFolders")) },
                        folders = excludedFolders.toList(),
                        onChange = {
                            context.app.settings.excludedFolders.value = it.toSet()
                            rescan()
                        }
                    )
                    // Each saver stores the set and rescans.
                    showChoiceDialog(
                        context,
                        icon = { Icon(Icons.Outlined.CallSplit, contentDescription = null) },
                        title = { ArtistSeparatorsLabel(context)() },
                        values = artistSeparators.toList(),
                        multiSelect = true,
                        onChange = ArtistSeparatorsSaver(context, rescan)
                    )
                    // Mirrors the artist separators row for genreSeparators: the stored set is
                    // shown as a list with multiSelect on, and GenreSeparatorsSaver receives both
                    // context and the rescan lambda.
                    showChoiceDialog(
                        context,
                        icon = { Icon(Icons.Outlined.CallSplit, contentDescription = null) },
                        title = { GenreSeparatorsLabel(context)() },
                        values = genreSeparators.toList(),
                        multiSelect = true,
                        onChange = GenreSeparatorsSaver(context, rescan)
                    )
                    // Unlike the toggles above, the change goes to a SwitchToggleListener built
                    // from context rather than being written into scanOnStartup inline.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Refresh, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("ScanOnStartup")) },
                        checked = scanOnStartup,
                        onChange = SwitchToggleListener(context)
                    )
                    // On tap, an outer coroutine starts the sync through rescan and then suspends
                    // on it. Both jobs live in scope, so leaving the screen mid-scan cancels them
                    // and no snackbar appears.
                    iconTitleCard(
                        icon = { Icon(Icons.Outlined.Refresh, contentDescription = null) },
                        title = { Text(context.app.getTranslation().bundle.getString("Rescan")) },
                        onClick = {
                            scope.launch {
                                // join suspends until the sync job finishes, so "ScanComplete" is
                                // only shown after sync() has returned.
                                rescan().join()
                                // showSnackbar suspends until the message is dismissed or times
                                // out. Meanwhile the outer coroutine stays active in scope.
                                snackbarHostState.showSnackbar(context.app.getTranslation().bundle.getString("ScanComplete"))
                            }
                        }
                    )
                    // Empties the song cache file.
                    val clearSongCache: () -> Job = { scope.launch { context.app.dataStores.songCache.save(emptyMap()) } }
                    // A new ClearCacheLauncher is built on each tap from the scope, context, the
                    // clearSongCache job starter and the snackbar host, then invoked at once.
                    // clearSongCache saves an empty map through dataStores.songCache.
                    iconTitleCard(
                        icon = { Icon(Icons.Outlined.DeleteSweep, contentDescription = null) },
                        title = { ClearSongCacheLabel(context)() },
                        onClick = { ClearCacheLauncher(scope, context, clearSongCache, snackbarHostState)() }
                    )
                    // Ends the Groove section; the Help section follows.
                    HorizontalDivider()

                    // Help section: external links and the version line.
                    renderText(app.getTranslation().bundle.getString("Help"))
                    // The LinkCard titles in this section are literal English strings, not keys
                    // looked up in the translation bundle as every other title on this screen is.
                    LinkCard(
                        context,
                        icon = { Icon(Icons.Outlined.Forum, contentDescription = null) },
                        title = { Text("Telegram") },
                        url = "https://t.me/appchannel"
                    )
                    LinkCard(
                        context,
                        icon = { Icon(Icons.Outlined.Email, contentDescription = null) },
                        title = { Text("Contact us") },
                        url = "https://app.example/contact-us"
                    )
                    HorizontalDivider()
                    // This divider splits the two contact links above from the policy and rating
                    // links below.
                    LinkCard(
                        context,
                        icon = { Icon(Icons.Outlined.PrivacyTip, contentDescription = null) },
                        title = { Text("Privacy policy") },
                        url = "https://app.example/privacy-policy"
                    )
                    LinkCard(
                        context,
                        icon = { Icon(Icons.Outlined.Star, contentDescription = null) },
                        title = { Text("Rate on Google Play") },
                        url = "https://play.google.com/store/apps/details?id=com.example.app"
                    )
                    // Looks up the app's own package with no extra flags; only versionName is used
                    // from the result.
                    val packageInfo = context.activity.packageManager.getPackageInfo(context.activity.packageName, 0)
                    // remember keeps the state from the first composition, so it holds the
                    // versionName read then, and later lookups do not replace it. versionName can
                    // be null when no version name is set.
                    val version = remember { mutableStateOf(packageInfo.versionName) }
                    // VersionTitleContent receives the state holder itself rather than the string,
                    // inside 16 dp of padding.
                    Box(Modifier.padding(16.dp)) { VersionTitleContent(version, context) }
                }
            }
        }
    )
}
