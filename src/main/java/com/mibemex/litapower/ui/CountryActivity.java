/*
 * Lets the user pick an entry from a country list fetched from the server and returns that entry's
 * area value to the caller. initView sets up the list, shows a progress dialog and requests the
 * list with an empty parameter map under request code 10005. onSucceed parses the data into
 * CountryCodeBean and appends its list to the adapter. Tapping a row puts that row's area into the
 * result intent under resultCountyCode with RESULT_OK and finishes.
 */
package com.mibemex.litapower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.newsletter.SlideInOutLeftItemAnimator;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.CountryCodeBean;
import com.mibemex.litapower.databinding.ActivityCountryBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.CountryAdapter;

import java.util.HashMap;

import org.json.JSONObject;

public class CountryActivity extends BaseActivity implements NetWorkListener {
    private ActivityCountryBinding binding;
    private CountryAdapter countryAdapter;
    private LinearLayoutManager layoutManager;
    private CountryCodeBean countryCodeBean;
    /**
     * Extra key under which the chosen area is returned. Callers read the result intent with this
     * same key.
     */
    public static String resultCountyCode = "resultCountyCode";
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        //管理Activity
        ManageActivity.putActivity(getClass().getSimpleName(),this);
        binding = ActivityCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.county);
        // 点击标题栏关闭页面的的事件
        binding.inTitle.titleLeftBtn.setOnClickListener(v -> finish());
        countryAdapter = new CountryAdapter();
        layoutManager = new LinearLayoutManager(getContext());
        binding.rlRecycleView.setLayoutManager(layoutManager);
        binding.rlRecycleView.setItemAnimator(new SlideInOutLeftItemAnimator(binding.rlRecycleView));
        binding.rlRecycleView.setAdapter(countryAdapter);
        showProgressDialog(false);
        loadData();
        countryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes the adapter's own data list, so the area returned belongs to
                // the row that was tapped.
                intent.putExtra(resultCountyCode,countryAdapter.getData().get(position).getArea());
                setResult( RESULT_OK,intent);
                finish();
            }
        });
    }

    private void loadData(){
        HashMap<String,String> param = new HashMap<>();
        okHttpModel.post(ApiUrl.getCountryCode_Api, param,10005,this);
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
        // The error message is also written to logcat at error level.
        LogcatUtils.e("e "+e.getMessage());
    }

    @Override
    public void onSucceed(JSONObject response, int code, CommonalityModel commonalityModel) {
        // The request code is not checked, since loadData is the only request this screen makes.
        // Any successful reply is parsed as country data.
        stopProgressDialog();
        JSONObject data = response.optJSONObject("data");
        countryCodeBean = GsonUtils.parseJObject(data.toString(),CountryCodeBean.class);
        if (countryCodeBean!=null){
            LogcatUtils.e(" countryCodeBean "+countryCodeBean.toString());
            // addData appends, so each successful reply adds to the list rather than replacing it.
            countryAdapter.addData(countryCodeBean.getList());
        }

    }

    @Override
    public void onFail(JSONObject response, int code, CommonalityModel commonalityModel) {
        JSONObject data = response.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }
}
