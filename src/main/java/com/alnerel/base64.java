/*
 * Converts between UTF-8 text and base64. Encoding uses NO_WRAP, so no line breaks are added; for
 * example "hi" gives aGk=.
 */
package com.alnerel;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The server's replies (getvip, buyvip) come as base64 text: true decodes them, false encodes. */
public class base64 {

    public static String base64(String text, boolean decode) {
        if (decode) {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
