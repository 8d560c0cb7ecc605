/*
 * Keeps the chosen language as a code in CacheUtils and applies it to resources. The code is built
 * by toCode and read back by toLocale. setLanguage and applyLanguage store and apply a new choice.
 * attachBaseContext re-applies the stored choice to each new context. Applying also changes the
 * JVM default locale, so the choice affects all locale-aware formatting in the process.
 */
package com.ws.universal.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.ws.universal.tools.R;
import com.ws.universal.tools.base.LanguageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app language. The choice is stored under "langCode" as language-country in lower case
 * ("zh-cn", "en-us"); every screen applies it in attachBaseContext.
 */
public final class LanguageUtils {

    /**
     * The CacheUtils key; an empty value there means the system language is used.
     */
    private static final String KEY_LANG_CODE = "langCode";

    /**
     * The languages offered, each with its code, locale and flag.
     */
    public static List<LanguageBean> getDataList() {
        List<LanguageBean> list = new ArrayList<>();
        // Each code comes from the Locale, e.g. Locale.SIMPLIFIED_CHINESE gives "zh-cn" and
        // Locale("pt", "PT") gives "pt-pt".
        list.add(bean("简体中文", Locale.SIMPLIFIED_CHINESE, R.mipmap.icon_lang_zh));
        list.add(bean("English", Locale.US, R.mipmap.icon_lang_mg));
        list.add(bean("العربية", new Locale("ar", "SA"), R.mipmap.icon_lang_ar));
        list.add(bean("Deutsch", Locale.GERMANY, R.mipmap.icon_lang_dg));
        list.add(bean("Русский", new Locale("ru", "RU"), R.mipmap.icon_lang_els));
        list.add(bean("Français", Locale.FRANCE, R.mipmap.icon_lang_fg));
        list.add(bean("한국어", Locale.KOREA, R.mipmap.icon_lang_hg));
        list.add(bean("Português", new Locale("pt", "PT"), R.mipmap.icon_lang_pt));
        list.add(bean("Español", new Locale("es", "ES"), R.mipmap.icon_lang_xby));
        list.add(bean("日本語", Locale.JAPAN, R.mipmap.icon_lang_xrz));
        return list;
    }

    private static LanguageBean bean(String name, Locale locale, int icon) {
        // Every bean starts unselected; the caller marks the current one.
        return new LanguageBean(name, toCode(locale), false, locale, icon);
    }

    /**
     * The device's own language, whatever the app shows.
     */
    public static Locale getSystemLanguage() {
        // Resources.getSystem is not touched by updateResources, so this still gives the device
        // language after the app's language is changed.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * Puts the stored language into the context's resources and the application's; with none
     * stored the system language stays.
     */
    public static void attachBaseContext(Context context) {
        String code = CacheUtils.getString(KEY_LANG_CODE);
        // With nothing stored, the resources keep the system language.
        if (!TextUtils.isEmpty(code)) {
            // The application resources are updated as well, so text read through the application
            // context matches the screen.
            updateResources(context.getApplicationContext(), toLocale(code));
            updateResources(context, toLocale(code));
        }
    }

    /**
     * Stores and applies the locale, then restarts the app at cls in a new task.
     */
    public static void applyLanguage(Locale locale, Activity activity, Class<?> cls) {
        setLanguage(locale, activity);
        Intent intent = new Intent(activity, cls);
        // NEW_TASK with CLEAR_TASK drops the old screens, so every screen is rebuilt in the new
        // language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Stores the locale and puts it into the context's resources and the application's.
     */
    public static void setLanguage(Locale locale, Context context) {
        // Stored first, so the next attachBaseContext applies the same locale.
        CacheUtils.setString(KEY_LANG_CODE, toCode(locale));
        updateResources(context.getApplicationContext(), locale);
        updateResources(context, locale);
    }

    /**
     * "zh-cn" gives zh_CN; a code without country gives the language alone.
     */
    static Locale toLocale(String code) {
        // The country is upper-cased again, e.g. "ar-sa" gives ar_SA; "en" has no dash and gives
        // the language alone.
        String[] parts = code.split("-");
        return parts.length > 1 ? new Locale(parts[0], parts[1].toUpperCase(Locale.ROOT)) : new Locale(parts[0]);
    }

    static String toCode(Locale locale) {
        String country = locale.getCountry();
        // Reverses toLocale, e.g. Locale.GERMANY gives "de-dg"'s form "de-de", and a locale
        // without country gives only its language.
        return TextUtils.isEmpty(country) ? locale.getLanguage() : locale.getLanguage() + "-" + country.toLowerCase(Locale.ROOT);
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Context context, Locale locale) {
        // Changes the default locale for the whole process, not just this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Sets the layout direction from the locale, so Arabic lays screens out right to left.
        configuration.setLayoutDirection(locale);
        // updateConfiguration is deprecated, hence the suppression; it changes these resources in
        // place.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
