/*
 * Wraps the app's default shared preferences with typed getters and setters. The setters save with
 * apply, so a new value is readable at once from memory while the disk write runs in the
 * background.
 */
package dallalio.movie_wiki;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The persistent key-value store of the app's settings and flags
 */
public class Parameters {
    private final SharedPreferences mPreferences;

    private Parameters(Context context) {
        // The application context is used so the wrapper holds no activity. Each getInstance call
        // builds a new wrapper over the same preferences.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static Parameters getInstance(Context context) {
        return new Parameters(context);
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return mPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }
}
