/*
 * Shows a payment popup whose tvGo button forwards taps to a listener set through setOnClick. The
 * listener is read on each tap, so it may be set after construction.
 */
package com.mibemex.litapower.pop;

import android.content.Context;
import android.view.View;

import com.mibemex.litapower.R;

import razerdp.basepopup.BasePopupWindow;

public class PayPop extends BasePopupWindow {

    private Context context;

    private onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick =  onClick;
    }

    public PayPop(Context context) {
        super(context);
        setContentView(R.layout.pop_pay);
        this.context = context;
        findViewById(R.id.tvGo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // With no listener set, taps do nothing.
              if(onClick!=null){
                  onClick.onClick();
              }
            }
        });
    }

    public interface onClick{
        void onClick();
    }

}
