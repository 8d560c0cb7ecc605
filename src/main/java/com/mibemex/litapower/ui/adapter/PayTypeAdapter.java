/*
 * Lists TypeBean payment methods and keeps exactly one chosen. setChoosed writes the choose flag
 * on every item and redraws all rows, and convert reads that flag to set both the round mark and
 * the row background.
 */
package com.mibemex.litapower.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.TypeBean;
import com.mibemex.litapower.databinding.ItemPaytypeBinding;

/**
 * One payment method per row: its name, up to two pictures, and the chosen one marked.
 */
public class PayTypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public PayTypeAdapter() {
        super(R.layout.item_paytype);
    }

    /**
     * Chooses the method at position and unchooses the others.
     */
    public void setChoosed(int position) {
        // A position outside the list, such as -1, unchooses every item.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChoose(i == position);
        }
        // The whole list is redrawn because the row that was chosen before also changed, and its
        // position is not tracked.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeBean item) {
        ItemPaytypeBinding binding = ItemPaytypeBinding.bind(holder.itemView);
        binding.tvItemName.setText(item.getName());
        int imgCount = item.getImgs() != null ? item.getImgs().size() : 0;
        // With no images the first picture loads null and shows the error drawable. The second
        // picture appears only when there are at least two, and its view is hidden otherwise so
        // that a recycled row drops an old one.
        Glide.with(binding.imgItem).load(imgCount > 0 ? item.getImgs().get(0) : null)
                .placeholder(R.mipmap.img_load_def).error(R.mipmap.img_load_def).into(binding.imgItem);
        if (imgCount > 1) {
            binding.imgItemTwo.setVisibility(View.VISIBLE);
            Glide.with(binding.imgItemTwo).load(item.getImgs().get(1)).placeholder(R.mipmap.img_load_def).into(binding.imgItemTwo);
        } else {
            binding.imgItemTwo.setVisibility(View.GONE);
        }
        binding.imgItemChoose.setImageResource(item.isChoose() ? R.mipmap.icon_oval_chooseed : R.mipmap.icon_oval_choose);
        binding.rlLayout.setBackgroundResource(item.isChoose() ? R.drawable.bg_payment_selected : R.drawable.bg_payment_unselect);
    }
}
