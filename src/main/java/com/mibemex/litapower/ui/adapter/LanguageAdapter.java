/*
 * Shows each LanguageBean's name and marks the chosen language, using the icon pair picked by the
 * type fixed at construction.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ws.universal.tools.base.LanguageBean;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ItemLanguageBinding;

/**
 * One language per row with a mark on the chosen one. type 1 is the language screen's list (a
 * check box), type 2 the language pop's (a round mark).
 */
public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    private final int type;

    public LanguageAdapter(int type) {
        super(R.layout.item_language);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, LanguageBean item) {
        ItemLanguageBinding binding = ItemLanguageBinding.bind(holder.itemView);
        binding.tvItemName.setText(item.getLanguageName());
        // Every type other than 1, not only 2, gets the round marks. Both branches always set an
        // image, so a recycled row never keeps the previous row's mark.
        if (type == 1) {
            binding.imgItemChoose.setImageResource(item.isChoose() ? R.mipmap.icon_checked : R.mipmap.icon_check);
        } else {
            binding.imgItemChoose.setImageResource(item.isChoose() ? R.mipmap.icon_oval_chooseed : R.mipmap.icon_oval_choose);
        }
    }
}
