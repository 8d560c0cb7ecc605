/*
 * Checks that a BaseFragment can still remove its progress overlay after its view has been
 * destroyed and rebuilt by a detach and attach.
 */
package com.ws.universal.tools.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ws.universal.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseFragmentTest {

    /**
     * Minimal fragment whose root is an empty View, so only BaseFragment's own code is exercised.
     */
    public static class Page extends BaseFragment {
        @Override public View getRootView(LayoutInflater inflater, ViewGroup container) { return new View(getContext()); }
        @Override public void autoData() { }
        @Override public void initView() { }
    }

    @Test
    public void overlayShownBeforeTheViewIsRecreatedCanBeStopped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.showProgressDialog(activity, false);
        assertNotNull(activity.findViewById(R.id.base_progress_dialog));

        // Detach destroys the fragment's view and attach creates it again. The overlay was added
        // before this, and stopProgressDialog must still find and remove it afterwards.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        page.stopProgressDialog();
        assertNull(activity.findViewById(R.id.base_progress_dialog));
    }
}
