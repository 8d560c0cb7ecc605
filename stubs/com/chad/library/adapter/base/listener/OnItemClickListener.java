// Stands in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), which no registry serves.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told when a row of a BaseQuickAdapter is tapped; position indexes the adapter's data.
 */
public interface OnItemClickListener {

    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
