/*
 * Binds URL strings to item_sellerlist rows, and convert hands each URL to Glide, which loads it
 * into the row's image.
 */
package com.mibemex.litapower.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ItemSellerlistBinding;

/**
 * The chosen merchant's pictures, by URL, in the map screen's horizontal strip.
 */
public class SellerListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SellerListAdapter() {
        super(R.layout.item_sellerlist);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ItemSellerlistBinding binding = ItemSellerlistBinding.bind(holder.itemView);
        // Glide.with(view) ties the load to that view, and into() replaces any earlier request on
        // the same ImageView, so a recycled row does not show the previous picture once loaded.
        Glide.with(binding.imgItem).load(item).placeholder(R.mipmap.icon_defult_nearbylist)
                .error(R.mipmap.icon_defult_nearbylist).into(binding.imgItem);
    }
}
