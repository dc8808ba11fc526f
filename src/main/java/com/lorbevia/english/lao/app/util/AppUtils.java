/*
 * Static helpers shared across the app: the translation direction taken from the global language
 * setting, the first of several meanings, a connectivity check and a blank-text test.
 */
package com.lorbevia.english.lao.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorbevia.english.lao.app.config.LanguageSettings;

public class AppUtils {
    public static String getTranslationDirection() {
        // Reads the static flag on each call, so a changed setting takes effect on the next call.
        return LanguageSettings.firstLanguage ? "english_to_lao" : "lao_to_english";
    }

    // Returns the first comma-separated meaning, or "" when there is none.
    public static String firstMeaning(String meaning) {
        if (meaning == null) return "";
        String[] split = meaning.split(",");
        // Comma-only input such as ",," splits to no pieces and gives ""; "a, b" gives "a".
        if (split == null || split.length == 0) return "";
        return split[0].trim();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // No active network counts as unavailable, and so does an active network that is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
