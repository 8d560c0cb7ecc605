/*
 * Binds each BankList to an item_mycard row, showing its brand and card number read straight from
 * the public fields.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.BankListBean;
import com.mibemex.litapower.databinding.ItemMycardBinding;

/**
 * The user's cards: brand and number. A tap on llUnbind goes to the child click listener, which
 * asks before deleting the card.
 */
public class MyCardAdapter extends BaseQuickAdapter<BankListBean.BankList, BaseViewHolder> {

    public MyCardAdapter() {
        super(R.layout.item_mycard);
        // Registered once here; BaseQuickAdapter then sends each llUnbind tap, with the row's
        // position, to the child click listener set by the screen.
        addChildClickViewIds(R.id.llUnbind);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankListBean.BankList item) {
        ItemMycardBinding binding = ItemMycardBinding.bind(holder.itemView);
        binding.tvItemBankName.setText(item.brand);
        binding.tvItemBankNo.setText(item.card_number);
    }
}
