/*
 * Fills item_language rows from SelectBankBean.Data entries. convert reads only each entry's name
 * and isChoose flag, so the caller moves the mark by changing isChoose on the entries and then
 * refreshing the adapter.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.SelectBankBean;
import com.mibemex.litapower.databinding.ItemLanguageBinding;

/**
 * One bank per row in the item_language row (a name and a choice mark): the bank's name, marked
 * when it is the chosen one.
 */
public class SelectBankAdapter extends BaseQuickAdapter<SelectBankBean.Data, BaseViewHolder> {

    public SelectBankAdapter() {
        super(R.layout.item_language);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectBankBean.Data item) {
        ItemLanguageBinding binding = ItemLanguageBinding.bind(holder.itemView);
        binding.tvItemName.setText(item.name);
        // Both branches set an image, so a recycled row that showed icon_checked for an earlier
        // bank is reset to icon_check.
        binding.imgItemChoose.setImageResource(item.isChoose ? R.mipmap.icon_checked : R.mipmap.icon_check);
    }
}
