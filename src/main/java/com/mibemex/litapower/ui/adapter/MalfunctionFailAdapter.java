/*
 * Shows each MalfunctionFailBean's reason with a checked or unchecked icon taken from its flag. A
 * change made through setCheck appears only after the adapter is notified.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.MalfunctionFailBean;
import com.mibemex.litapower.databinding.ItemMalfunctionfailBinding;

/**
 * One fault reason per row, the checked one marked.
 */
public class MalfunctionFailAdapter extends BaseQuickAdapter<MalfunctionFailBean, BaseViewHolder> {

    public MalfunctionFailAdapter() {
        super(R.layout.item_malfunctionfail);
    }

    @Override
    protected void convert(BaseViewHolder holder, MalfunctionFailBean item) {
        ItemMalfunctionfailBinding binding = ItemMalfunctionfailBinding.bind(holder.itemView);
        binding.tvItemName.setText(item.getName());
        // Both states set an image, so a recycled row cannot keep another row's check.
        binding.imgItem.setImageResource(item.isCheck() ? R.mipmap.icon_checked : R.mipmap.icon_check);
    }
}
