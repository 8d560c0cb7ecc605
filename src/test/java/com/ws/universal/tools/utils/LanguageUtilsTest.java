/*
 * Checks LanguageUtils' language list and the switch path: applyLanguage saves the chosen code
 * through CacheUtils and restarts the given screen, and attachBaseContext then gives a context
 * that locale. ContextInit gets the application before each test, and the default locale is saved
 * and restored around it.
 */
package com.ws.universal.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.base.LanguageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanguageUtilsTest {

    private Locale defaultLocale;

    @Before
    public void setUp() {
        defaultLocale = Locale.getDefault();
        ContextInit.initial(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Restores the JVM-wide default, so a locale set by one test does not reach tests run
        // after it.
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void launcherCodesNameTheLocalesOfTheList() {
        Map<String, Locale> byCode = new HashMap<>();
        for (LanguageBean bean : LanguageUtils.getDataList()) {
            // A code listed twice keeps only its last locale in the map; the assertion beside it
            // checks that toLocale maps each code back to its own bean's locale.
            byCode.put(bean.getLanguageCode(), bean.getLocale());
            assertEquals(bean.getLocale(), LanguageUtils.toLocale(bean.getLanguageCode()));
        }
        // The two codes LauncherActivity writes.
        assertEquals(Locale.SIMPLIFIED_CHINESE, byCode.get("zh-cn"));
        assertEquals(Locale.US, byCode.get("en-us"));
    }

    @Test
    public void appliedLanguageIsStoredAndUsedByTheNextScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE, activity, Activity.class);

        assertEquals("zh-cn", CacheUtils.getString("langCode"));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK among the restart's flags clears the old screens from the task.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Application app = RuntimeEnvironment.getApplication();
        // next has its own Resources built from a copy of the app's configuration, and whatever
        // attachBaseContext returns is dropped, so the check passes only if next's own
        // configuration changes.
        Context next = app.createConfigurationContext(new Configuration(app.getResources().getConfiguration()));
        LanguageUtils.attachBaseContext(next);
        assertEquals(Locale.SIMPLIFIED_CHINESE, next.getResources().getConfiguration().getLocales().get(0));
    }
}
