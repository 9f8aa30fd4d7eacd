/*
 * Reads and writes simple values in one SharedPreferences file named after the app_name string,
 * reached through the context held by AppConfig. The file is opened once and cached in a static
 * field. Every put opens an editor, writes or removes one key, and commits it.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.quaravan.quaravan.AppConfig;

import com.quaravan.quaravan.R;

public final class PrefsUtil {
    /**
     * Holds the first instance opened; once it is set, later context arguments are ignored.
     */
    public static SharedPreferences prefs;

    public static final SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences preferences = getPrefs(AppConfig.instance.getContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        // commit writes synchronously, so the value is stored when the method returns; its boolean
        // success result is ignored here and in the other writers.
        edit.commit();
    }

    public static void putInt(String key, int value) {
        SharedPreferences preferences = getPrefs(AppConfig.instance.getContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void putString(String key, String value) {
        SharedPreferences preferences = getPrefs(AppConfig.instance.getContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void remove(String key) {
        SharedPreferences preferences = getPrefs(AppConfig.instance.getContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.remove(key);
        edit.commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = getPrefs(AppConfig.instance.getContext());
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences preferences = getPrefs(AppConfig.instance.getContext());
        return preferences.getInt(key, defaultValue);
    }

    @Nullable
    public static String getString(String key) {
        SharedPreferences preferences = getPrefs(AppConfig.instance.getContext());
        // A missing key yields null rather than an empty string, hence @Nullable.
        return preferences.getString(key, null);
    }
}
