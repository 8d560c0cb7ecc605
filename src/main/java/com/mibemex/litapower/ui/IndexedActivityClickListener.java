/*
 * Passes every click to SettingActivity.onServiceAgreementClick with the stored activity and the
 * clicked view; the index is kept but plays no part in routing.
 */
package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;

/**
 * Sends one click to a handler chosen by index. The activity must be the subclass named in
 * that case, because the cast happens only at click time and a mismatch throws ClassCastException.
 */
public final class IndexedActivityClickListener implements View.OnClickListener {
    public final int index;

    public final BaseActivity activity;

    /**
     * Any index is accepted here; nothing is checked until the first click.
     */
    public IndexedActivityClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Index 12 is the only case, so every index runs it and the activity must be a
        // SettingActivity.
        SettingActivity.onServiceAgreementClick((SettingActivity)this.activity, v);
    }
}
