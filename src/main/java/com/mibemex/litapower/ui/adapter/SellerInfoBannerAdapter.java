/*
 * Feeds picture URLs to the banner library. onCreateHolder inflates one banner_image view per page
 * holder and keeps its binding. onBindView then hands that page's URL to Glide, which loads it
 * into the holder's image.
 */
package com.mibemex.litapower.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.BannerImageBinding;

import java.util.ArrayList;

/**
 * The merchant detail's banner: one page per picture URL (setDatas gives the list).
 */
public class SellerInfoBannerAdapter extends BannerAdapter<String, SellerInfoBannerAdapter.ImageHolder> {

    public SellerInfoBannerAdapter() {
        // Starts with an empty list, so the banner has no pages until a list is given.
        super(new ArrayList<>());
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // The same default picture shows while the image loads and when loading fails.
        Glide.with(holder.binding.imgBanner).load(data).placeholder(R.mipmap.icon_defult_nearbyinfo)
                .error(R.mipmap.icon_defult_nearbyinfo).into(holder.binding.imgBanner);
    }

    /**
     * Keeps the inflated binding, so onBindView reaches imgBanner directly instead of looking the
     * view up on each bind.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        final BannerImageBinding binding;

        ImageHolder(BannerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
