/*
 * Builds the now-playing panel: a song header with like and menu buttons, transport controls in
 * one of two layouts, and a progress bar that can seek. Display data comes from the passed
 * PlaybackState plus two flows collected here (favorites and player progress), and every user
 * action goes back out through context.app.player.playerHook or the playlist store. All transport
 * buttons go through ActionButton, which turns a NowPlayingControlButtonStyle into colors and icon
 * size. ProgressBar holds a preview fraction that ProgressSlider updates through callbacks while
 * dragging, and seekTo is only called on a tap or when a drag is released.
 */
package app.nowplaying

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.ui.text.font.FontWeight
import app.navigation.NavigationTransitions
import app.navigation.ViewContext
import app.ui.components.SongDropdownMenu
import app.ui.screens.PlaybackState
import app.util.formatMillis

/** Space between the now-playing blocks and the screen's edges. */
val ContentPadding = 12.dp

/**
 * Lays out the header, then the controls, then the progress bar, separated by spacers; isLiked is
 * shared by the heart button, its icon and the dropdown menu so all three agree.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NowPlayingContent(
    context: ViewContext,
    data: PlaybackState,
) {
    // Collecting the favorites flow makes this composable recompose whenever favorites change; the
    // value may be null, which the next line treats as an empty set.
    val likedSongIds by context.app.library.playlistStore.favorites.collectAsState()
    // Keyed on data so a new PlaybackState gets a fresh derived state; derivedStateOf also tracks
    // likedSongIds, so liking elsewhere flips the icon without a new data object. Null favorites
    // or null songIds give false.
    val isLiked by remember(data) { derivedStateOf { likedSongIds?.songIds.orEmpty().contains(data.song.id) } }
    // 8dp plus the 12dp ContentPadding, so the sections sit 20dp apart.
    val sectionSpacing = 8.dp + ContentPadding

    Column {
        Row {
            // Animates whenever the song changes, running the enter and exit transitions together;
            // the body reads the lambda's song rather than data.song, so the outgoing content
            // keeps showing the old track while it leaves. weight(1f) gives it the width left
            // after the icon row.
            AnimatedContent(
                targetState = data.song,
                modifier = Modifier.weight(1f),
                transitionSpec = { NavigationTransitions.enter() togetherWith NavigationTransitions.exit() },
                label = "now-playing-body-content",
            ) { song ->
                Column(
                    modifier = Modifier.padding(horizontal = ContentPadding, vertical = 0.dp),
                ) {
                    // The title may wrap to three lines before it is cut off with an ellipsis.
                    Text(
                        text = song.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                    )
                    // FlowRow lets artist entries wrap onto extra lines; the row is skipped
                    // entirely when there are no artists.
                    if (song.artists.isNotEmpty()) {
                        FlowRow {
                            ArtistList(song, context)
                        }
                    }
                    // Collects whichever audio fields are known, in the order codec, bit depth,
                    // bitrate, sample rate; each numeric value is passed as a string to
                    // String.format with its translated pattern.
                    if (data.showAudioInfo) {
                        val app = context.app
                        val audioInfo = song.audioInfo
                        val details = ArrayList<String>()
                        audioInfo.codec?.let { details.add(it) }
                        audioInfo.bitDepth?.let {
                            details.add(String.format(app.getTranslation().bundle.getString("XBit"), it.toString()))
                        }
                        // The bitrate is divided by 1000 before formatting, so a stored 320000 is
                        // shown as 320 under the XKbps pattern.
                        audioInfo.bitrate?.let { it / 1000 }?.let {
                            details.add(String.format(app.getTranslation().bundle.getString("XKbps"), it.toString()))
                        }
                        audioInfo.sampleRateKHz?.let {
                            details.add(String.format(app.getTranslation().bundle.getString("XKHz"), it.toString()))
                        }
                        // null when no field was known, so no empty label is drawn under the
                        // artists.
                        val detailsText = if (details.isNotEmpty()) details.joinToString(", ") else null
                        if (detailsText != null) {
                            Text(
                                text = detailsText,
                                modifier = Modifier.padding(top = 4.dp),
                                style = MaterialTheme.typography.labelSmall.copy(
                                    color = LocalContentColor.current.copy(alpha = 0.7f),
                                ),
                            )
                        }
                    }
                }
            }
            Row {
                // isLiked is read when the click happens, so a press always writes the opposite of
                // what the icon currently shows, for this one song.
                IconButton(
                    onClick = {
                        val playlists = context.app.library.playlistStore
                        if (isLiked) {
                            playlists.setFavorite(listOf(data.song.id), false)
                        } else {
                            playlists.setFavorite(listOf(data.song.id), true)
                        }
                    },
                    modifier = Modifier.offset(x = 4.dp),
                ) {
                    // The filled, primary-tinted heart and its "remove" description mark a liked
                    // song; the outline heart offers to add it.
                    if (isLiked) {
                        Icon(Icons.Filled.Favorite, contentDescription = context.app.getTranslation().bundle.getString("RemoveFromFavorites"), tint = MaterialTheme.colorScheme.primary)
                    } else {
                        Icon(Icons.Filled.FavoriteBorder, contentDescription = context.app.getTranslation().bundle.getString("AddToFavorites"))
                    }
                }
                // Menu visibility lives only in this composition, so it resets when this part of
                // the screen leaves composition.
                var menuExpanded by remember { mutableStateOf(false) }
                // The menu is placed inside the button's content so it is anchored to the button;
                // clicking again while open closes it.
                IconButton(
                    onClick = { menuExpanded = !menuExpanded },
                ) {
                    Icon(Icons.Filled.MoreVert, contentDescription = context.app.getTranslation().bundle.getString("Options"))
                    SongDropdownMenu(
                        context,
                        data.song,
                        isLiked,
                        expanded = menuExpanded,
                        onDismissRequest = { menuExpanded = false },
                    )
                }
            }
        }
        Spacer(Modifier.height(sectionSpacing))
        // Picks the layout by enum position: ordinal 0 is the centered row with optional seek
        // buttons, ordinal 1 is the compact PlaybackControls; any other ordinal draws no controls.
        when (data.controlsLayout.ordinal) {
            0 -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Buttons are separated by 12dp gaps; each seek button is added together with its
                // own trailing gap, so spacing stays even whether or not seek buttons are shown.
                SkipPreviousButton(context, data, NowPlayingControlButtonStyle(ControlButtonColor.Surface))
                Spacer(Modifier.width(12.dp))
                if (data.showSeekButtons) {
                    SeekBackwardButton(context, data, NowPlayingControlButtonStyle(ControlButtonColor.Surface))
                    Spacer(Modifier.width(12.dp))
                }
                // Only play/pause uses the Primary color, so it stands out among the Surface
                // buttons.
                PlayPauseButton(context, data, NowPlayingControlButtonStyle(ControlButtonColor.Primary))
                Spacer(Modifier.width(12.dp))
                if (data.showSeekButtons) {
                    SeekForwardButton(context, data, NowPlayingControlButtonStyle(ControlButtonColor.Surface))
                    Spacer(Modifier.width(12.dp))
                }
                SkipNextButton(context, data, NowPlayingControlButtonStyle(ControlButtonColor.Surface))
            }

            1 -> PlaybackControls(context, data)
        }
        Spacer(Modifier.height(sectionSpacing))
        // ProgressBar collects player progress itself, so its frequent updates recompose only the
        // bar and not this whole layout.
        ProgressBar(context)
        Spacer(Modifier.height(ContentPadding))
    }
}

/**
 * Draws an icon button on a circular background, with colors and icon size taken from the style.
 */
