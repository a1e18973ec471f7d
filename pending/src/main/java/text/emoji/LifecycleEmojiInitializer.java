package text.emoji;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.l_2;
import androidx.lifecycle.p_2;

public final class LifecycleEmojiInitializer implements androidx.lifecycle.e_2 {
    public final EmojiCompatInitializer initializer;

    public final l_2 lifecycle;

    public LifecycleEmojiInitializer(EmojiCompatInitializer emojiCompatInitializer, l_2 lifecycle) {
        this.initializer = emojiCompatInitializer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void d(p_2 owner) {
        initializer.getClass();
        HandlerFactory.createAsync(Looper.getMainLooper()).postDelayed(new EmojiCompatInitializer.c_2(), 500L);
        lifecycle.c(this);
    }
}
