/*
 * Checks CacheUtils on a Robolectric application handed to ContextInit first: unset keys read as
 * "" and false, stored values read back, and a boolean set back to false reads false.
 */
package com.ws.universal.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ws.universal.tools.ContextInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheUtilsTest {

    @Test
    public void storesStringsAndBooleansAndGivesEmptyWhenUnset() {
        ContextInit.initial(RuntimeEnvironment.getApplication());

        assertEquals("", CacheUtils.getString("token"));
        assertFalse(CacheUtils.getBoolean("isLogin"));

        CacheUtils.setString("token", "abc");
        CacheUtils.setBoolean("isLogin", true);
        assertEquals("abc", CacheUtils.getString("token"));
        assertTrue(CacheUtils.getBoolean("isLogin"));

        // Overwriting true with false shows setBoolean stores the value given rather than only
        // marking the key.
        CacheUtils.setBoolean("isLogin", false);
        assertFalse(CacheUtils.getBoolean("isLogin"));
    }
}
