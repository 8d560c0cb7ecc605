/*
 * Registers two activities under names in ManageActivity and checks that removing one name
 * finishes only that activity, while closeAllActivity finishes whatever remains.
 */
package com.ws.universal.tools.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManageActivityTest {

    @Test
    public void removeActivityFinishesOnlyTheNamedScreen() {
        Activity userCenter = Robolectric.buildActivity(Activity.class).create().get();
        Activity userInfo = Robolectric.buildActivity(Activity.class).create().get();
        ManageActivity.putActivity("UserCenterActivity", userCenter);
        ManageActivity.putActivity("UserInfoActivity", userInfo);

        // Only the activity stored under this key is finished. The other stays registered, which
        // is why closeAllActivity later finishes userInfo.
        ManageActivity.removeActivity("UserCenterActivity");

        assertTrue(userCenter.isFinishing());
        assertFalse(userInfo.isFinishing());
        ManageActivity.closeAllActivity();
        assertTrue(userInfo.isFinishing());
    }
}
