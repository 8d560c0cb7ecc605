/*
 * Supplies item_msg_center rows for a list of strings; convert ignores the item, so only the
 * number of entries changes what is shown.
 */
package com.mibemex.litapower.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibemex.litapower.R;

/**
 * One message per row. item_msg_center holds no views to fill, so every row shows its layout as
 * it is.
 */
public class MsgCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MsgCenterAdapter() {
        super(R.layout.item_msg_center);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
    }
}