@Composable
fun ActionButton(
    style: NowPlayingControlButtonStyle,
    icon: ImageVector,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    // Transparent draws no visible circle, which suits buttons placed directly on the screen
    // background.
    val backgroundColor = when (style.color) {
        ControlButtonColor.Primary -> MaterialTheme.colorScheme.primary
        ControlButtonColor.Surface -> MaterialTheme.colorScheme.surfaceVariant
        ControlButtonColor.Transparent -> Color.Transparent
    }
    // Only the Primary color needs its own contrasting onPrimary tint; the Surface and Transparent
    // cases keep the surrounding content color.
    val contentColor = when (style.color) {
        ControlButtonColor.Primary -> MaterialTheme.colorScheme.onPrimary
        else -> LocalContentColor.current
    }
    // Only the icon grows for Large (32dp instead of 24dp); the IconButton around it keeps its own
    // size.
    val iconSize = when (style.size) {
        ControlButtonSize.Default -> 24.dp
        ControlButtonSize.Large -> 32.dp
    }
    IconButton(
        onClick = onClick,
        modifier = Modifier.background(backgroundColor, CircleShape),
    ) {
        Icon(
            icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = contentColor,
        )
    }
}

/**
 * Compact layout: previous, play/pause and next spread with SpaceBetween across the padded width;
 * seek buttons are never shown here, whatever showSeekButtons says.
 */
