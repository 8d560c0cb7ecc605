/*
 * Binds each SellerInfoBean to an item_orderinfo grid cell with its first picture, name, address
 * and distance.
 */
package com.mibemex.litapower.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.SellerInfoBean;
import com.mibemex.litapower.databinding.ItemOrderinfoBinding;

/**
 * The merchants near a running order, one per grid cell: picture, name, address and distance.
 */
public class OrderInfoAdapter extends BaseQuickAdapter<SellerInfoBean, BaseViewHolder> {

    public OrderInfoAdapter() {
        super(R.layout.item_orderinfo);
    }

    @Override
    protected void convert(BaseViewHolder holder, SellerInfoBean item) {
        ItemOrderinfoBinding binding = ItemOrderinfoBinding.bind(holder.itemView);
        // If the picture list is null or empty, null is loaded, so Glide shows the order default
        // icon instead of whatever a recycled cell held before.
        String picture = item.getCross_paths() != null && !item.getCross_paths().isEmpty() ? item.getCross_paths().get(0) : null;
        Glide.with(binding.imgItem).load(picture).placeholder(R.mipmap.icon_defult_order)
                .error(R.mipmap.icon_defult_order).into(binding.imgItem);
        binding.tvItemName.setText(item.getName());
        binding.tvItemAddress.setText(item.getAddress());
        binding.tvItemDistance.setText(item.getDistance());
    }
}
