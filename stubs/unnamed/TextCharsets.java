package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in for Kotlin's Charsets under a decompiled name. */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
