/*
 * Inflates ViewTitleBinding and checks that its fields are the same views that the R ids find in
 * the inflated root.
 */
package com.ws.universal.tools.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.ws.universal.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewTitleBindingTest {

    @Test
    public void inflatesViewTitleWithTheIdsOfTheCheckedInR() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewTitleBinding binding = ViewTitleBinding.inflate(inflater);

        assertSame(binding.titleTextTv, binding.getRoot().findViewById(R.id.title_text_tv));
        assertSame(binding.titleLeftBtn, binding.getRoot().findViewById(R.id.title_left_btn));
        // The layout id resolves to a resource in the com.mibemex.litapower package, which shows
        // that the library's R ids match the app's packaged resources.
        assertEquals("com.mibemex.litapower:layout/view_title",
                binding.getRoot().getResources().getResourceName(R.layout.view_title));
    }
}
