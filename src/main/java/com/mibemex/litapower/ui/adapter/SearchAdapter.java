/*
 * Fills item_search rows from SellerInfoBean items: BaseQuickAdapter inflates the row layout given
 * to super and calls convert for each position that comes into view.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.SellerInfoBean;
import com.mibemex.litapower.databinding.ItemSearchBinding;

/**
 * Search history or results, one merchant per row: name and address.
 */
public class SearchAdapter extends BaseQuickAdapter<SellerInfoBean, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, SellerInfoBean item) {
        // The binding is made again on every bind over a recycled row, and both texts are set each
        // time, so no value from an earlier merchant stays behind.
        ItemSearchBinding binding = ItemSearchBinding.bind(holder.itemView);
        binding.tvItemName.setText(item.getName());
        binding.tvItemAddress.setText(item.getAddress());
    }
}
