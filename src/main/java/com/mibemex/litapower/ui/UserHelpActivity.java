/*
 * User guide screen with two tabs that share one content area. Tapping a tab swaps the area's
 * background image and the two tab text colors, so the chosen tab gets the main text color and the
 * other turns white. The NetWorkListener callbacks stop the progress dialog, and onError and
 * onFail toast the error; no request is posted from this class.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivityUserhelpBinding;
import com.mibemex.litapower.network.NetWorkListener;

import org.json.JSONObject;

public class UserHelpActivity extends BaseActivity implements NetWorkListener {

    private ActivityUserhelpBinding binding;

    public static void onHelpTwoClick(UserHelpActivity userHelpActivity, View view) {
        // Tab two: the icon_help_two background, the main text color for tab two and white for tab
        // one.
        userHelpActivity.binding.llContent.setBackground(userHelpActivity.getDrawable(R.mipmap.icon_help_two));
        userHelpActivity.binding.tvOne.setTextColor(userHelpActivity.getColor(R.color.white));
        userHelpActivity.binding.tvTwo.setTextColor(userHelpActivity.getColor(R.color.text_main_color));
    }

    /**
     * Tab one: the mirror of onHelpTwoClick, with the icon_help_one background and the main text
     * color for tab one.
     */
    public static void onHelpOneClick(UserHelpActivity userHelpActivity, View view) {
        userHelpActivity.binding.llContent.setBackground(userHelpActivity.getDrawable(R.mipmap.icon_help_one));
        userHelpActivity.binding.tvOne.setTextColor(userHelpActivity.getColor(R.color.text_main_color));
        userHelpActivity.binding.tvTwo.setTextColor(userHelpActivity.getColor(R.color.white));
    }

    public static void onBackClick(UserHelpActivity userHelpActivity, View view) {
        userHelpActivity.onBackPressed();

    }

    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityUserhelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleLeftBtn.setOnClickListener(new FirstBaseActivityClickListener(this, 12));
        binding.inTitle.titleTextTv.setText(getString(R.string.user_guide));
        // The two tabs are wired with different listener classes.
        binding.tvOne.setOnClickListener(new  SecondBaseActivityClickListener(this, 12));
        binding.tvTwo.setOnClickListener(new  ActivityActionClickListener(this, 13));
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        // toString is used, so the toast shows the exception class name along with its message.
        ToastUtils.showShort(e.toString());
    }

    @Override
    public void onSucceed(JSONObject result, int what, CommonalityModel cn) {
        stopProgressDialog();
        JSONObject obj = result.optJSONObject("data");
    }

    @Override
    public void onFail(JSONObject result, int what, CommonalityModel cn) {
        stopProgressDialog();
        ToastUtils.showShort(cn.getMsg());
    }
}
