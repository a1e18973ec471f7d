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
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.navigation.ViewContext
import app.theme.AccentColors
import app.theme.ColorHue
import app.theme.Fonts
import app.theme.ThemeMode
import ui.dialog.DecimalInput
import app.ui.dialog.FolderListEditor
import app.ui.dialog.FolderPicker
import ui.dialog.IconTitleCard
import ui.dialog.InputDialog
import ui.dialog.LinkCard
import ui.dialog.MultiSelectDialog
import ui.dialog.SelectionField
import ui.dialog.SettingsText
import ui.dialog.SliderDialog
import ui.dialog.ToggleRow
import app.ui.tabs.Tab
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This list also supplies the choices for font scale and content scale below. It holds 14 steps
 * from 0.25 to 3.0.
 */
val playbackSpeeds = listOf(0.25f, 0.5f, 0.75f, 0.9f, 1.0f, 1.1f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f, 2.75f, 3.0f)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(context: ViewContext) {
    // This scope is tied to this composition. Scans launched from rows below are cancelled once
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The snackbar host state is remembered so queued messages survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val app = context.app
    app.settings.locale.collectAsState()
    val settings = app.settings
    val font by settings.font.collectAsState()
    val themeMode by settings.themeMode.collectAsState()
    val useMaterialYou by settings.useMaterialYou.collectAsState()
    val accentColor by settings.accentColor.collectAsState()
    settings.customAccentColor.collectAsState()
    val visibleTabs by settings.visibleTabs.collectAsState()
    settings.tabOrder.collectAsState()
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
    settings.miniPlayerStyle.collectAsState()
    val nowPlayingLayout by settings.nowPlayingLayout.collectAsState()
    val showLyrics by settings.showLyrics.collectAsState()
    val blurredBackground by settings.blurredBackground.collectAsState()
    settings.nowPlayingControls.collectAsState()
    val scanFilterRegex by settings.scanFilterRegex.collectAsState()
    val musicFolder by settings.musicFolder.collectAsState()
    val downloadFolder by settings.downloadFolder.collectAsState()
    val includedFolders by settings.includedFolders.collectAsState()
    val excludedFolders by settings.excludedFolders.collectAsState()
    settings.scanOnStartup.collectAsState()
    settings.lastScanTime.collectAsState()
    val fontScale by settings.fontScale.collectAsState()
    val contentScale by settings.contentScale.collectAsState()

    // Flags the library for rescanning and starts the scan.
    val rescan: () -> Job = {
        context.app.scanner.requestScan(true)
        scope.launch { context.app.scanner.scan() }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(context.app.strings.bundle.getString("Settings")) },
                navigationIcon = {
                    IconButton(onClick = { context.navController.popBackStack() }) {
                        // The back icon carries no content description.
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
                // The column scrolls vertically inside the box, which is inset by the scaffold's
                // content padding.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    val colorScheme = MaterialTheme.colorScheme

                    SettingsText(app.strings.bundle.getString("Appearance"))
                    // The map's keys are also its values, so the stored font is the key itself. A
                    // stored key that is no longer in Fonts.all falls back to Fonts.default for
                    // the displayed name.
                    SelectionField(
                        icon = { Icon(Icons.Outlined.TextFields, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("Font")) },
                        selected = (Fonts.all[font] ?: Fonts.default).name,
                        options = Fonts.all.keys.associateWith { it },
                        onSelect = { context.app.settings.font.value = it }
                    )
                    // Font scale picks from the playback speed steps, so only values from 0.25x to
                    // 3.0x are offered. A value of 1.25 is labelled "1.25x". Reset restores the
                    // setting's own default.
                    DecimalInput(
                        context,
                        icon = { Icon(Icons.Outlined.FormatSize, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("FontScale")) },
                        value = fontScale,
                        options = playbackSpeeds,
                        label = { "${it}x" },
                        onValueChange = { context.app.settings.fontScale.value = it },
                        onReset = { context.app.settings.fontScale.reset() }
                    )
                    // Content scale uses the same 0.25x to 3.0x steps and label format as font
                    // scale.
                    DecimalInput(
                        context,
                        icon = { Icon(Icons.Outlined.ZoomIn, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("ContentScale")) },
                        value = contentScale,
                        options = playbackSpeeds,
                        label = { "${it}x" },
                        onValueChange = { context.app.settings.contentScale.value = it },
                        onReset = { context.app.settings.contentScale.reset() }
                    )
                    // Each of the five theme modes maps to its localized label. The selected value
                    // is the stored ThemeMode itself.
                    SelectionField(
                        icon = { Icon(Icons.Outlined.DarkMode, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("Theme")) },
                        selected = themeMode,
                        options = mapOf(
                            ThemeMode.SYSTEM to app.strings.bundle.getString("SystemLightDark"),
                            ThemeMode.SYSTEM_BLACK to app.strings.bundle.getString("SystemLightBlack"),
                            ThemeMode.LIGHT to app.strings.bundle.getString("Light"),
                            ThemeMode.DARK to app.strings.bundle.getString("Dark"),
                            ThemeMode.BLACK to app.strings.bundle.getString("Black")
                        ),
                        onSelect = { context.app.settings.themeMode.value = it }
                    )
                    // Turning this on disables the accent color picker below.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.AutoAwesome, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("MaterialYou")) },
                        checked = useMaterialYou,
                        onCheckedChange = { context.app.settings.useMaterialYou.value = it }
                    )
                    // The setting stores a color, not a hue. hueOf maps the stored color to the
                    // selected hue, and colorOf maps a picked hue back to a color. The when is
                    // exhaustive, so a new ColorHue entry will not compile until it has a label
                    // here. The picker is disabled while Material You is on.
                    SelectionField(
                        icon = { Icon(Icons.Outlined.Palette, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("AccentColor")) },
                        selected = AccentColors.hueOf(accentColor),
                        options = ColorHue.entries.associateWith { hue ->
                            when (hue) {
                                ColorHue.AMBER -> app.strings.bundle.getString("Amber")
                                ColorHue.BLUE -> app.strings.bundle.getString("Blue")
                                ColorHue.CYAN -> app.strings.bundle.getString("Cyan")
                                ColorHue.EMERALD -> app.strings.bundle.getString("Emerald")
                                ColorHue.FUCHSIA -> app.strings.bundle.getString("Fuchsia")
                                ColorHue.GREEN -> app.strings.bundle.getString("Green")
                                ColorHue.INDIGO -> app.strings.bundle.getString("Indigo")
                                ColorHue.LIME -> app.strings.bundle.getString("Lime")
                                ColorHue.ORANGE -> app.strings.bundle.getString("Orange")
                                ColorHue.PINK -> app.strings.bundle.getString("Pink")
                                ColorHue.PURPLE -> app.strings.bundle.getString("Purple")
                                ColorHue.RED -> app.strings.bundle.getString("Red")
                                ColorHue.ROSE -> app.strings.bundle.getString("Rose")
                                ColorHue.SKY -> app.strings.bundle.getString("Sky")
                                ColorHue.TEAL -> app.strings.bundle.getString("Teal")
                                ColorHue.VIOLET -> app.strings.bundle.getString("Violet")
                                ColorHue.YELLOW -> app.strings.bundle.getString("Yellow")
                            }
                        },
                        enabled = !useMaterialYou,
                        onSelect = { context.app.settings.accentColor.value = AccentColors.colorOf(it) }
                    )
                    HorizontalDivider()

                    SettingsText(app.strings.bundle.getString("Interface"))
                    // Tab titles come from each Tab entry. The chosen set replaces visibleTabs in
                    // a single assignment.
                    MultiSelectDialog(
                        context,
                        icon = { Icon(Icons.Outlined.Tab, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("Tabs")) },
                        selected = visibleTabs,
                        options = Tab.entries.associateWith { it.title(context) },
                        onChange = { context.app.settings.visibleTabs.value = it }
                    )
                    HorizontalDivider()

                    SettingsText(app.strings.bundle.getString("Player"))
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.ScreenLockPortrait, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("KeepScreenOn")) },
                        checked = keepScreenOn,
                        onCheckedChange = { context.app.settings.keepScreenOn.value = it }
                    )
                    // Crossfade is limited to 0.5 to 6.0 seconds. The label rounds to one decimal,
                    // so 1.5 shows as "1.5s". The format uses the default locale, so the separator
                    // may be a comma.
                    SliderDialog(
                        context,
                        icon = { Icon(Icons.Outlined.GraphicEq, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("Crossfade")) },
                        description = { Text(context.app.strings.bundle.getString("CrossfadeDescription")) },
                        value = crossfadeDuration,
                        range = 0.5f..6.0f,
                        label = { "%.1fs".format(it) },
                        onValueChange = { context.app.settings.crossfadeDuration.value = it },
                        onReset = { context.app.settings.crossfadeDuration.reset() }
                    )
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Album, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("GaplessPlayback")) },
                        checked = gaplessPlayback,
                        onCheckedChange = { context.app.settings.gaplessPlayback.value = it }
                    )
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Timer, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("SkipSilence")) },
                        checked = skipSilence,
                        onCheckedChange = { context.app.settings.skipSilence.value = it }
                    )
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Headphones, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("PauseOnDisconnect")) },
                        checked = pauseOnDisconnect,
                        onCheckedChange = { context.app.settings.pauseOnDisconnect.value = it }
                    )
                    // This toggle is independent of the pause-on-disconnect setting above.
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.BluetoothAudio, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("ResumeOnConnect")) },
                        checked = resumeOnConnect,
                        onCheckedChange = { context.app.settings.resumeOnConnect.value = it }
                    )
                    // Both seek sliders share this 3 to 60 second range. The slider value is
                    // truncated to a whole second before storing, so 14.8 becomes 14. The label
                    // truncates the same way, so it matches what is saved.
                    val secondsRange = 3.0f..60.0f
                    SliderDialog(
                        context,
                        icon = { Icon(Icons.Outlined.FastRewind, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("SeekBackward")) },
                        description = { Text(context.app.strings.bundle.getString("SeekBackwardDescription")) },
                        value = seekBackwardSeconds.toFloat(),
                        range = secondsRange,
                        label = { "${it.toInt()}s" },
                        onValueChange = { context.app.settings.seekBackwardSeconds.value = it.toInt() },
                        onReset = { context.app.settings.seekBackwardSeconds.reset() }
                    )
                    SliderDialog(
                        context,
                        icon = { Icon(Icons.Outlined.FastForward, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("SeekForward")) },
                        description = { Text(context.app.strings.bundle.getString("SeekForwardDescription")) },
                        value = seekForwardSeconds.toFloat(),
                        range = secondsRange,
                        label = { "${it.toInt()}s" },
                        onValueChange = { context.app.settings.seekForwardSeconds.value = it.toInt() },
                        onReset = { context.app.settings.seekForwardSeconds.reset() }
                    )
                    HorizontalDivider()

                    SettingsText(app.strings.bundle.getString("MiniPlayer"))
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Swipe, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("SwipeGestures")) },
                        checked = miniPlayerSwipeGestures,
                        onCheckedChange = { context.app.settings.miniPlayerSwipeGestures.value = it }
                    )
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.LinearScale, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("ShowProgress")) },
                        checked = miniPlayerProgress,
                        onCheckedChange = { context.app.settings.miniPlayerProgress.value = it }
                    )
                    HorizontalDivider()

                    SettingsText(app.strings.bundle.getString("NowPlaying"))
                    // The when is exhaustive, so every NowPlayingLayout entry must have a label
                    // here.
                    SelectionField(
                        icon = { Icon(Icons.Outlined.Dashboard, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("Layout")) },
                        selected = nowPlayingLayout,
                        options = NowPlayingLayout.entries.associateWith { layout ->
                            when (layout) {
                                NowPlayingLayout.DEFAULT -> app.strings.bundle.getString("Default")
                                NowPlayingLayout.TRADITIONAL -> app.strings.bundle.getString("Traditional")
                            }
                        },
                        onSelect = { context.app.settings.nowPlayingLayout.value = it }
                    )
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.Lyrics, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("ShowLyrics")) },
                        checked = showLyrics,
                        onCheckedChange = { context.app.settings.showLyrics.value = it }
                    )
                    ToggleRow(
                        icon = { Icon(Icons.Outlined.BlurOn, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("BlurredBackground")) },
                        checked = blurredBackground,
                        onCheckedChange = { context.app.settings.blurredBackground.value = it }
                    )
                    HorizontalDivider()

                    SettingsText(app.strings.bundle.getString("Groove"))
                    // A null filter is shown as ".*", which matches every name. Confirming that
                    // placeholder unchanged still stores it as a non-null string.
                    InputDialog(
                        context,
                        icon = { Icon(Icons.Outlined.FilterAlt, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("FileFilter")) },
                        value = scanFilterRegex ?: ".*",
                        errorMessage = { input ->
                            if (runCatching { Regex(input) }.isSuccess) null
                            else context.app.strings.bundle.getString("InvalidRegex")
                        },
                        onConfirm = {
                            context.app.settings.scanFilterRegex.value = it
                            rescan()
                        }
                    )
                    // Picking a folder stores it first and then rescans, so the scan runs against
                    // the new folder.
                    FolderPicker(
                        context,
                        icon = { Icon(Icons.Outlined.Folder, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("MusicFolder")) },
                        folders = app.storage.state.folders,
                        selected = musicFolder,
                        onSelect = {
                            context.app.settings.musicFolder.value = it
                            rescan()
                        }
                    )
                    // This picker draws from the same storage folder list as the music folder.
                    // Changing it also triggers a rescan.
                    FolderPicker(
                        context,
                        icon = { Icon(Icons.Outlined.Download, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("DownloadFolder")) },
                        folders = app.storage.state.folders,
                        selected = downloadFolder,
                        onSelect = {
                            context.app.settings.downloadFolder.value = it
                            rescan()
                        }
                    )
                    // The editor works on a list, but the setting is a set. Duplicate folders
                    // entered here collapse to one entry when saved.
                    FolderListEditor(
                        context,
                        icon = { Icon(Icons.Outlined.CreateNewFolder, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("IncludedFolders")) },
                        folders = includedFolders.toList(),
                        onChange = {
                            context.app.settings.includedFolders.value = it.toSet()
                            rescan()
                        }
                    )
                    // Same rules as the included list. Any change triggers a full rescan.
                    FolderListEditor(
                        context,
                        icon = { Icon(Icons.Outlined.FolderOff, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("ExcludedFolders")) },
                        folders = excludedFolders.toList(),
                        onChange = {
                            context.app.settings.excludedFolders.value = it.toSet()
                            rescan()
                        }
                    )
                    // The outer coroutine waits on the scan Job, so the snackbar appears only
                    // after the scan finishes. Both coroutines run in the composition-bound scope,
                    // so leaving the screen cancels them and no snackbar is shown.
                    IconTitleCard(
                        icon = { Icon(Icons.Outlined.Refresh, contentDescription = null) },
                        title = { Text(context.app.strings.bundle.getString("Rescan")) },
                        onClick = {
                            scope.launch {
                                // join suspends until the scan coroutine started by rescan
                                // completes, whether normally or by cancellation.
                                rescan().join()
                                snackbarHostState.showSnackbar(context.app.strings.bundle.getString("ScanComplete"))
                            }
                        }
                    )
                    HorizontalDivider()

                    SettingsText(app.strings.bundle.getString("Help"))
                    LinkCard(
                        context,
                        icon = { Icon(Icons.Outlined.Forum, contentDescription = null) },
                        text = { Text("Telegram") },
                        url = "https://t.me/appchannel"
                    )
                    LinkCard(
                        context,
                        icon = { Icon(Icons.Outlined.Email, contentDescription = null) },
                        text = { Text("Contact us") },
                        url = "https://app.example/contact-us"
                    )
                    HorizontalDivider()
                    LinkCard(
                        context,
                        icon = { Icon(Icons.Outlined.PrivacyTip, contentDescription = null) },
                        text = { Text("Privacy policy") },
                        url = "https://app.example/privacy-policy"
                    )
                    LinkCard(
                        context,
                        icon = { Icon(Icons.Outlined.Star, contentDescription = null) },
                        text = { Text("Rate on Google Play") },
                        url = "https://play.google.com/store/apps/details?id=com.example.app"
                    )
                }
            }
        }
    )
}
