// Not a stand-in: opens to the copies in text/emoji the package-private members of androidx.emoji2
// (the real library, from Maven Central) that they call. It sits in emoji2's package only for that
// access.
package androidx.emoji2.text;

import android.graphics.Typeface;

public final class EmojiPackageAccess {
    private EmojiPackageAccess() {
    }

    /** MetadataRepo.getTypeface(): the emoji font. */
    public static Typeface typeface(MetadataRepo repo) {
        return repo.getTypeface();
    }

    /** EmojiCompat.Config.getMetadataRepoLoader(): the loader of the config's metadata. */
    public static EmojiCompat.MetadataRepoLoader loader(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
