/*
 * Binds each OrderList to an item_myorder row, writing the order number, start and end time, hire
 * address, battery count and the charged amount.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ws.universal.tools.utils.StringUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.OrderListBean;
import com.mibemex.litapower.databinding.ItemMyorderBinding;

/**
 * One order per row: number, hire and return time, where it was hired, how many power banks and
 * what it cost.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderListBean.OrderList, BaseViewHolder> {

    public OrderAdapter() {
        super(R.layout.item_myorder);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.OrderList item) {
        ItemMyorderBinding binding = ItemMyorderBinding.bind(holder.itemView);
        binding.tvItemOrderNo.setText(item.getOrder_no());
        binding.tvItemHireTime.setText(item.getStart_time());
        binding.tvItemReturnTime.setText(item.getEnd_time());
        binding.tvItemRentalLocation.setText(item.getLease_address());
        // The count goes through StringUtils.getString so it is shown as text rather than passed
        // to setText as a resource id.
        binding.tvItemAmount.setText(StringUtils.getString(item.getBattery_num()));
        // The money string from resources comes before the amount, and no sign is added, unlike in
        // the bill list.
        binding.tvItemMoney.setText(StringUtils.getString(holder.itemView.getContext().getString(R.string.money), item.getAmount()));
    }
}
