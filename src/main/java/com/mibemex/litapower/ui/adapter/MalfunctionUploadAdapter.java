/*
 * Shows the report's photo paths and turns the last row into the add button, so the data always
 * needs one trailing entry after the photos. Which row is the add button depends on its position
 * compared with getData().size() at bind time, not on the item's value.
 */
package com.mibemex.litapower.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ItemMalfunctionuploadBinding;

/**
 * The fault report's photos, by file path. The last entry stands for the add button: it shows the
 * upload icon and no close button. Taps on imgItemAdd and imgItemClose go to the child click
 * listener.
 */
public class MalfunctionUploadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MalfunctionUploadAdapter() {
        super(R.layout.item_malfunctionupload);
        addChildClickViewIds(R.id.imgItemAdd, R.id.imgItemClose);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ItemMalfunctionuploadBinding binding = ItemMalfunctionuploadBinding.bind(holder.itemView);
        if (holder.getLayoutPosition() == getData().size() - 1) {
            // Clearing first cancels any Glide load still pending for this recycled view;
            // otherwise that load could finish and replace the upload icon.
            Glide.with(binding.imgItemAdd).clear(binding.imgItemAdd);
            binding.imgItemAdd.setImageResource(R.mipmap.icon_upload);
            binding.imgItemClose.setVisibility(View.GONE);
        } else {
            Glide.with(binding.imgItemAdd).load(item).placeholder(R.mipmap.img_load_def).into(binding.imgItemAdd);
            binding.imgItemClose.setVisibility(View.VISIBLE);
        }
    }
}
