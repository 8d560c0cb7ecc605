/*
 * Binds each BillingRecors to an item_billing row: convert looks up the row's views with
 * ItemBillingBinding.bind on the recycled item view and writes the bill's fields as text.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ws.universal.tools.utils.StringUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.BillingRecordsBean;
import com.mibemex.litapower.databinding.ItemBillingBinding;

/**
 * One bill per row: its type, order number, time and the amount, signed by whether it came in.
 */
public class BillingAdapter extends BaseQuickAdapter<BillingRecordsBean.BillingRecors, BaseViewHolder> {

    public BillingAdapter() {
        super(R.layout.item_billing);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillingRecordsBean.BillingRecors item) {
        ItemBillingBinding binding = ItemBillingBinding.bind(holder.itemView);
        binding.tvItemType.setText(item.getType());
        binding.tvItemOrderNo.setText(item.getOrder_no());
        binding.tvItemTime.setText(item.getTime());
        // The pieces come in a fixed order: the sign, then the money string from resources, then
        // the amount. Any bill whose is_income is false gets the minus sign.
        binding.tvItemAmount.setText(StringUtils.getString(item.isIs_income() ? "+" : "-",
                holder.itemView.getContext().getString(R.string.money), item.getAmount()));
    }
}
