/*
 * Result screen that shows two hint lines passed in the starting intent's extras under hintOne and
 * hintTwo, drawn full screen behind a transparent status bar with light icons. initCreate sets up
 * the bar, registers with ManageActivity, inflates the layout and reads the extras. initView then
 * fills the texts, hides the second line when it is empty and wires the back button.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivitySuccessBinding;

public class SuccessActivity extends BaseActivity {

    private ActivitySuccessBinding binding;
    private Bundle bundle;
    private String hintOne;
    private String hintTwo;

    public static void onBackClick(SuccessActivity successActivity, View view) {
        successActivity.onBackPressed();
    }

    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // status bar setup with a transparent color
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.statusBarColor(R.color.transparent);
        statusBar.fullScreen(true);
        // The options set above take effect when init is called, so init comes after them.
        statusBar.init();

        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivitySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bundle = getIntent().getExtras();
        hintOne = bundle.getString("hintOne");
        hintTwo = bundle.getString("hintTwo");
    }

    @Override
    public void initView() {
        binding.tvHintOne.setText(hintOne);
        binding.tvHintTwo.setText(hintTwo);
        // TextUtils.isEmpty is true for both null and empty, so a missing hintTwo extra also hides
        // the line.
        if (TextUtils.isEmpty(hintTwo)){
            binding.tvHintTwo.setVisibility(View.GONE);
        }
        binding.btnBack.setChangeAlphaWhenPress(true);
        binding.btnBack.setOnClickListener(new FourthBaseActivityClickListener(this,9));
    }
}
