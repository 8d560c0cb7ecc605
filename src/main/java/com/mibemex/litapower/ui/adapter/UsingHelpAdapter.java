/*
 * Binds UsingHelpBean.UsingHelp entries to item_usinghelp rows by passing each title and content
 * to the row's FoldTextView.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.UsingHelpBean;
import com.mibemex.litapower.databinding.ItemUsinghelpBinding;

/**
 * One FAQ entry per row: the question as the title, the answer folded under it.
 */
public class UsingHelpAdapter extends BaseQuickAdapter<UsingHelpBean.UsingHelp, BaseViewHolder> {

    public UsingHelpAdapter() {
        super(R.layout.item_usinghelp);
    }

    @Override
    protected void convert(BaseViewHolder holder, UsingHelpBean.UsingHelp item) {
        ItemUsinghelpBinding binding = ItemUsinghelpBinding.bind(holder.itemView);
        // setText changes only the texts and not the fold state, so a recycled row stays folded or
        // unfolded as it was for the entry it showed before.
        binding.foldTextView.setText(item.getTitle(), item.getContent());
    }
}
