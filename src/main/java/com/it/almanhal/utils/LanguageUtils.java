/*
 * Stores the chosen language, makes it the JVM default locale and applies it to two sets of
 * resources, so strings and layout direction follow it.
 */
package com.it.almanhal.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.artifex.mupdflib.Registry;

import java.util.Locale;

public class LanguageUtils {
    /**
     * Applies the language to the app's resources and stores it as "Language", which every screen reads.
     */
    public static void updateLanguage(Context context, String language) {
        Registry.setValue(context, "Language", language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Both the given context's resources and the application's are updated, since they can be
        // separate objects and one left alone would keep the old language.
        for (Resources resources : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            // Layout direction comes from the locale, so "ar" gives right-to-left.
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
