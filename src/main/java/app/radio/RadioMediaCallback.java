package app.radio;

import android.content.Intent;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import androidx.core.content.IntentCompat;

/**
 * Maps media-session commands and raw media button key codes onto the session's string actions;
 * only seeking calls playback directly.
 */
public final class RadioMediaCallback extends MediaSessionCompat.Callback {
    public final RadioSession session;

    public RadioMediaCallback(RadioSession radioSession) {
        this.session = radioSession;
    }

    @Override
    public void onSeekTo(long pos) {
        this.session.getController().seekTo(pos);
    }

    /**
     * onPlay and onPause both send the same play/pause toggle action.
     */
    @Override
    public void onPlay() {
        this.session.sendAction(RadioSession.ACTION_PLAY_PAUSE);
    }

    @Override
    public void onPause() {
        this.session.sendAction(RadioSession.ACTION_PLAY_PAUSE);
    }

    @Override
    public void onSkipToNext() {
        this.session.sendAction(RadioSession.ACTION_NEXT);
    }

    @Override
    public void onSkipToPrevious() {
        this.session.sendAction(RadioSession.ACTION_PREVIOUS);
    }

    @Override
    public void onStop() {
        this.session.sendAction(RadioSession.ACTION_STOP);
    }

    // Seeks backwards by the configured step.
    @Override
    public void onRewind() {
        // The step is read from settings on every call and negated here, so a negative setting
        // would seek forward.
        int seconds = this.session.getController().getApp().getSettings().getSeekBackwardSeconds().getValue().intValue();
        this.session.getController().seekBy(-seconds);
    }

    // Seeks forwards by the configured step.
    @Override
    public void onFastForward() {
        int seconds = this.session.getController().getApp().getSettings().getSeekForwardSeconds().getValue().intValue();
        this.session.getController().seekBy(seconds);
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        KeyEvent keyEvent;
        // From API 33 the key event is read through IntentCompat; older versions read the extra
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            keyEvent = mediaButtonEvent != null ? IntentCompat.getParcelableExtra(mediaButtonEvent, Intent.EXTRA_KEY_EVENT, KeyEvent.class) : null;
        } else {
            keyEvent = mediaButtonEvent != null ? mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT) : null;
        }

        // Only the press (ACTION_DOWN) acts, so a press and its release send one action.
        Integer keyCode = keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN ? Integer.valueOf(keyEvent.getKeyCode()) : null;
        // Codes 88 and 89 both send previous, 87 sends next, and 128 and 86 both send stop. A null
        // intent, a missing key event, a release or any other code returns false, marking the
        // event unhandled.
        if ((keyCode == null || keyCode.intValue() != KeyEvent.KEYCODE_MEDIA_PREVIOUS) && (keyCode == null || keyCode.intValue() != KeyEvent.KEYCODE_MEDIA_REWIND)) {
            if (keyCode == null || keyCode.intValue() != KeyEvent.KEYCODE_MEDIA_NEXT) {
                if (keyCode == null || keyCode.intValue() != KeyEvent.KEYCODE_MEDIA_CLOSE) {
                    if (keyCode == null || keyCode.intValue() != KeyEvent.KEYCODE_MEDIA_STOP) {
                        return false;
                    }
                    this.session.sendAction(RadioSession.ACTION_STOP);
                    return true;
                }
                this.session.sendAction(RadioSession.ACTION_STOP);
                return true;
            }
            this.session.sendAction(RadioSession.ACTION_NEXT);
            return true;
        }
        this.session.sendAction(RadioSession.ACTION_PREVIOUS);
        return true;
    }
}
