/*
 * Binds each CountryCode to an item_country row, writing the name and the area code into the row's
 * two text views on every convert.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.CountryCode;
import com.mibemex.litapower.databinding.ItemCountryBinding;

/**
 * One country per row: its name and its area code.
 */
public class CountryAdapter extends BaseQuickAdapter<CountryCode, BaseViewHolder> {

    public CountryAdapter() {
        super(R.layout.item_country);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryCode item) {
        // The binding only looks up the views, so it is rebuilt on every call, and a recycled row
        // gets its text overwritten each time.
        ItemCountryBinding binding = ItemCountryBinding.bind(holder.itemView);
        binding.tvItemName.setText(item.getName());
        binding.tvItemTel.setText(item.getArea());
    }
}
