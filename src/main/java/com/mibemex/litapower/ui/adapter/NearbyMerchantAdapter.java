/*
 * Binds each SellerInfoBean to an item_nearbymerchant row: the first picture is loaded through
 * Glide, and the name, address, distance, opening hours and the two counts are written as text.
 */
package com.mibemex.litapower.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ws.universal.tools.utils.StringUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.SellerInfoBean;
import com.mibemex.litapower.databinding.ItemNearbymerchantBinding;

/**
 * One merchant per row: its first picture, name, address, distance, opening hours and how many
 * power banks were hired and returned there.
 */
public class NearbyMerchantAdapter extends BaseQuickAdapter<SellerInfoBean, BaseViewHolder> {

    public NearbyMerchantAdapter() {
        super(R.layout.item_nearbymerchant);
    }

    @Override
    protected void convert(BaseViewHolder holder, SellerInfoBean item) {
        ItemNearbymerchantBinding binding = ItemNearbymerchantBinding.bind(holder.itemView);
        // A null or empty picture list gives null, and Glide shows the error drawable for a null
        // model. That is the same default icon as the placeholder, so a row without a picture
        // still replaces a recycled image.
        String picture = item.getCross_paths() != null && !item.getCross_paths().isEmpty() ? item.getCross_paths().get(0) : null;
        Glide.with(binding.imgItem).load(picture).placeholder(R.mipmap.icon_defult_nearbylist)
                .error(R.mipmap.icon_defult_nearbylist).into(binding.imgItem);
        binding.tvItemName.setText(item.getName());
        binding.tvItemAddress.setText(item.getAddress());
        binding.tvItemDistance.setText(item.getDistance());
        binding.tvItemTime.setText(StringUtils.getString(item.getShop_start(), "-", item.getShop_end()));
        // The counts go through StringUtils.getString so the TextView receives text; given a bare
        // int, setText would treat it as a string resource id.
        binding.tvItemHire.setText(StringUtils.getString(item.getBorrow_num()));
        binding.tvItemReturn.setText(StringUtils.getString(item.getReturn_num()));
    }
}
