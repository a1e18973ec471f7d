/*
 * Runnable that carries three untyped objects plus a selector. Case 0 builds the default
 * font-request EmojiCompat config on the calling thread and loads the metadata with the given
 * executor. Every other type forwards the objects to QueryCallbacks.reportQuery.
 */
package text.emoji;

import android.content.Context;

import androidx.emoji2.text.EmojiPackageAccess;
import androidx.emoji2.text.MetadataRepo;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * type picks the work: 0 loads the emoji font config (owner is the loader's Context), and any other
 * value passes the three objects to QueryCallbacks.reportQuery.
 */
public final class InitTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Object callback;
    public final Object executor;

    public InitTask(Object owner, Object callback, Object executor, int type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Context loader = (Context) owner;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback loadCallback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) callback;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executor;
                // Throws NullPointerException on a null Context. This happens before the try, so
                // loadCallback is not told and the executor is not shut down.
                loader.getClass();
                try {
                    androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(loader);
                    // A null config means no font provider was found. Throwing sends it through
                    // the catch below, which reports it to loadCallback.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The metadata loading runs on this executor.
                    config.setLoadingExecutor(threadPoolExecutor);
                    // The executor is shut down once the result has been handed on to loadCallback.
                    EmojiPackageAccess.loader(config).load(new androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback() {
                        @Override
                        public void onLoaded(MetadataRepo metadataRepo) {
                            try {
                                loadCallback.onLoaded(metadataRepo);
                            } finally {
                                threadPoolExecutor.shutdown();
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            try {
                                loadCallback.onFailed(throwable);
                            } finally {
                                threadPoolExecutor.shutdown();
                            }
                        }
                    });
                    return;
                } catch (Throwable e) {
                    loadCallback.onFailed(e);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            default: {
                QueryCallbacks.reportQuery((QueryInterceptorDatabase) owner, (SupportSQLiteQuery) callback, (QueryInterceptorProgram) executor);
            }
        }
    }
}
