// Stands in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), which no registry serves.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of a BaseQuickAdapter; the adapters bind their rows through the item bindings.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Unlike the library's BaseViewHolder, this stub has no view helpers such as getView or
     * setText.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
