/*
 * NO_WRAP keeps the encoded token on one line so it fits a single request field. For example, "ab"
 * encodes to "YWI=", with its padding kept.
 */
package com.brisanex.haohansdjh.Utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * The app's token helper: the transport encoding of the login token sent as
 * a request field, Base64 of its UTF-8 bytes (no line breaks). A null token is sent as empty.
 */
public class TokenUtils {

    public static String encode(String token) {
        String plain = token == null ? "" : token;
        return Base64.encodeToString(plain.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
