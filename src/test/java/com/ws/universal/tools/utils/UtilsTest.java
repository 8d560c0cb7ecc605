/*
 * Tests LocationUtils, PermissionUtils and StringUtils, with Geocoder replaced by NoCodeGeocoder
 * for the whole class. The location test drives Robolectric's LocationManager shadow: it enables
 * the network provider, counts registered listeners and posts a location that is delivered on the
 * main looper. Each test hands the application to ContextInit first.
 */
package com.ws.universal.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.utils.constant.PermissionConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The geocoder gives an address without a country code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = UtilsTest.NoCodeGeocoder.class)
public class UtilsTest {

    @Implements(Geocoder.class)
    public static class NoCodeGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and returns one Address built only from Locale.ROOT, so its
            // getCountryCode is null.
            return Collections.singletonList(new Address(Locale.ROOT));
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextInit.initial(app);
    }

    @Test
    public void countryCodeIsEmptyWhenTheAddressHasNone() {
        // The address has no country code, so 13.7, 100.5 must give "" rather than null.
        assertEquals("", new LocationUtils().getLocationCountryCode(app, 13.7, 100.5));
    }

    @Test
    public void getLocationKeepsOneListenerUntilTheFirstFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager manager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LocationUtils utils = new LocationUtils();
        // With no location yet getLocation returns null, and two calls still leave a single
        // registered listener.
        assertNull(utils.getLocation());
        assertNull(utils.getLocation());
        assertEquals(1, manager.getLocationUpdateListeners().size());

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(13.7);
        manager.simulateLocation(fix);
        // The location is delivered through the main looper, so it has to run before the listener
        // count and the stored value are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, manager.getLocationUpdateListeners().size());
        assertEquals(13.7, utils.getLocation().getLatitude(), 1e-9);
    }

    @Test
    public void isGrantedChecksTheDeclaredMembersOfAGroup() {
        // CAMERA is declared in the manifest.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        assertFalse(PermissionUtils.isGranted(PermissionConstants.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionUtils.isGranted(PermissionConstants.CAMERA));
    }

    @Test
    public void toUpperTitleKeepsWordsStartingWithRegexCharacters() {
        // '(' and '$' have special meanings in regular expressions and replacement strings; words
        // starting with them stay as they are while hello becomes Hello.
        assertEquals("(a) $b Hello", StringUtils.toUpperTitle("(a) $b hello"));
    }
}