@Composable
fun PlaybackControls(
    context: ViewContext,
    data: PlaybackState,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = ContentPadding, vertical = 0.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        SkipPreviousButton(context, data, NowPlayingControlButtonStyle(ControlButtonColor.Transparent))
        PlayPauseButton(
            context,
            data,
            NowPlayingControlButtonStyle(ControlButtonColor.Surface, ControlButtonSize.Large),
        )
        SkipNextButton(context, data, NowPlayingControlButtonStyle(ControlButtonColor.Transparent))
    }
}

/**
 * The icon and its description name the action a click performs: Play while paused, Pause while
 * playing; the click itself always toggles.
 */
@Composable
fun PlayPauseButton(
    context: ViewContext,
    data: PlaybackState,
    style: NowPlayingControlButtonStyle,
) {
    ActionButton(
        style = style,
        icon = if (!data.isPlaying) Icons.Filled.PlayArrow else Icons.Filled.Pause,
        contentDescription = context.app.getTranslation().bundle.getString(if (!data.isPlaying) "Play" else "Pause"),
        onClick = {
            context.app.player.playerHook.togglePlayPause()
        },
    )
}

/**
 * Negates seekBackwardOffset before passing it to seekBy, so a positive stored offset moves
 * playback back.
 */
@Composable
fun SeekBackwardButton(
    context: ViewContext,
    data: PlaybackState,
    style: NowPlayingControlButtonStyle,
) {
    ActionButton(
        style = style,
        icon = Icons.Filled.FastRewind,
        contentDescription = context.app.getTranslation().bundle.getString("SeekBackward"),
        onClick = {
            context.app.player.playerHook.seekBy(-data.seekBackwardOffset)
        },
    )
}

/**
 * Passes seekForwardOffset to seekBy unchanged, so a positive value moves playback ahead.
 */
@Composable
fun SeekForwardButton(
    context: ViewContext,
    data: PlaybackState,
    style: NowPlayingControlButtonStyle,
) {
    ActionButton(
        style = style,
        icon = Icons.Filled.FastForward,
        contentDescription = context.app.getTranslation().bundle.getString("SeekForward"),
        onClick = {
            context.app.player.playerHook.seekBy(data.seekForwardOffset)
        },
    )
}

/**
 * Asks the player hook to skip to the next track.
 */
@Composable
fun SkipNextButton(
    context: ViewContext,
    data: PlaybackState,
    style: NowPlayingControlButtonStyle,
) {
    ActionButton(
        style = style,
        icon = Icons.Filled.SkipNext,
        contentDescription = context.app.getTranslation().bundle.getString("Next"),
        onClick = {
            context.app.player.playerHook.skipNext()
        },
    )
}

/**
 * Asks the player hook to go to the previous track.
 */
@Composable
fun SkipPreviousButton(
    context: ViewContext,
    data: PlaybackState,
    style: NowPlayingControlButtonStyle,
) {
    ActionButton(
        style = style,
        icon = Icons.Filled.SkipPrevious,
        contentDescription = context.app.getTranslation().bundle.getString("Previous"),
        onClick = {
            context.app.player.playerHook.skipPrevious()
        },
    )
}

/**
 * Shows elapsed time, the slider and total time; while the user drags, the left label previews the
 * time under the finger instead of the played time.
 */
