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
        this.session.sendAction("2131820573_play_pause");
    }

    @Override
    public void onPause() {
        this.session.sendAction("2131820573_play_pause");
    }

    @Override
    public void onSkipToNext() {
        this.session.sendAction("2131820573_next");
    }

    @Override
    public void onSkipToPrevious() {
        this.session.sendAction("2131820573_previous");
    }

    @Override
    public void onStop() {
        this.session.sendAction("2131820573_stop");
    }

    // Seeks backwards by the configured step.
    @Override
    public void onRewind() {
        // The step is read from settings on every call and negated here, so a negative setting
        // would seek forward.
        int intValue = this.session.getController().getApp().getSettings().getSeekBackwardSeconds().getValue().intValue();
        this.session.getController().seekBy(-intValue);
    }

    // Seeks forwards by the configured step.
    @Override
    public void onFastForward() {
        int intValue = this.session.getController().getApp().getSettings().getSeekForwardSeconds().getValue().intValue();
        this.session.getController().seekBy(intValue);
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        KeyEvent keyEvent;
        // From API 33 the key event is read through IntentHelper; older versions read the extra
        // directly.
        if (Build.VERSION.SDK_INT >= 33) {
            keyEvent = mediaButtonEvent != null ? IntentCompat.getParcelableExtra(mediaButtonEvent, Intent.EXTRA_KEY_EVENT, KeyEvent.class) : null;
        } else {
            keyEvent = mediaButtonEvent != null ? (KeyEvent) mediaButtonEvent.getParcelableExtra("android.intent.extra.KEY_EVENT") : null;
        }

        // Only the press (ACTION_DOWN) acts, so a press and its release send one action.
        Integer keyCode = keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN ? Integer.valueOf(keyEvent.getKeyCode()) : null;
        // Codes 88 and 89 both send previous, 87 sends next, and 128 and 86 both send stop. A null
        // intent, a missing key event, a release or any other code returns false, marking the
        // event unhandled.
        if ((keyCode == null || keyCode.intValue() != 88) && (keyCode == null || keyCode.intValue() != 89)) {
            if (keyCode == null || keyCode.intValue() != 87) {
                if (keyCode == null || keyCode.intValue() != 128) {
                    if (keyCode == null || keyCode.intValue() != 86) {
                        return false;
                    }
                    this.session.sendAction("2131820573_stop");
                    return true;
                }
                this.session.sendAction("2131820573_stop");
                return true;
            }
            this.session.sendAction("2131820573_next");
            return true;
        }
        this.session.sendAction("2131820573_previous");
        return true;
    }
}
