package text.emoji;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;

import java.util.concurrent.ThreadPoolExecutor;

import sqlite.SqlQuery;

/**
 * type picks the work: 0 loads the emoji font config, and any other value passes the three objects
 * to QueryInterceptorDatabase.y.
 */
public final class InitTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Object callback;
    public final Object executor;

    public InitTask(Object o1, Object o2, Object o3, int i) {
        this.type = i;
        this.owner = o1;
        this.callback = o2;
        this.executor = o3;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                EmojiCompatInitializer.b_2 loader = (EmojiCompatInitializer.b_2) owner;
                androidx.emoji2.text.d_2.i_2 loadCallback = (androidx.emoji2.text.d_2.i_2) callback;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executor;
                loader.getClass();
                try {
                    androidx.emoji2.text.d_2.c_2 config = androidx.emoji2.text.a_2.a(loader.a);
                    // A missing provider is turned into an exception, so the catch reports it
                    // through loadCallback like any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.g_2.b_2 fontLoader = (androidx.emoji2.text.g_2.b_2) config.a;
                    synchronized (fontLoader.d) {
                        fontLoader.f = threadPoolExecutor;
                    }
                    config.a.a(new androidx.emoji2.text.e_2(loadCallback, threadPoolExecutor));
                    return;
                } catch (Throwable e) {
                    loadCallback.a(e);
                    // After any failure the executor is shut down, because this path starts no
                    // load on it.
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            default: {
                QueryInterceptorDatabase.y((QueryInterceptorDatabase) owner, (SqlQuery) callback, (QueryInterceptorProgram) executor);
            }
        }
    }
}