@Composable
fun ProgressBar(
    context: ViewContext,
) {
    val progress by context.app.player.playerHook.progress.collectAsState()

    Row(
        modifier = Modifier.padding(horizontal = ContentPadding, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fraction picked while dragging; null when not seeking
        var seekPreview by remember { mutableStateOf<Float?>(null) }
        // Copied into a local val so the null check below can smart-cast it; a delegated var
        // cannot be smart-cast.
        val preview = seekPreview
        // With a preview of 0.25 and a total of 200000 ms the label shows 50000 ms; without a
        // preview it shows progress.played.
        TimeLabel(
            duration = if (preview != null) (preview * progress.total).toLong() else progress.played,
            alignment = Alignment.CenterStart,
        )
        Box(modifier = Modifier.weight(1f)) {
            // onDragStart seeds the preview with the current fraction so the label holds steady
            // until the first move; onSeek seeks first and then clears the preview, returning the
            // label to the played time.
            ProgressSlider(
                progress = progress.fraction(),
                onDragStart = { seekPreview = progress.fraction() },
                onDrag = { seekPreview = it },
                onSeek = {
                    context.app.player.playerHook.seekTo((it * progress.total).toLong())
                    seekPreview = null
                },
                onDragCancel = { seekPreview = null },
            )
        }
        // The total duration is aligned to the end so it sits at the bar's right edge.
        TimeLabel(
            duration = progress.total,
            alignment = Alignment.CenterEnd,
        )
    }
}

/**
 * Keeps its own drag state; while dragging, the fill and thumb follow dragProgress instead of the
 * progress passed in, so player updates do not pull the thumb away from the finger.
 */
@Composable
fun ProgressSlider(
    progress: Float,
    onDragStart: () -> Unit,
    onDrag: (Float) -> Unit,
    onSeek: (Float) -> Unit,
    onDragCancel: () -> Unit,
) {
    val sliderHeight = 12.dp
    // Half the 12dp slider height, so the thumb is a 12dp circle.
    val thumbRadius = sliderHeight / 2
    val trackHeight = 4.dp
    var isDragging by remember { mutableStateOf(false) }
    var dragProgress by remember { mutableStateOf(0f) }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(sliderHeight),
        contentAlignment = Alignment.Center,
    ) {
        // The width is taken from the constraints so tap and drag positions can be turned into
        // fractions; the gesture handlers restart when it changes.
        val width = maxWidth
        // Touch area: tap to seek, drag to scrub
        Box(
            modifier = Modifier
                .height(sliderHeight)
                .fillMaxWidth()
                .pointerInput(width) {
                    // A tap maps its x position to a fraction of the full width, clamped to 0..1:
                    // tapping at 150px on a 300px-wide slider seeks to 0.5.
                    detectTapGestures { offset ->
                        onSeek((offset.x / width.toPx()).coerceIn(0f, 1f))
                    }
                }
                .pointerInput(width) {
                    // Each move stores the clamped fraction and reports it; a finished drag seeks
                    // to the last stored fraction, while a cancelled drag only clears the preview.
                    detectHorizontalDragGestures(
                        onDragStart = {
                            isDragging = true
                            onDragStart()
                        },
                        onDragEnd = {
                            isDragging = false
                            onSeek(dragProgress)
                        },
                        onDragCancel = {
                            isDragging = false
                            onDragCancel()
                        },
                    ) { change, _ ->
                        dragProgress = (change.position.x / width.toPx()).coerceIn(0f, 1f)
                        onDrag(dragProgress)
                    }
                },
        )
        // The track is inset by the thumb radius on both sides, so its ends line up with the
        // thumb's center at fractions 0 and 1.
        Box(
            modifier = Modifier
                .padding(horizontal = thumbRadius, vertical = 0.dp)
                .height(trackHeight)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(thumbRadius)),
        ) {
            // The filled part covers the same fraction of the track that the thumb uses, so the
            // two always match.
            Box(
                modifier = Modifier
                    .height(trackHeight)
                    .fillMaxWidth(if (isDragging) dragProgress else progress)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(thumbRadius)),
            )
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // The thumb moves by (width - 12dp) times the fraction, so at 1 its right edge meets
            // the container's edge: with width 300dp and fraction 0.5 it shifts 144dp, centering
            // at 150dp.
            Box(
                modifier = Modifier
                    .size(sliderHeight)
                    .offset(
                        x = (width - thumbRadius * 2) * (if (isDragging) dragProgress else progress),
                        y = 0.dp,
                    )
                    .background(MaterialTheme.colorScheme.primary, CircleShape),
            )
        }
    }
}

/**
 * Shows formatMillis(duration) in a box whose width depends only on the text's length, not on
 * which digits it contains.
 */
@Composable
fun TimeLabel(
    duration: Long,
    alignment: Alignment,
) {
    val textStyle = MaterialTheme.typography.labelMedium
    val text = formatMillis(duration)
    // The Box stacks the two texts; the invisible zeros set the width, and the visible text sits
    // at the given alignment within it.
    Box(contentAlignment = alignment) {
        // Transparent zeros keep the label's width steady while the digits change
        Text(
            text = "0".repeat(text.length),
            style = textStyle.copy(color = Color.Transparent),
        )
        // Uses the same labelMedium style as the invisible copy, so both measure with the same
        // font.
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
