/*
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps, which needs Google Play
 * services and is not served here). Written from MainActivity's use: a fragment that a layout's
 * <fragment android:name="com.google.android.gms.maps.SupportMapFragment"> inflates, showing a
 * plain surface where the map would be drawn, and handing its GoogleMap to getMapAsync.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    /** A light land colour, so the map's area shows. */
    private static final int MAP_BACKGROUND = 0xFFE8E6DF;

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(MAP_BACKGROUND);
        return view;
    }

    /** Hands the map to the callback on the main thread, after the caller returns. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // The map is handed over at once, even before any view exists, where the Maps SDK waits
        // until its map is ready.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
