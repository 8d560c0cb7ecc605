// Stands in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), which no registry serves.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told when a child view registered by addChildClickViewIds is tapped; view is that child.
 */
public interface OnItemChildClickListener {

    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
