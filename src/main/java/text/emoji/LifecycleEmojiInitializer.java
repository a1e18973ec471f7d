/*
 * One-shot lifecycle observer. On the first onResume it schedules EmojiCompat's load on the main
 * looper after 500 ms and unregisters itself, so later resumes do nothing.
 */
package text.emoji;

import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEmojiInitializer implements DefaultLifecycleObserver {
    public final EmojiCompatInitializer initializer;

    public final Lifecycle lifecycle;

    public LifecycleEmojiInitializer(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle) {
        this.initializer = emojiCompatInitializer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        initializer.getClass();
        // The body of EmojiCompatInitializer's LoadEmojiCompatRunnable (package-private there).
        HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(() -> {
            // get() needs a configured instance, so load runs only when EmojiCompat has been
            // configured by then.
            if (EmojiCompat.isConfigured()) EmojiCompat.get().load();
        }, 500L);
        // Removing the observer here is what limits it to the first resume.
        lifecycle.removeObserver(this);
    }
}
