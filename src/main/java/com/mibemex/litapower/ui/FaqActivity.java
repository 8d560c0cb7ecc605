/*
 * Shows a vertical list of FAQ entries fetched from the server. initCreate inflates the binding
 * that initView then wires. initView attaches an empty UsingHelpAdapter before loadData posts the
 * request, and onSucceed fills that adapter from the parsed "data" object. Failures only close the
 * progress dialog and show a toast.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.UsingHelpBean;
import com.mibemex.litapower.databinding.ActivityFaqBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.UsingHelpAdapter;

import org.json.JSONObject;

public class FaqActivity extends BaseActivity implements NetWorkListener {
    private ActivityFaqBinding binding;
    private UsingHelpBean usingHelpBean;
    private UsingHelpAdapter usingHelpAdapter;
    /**
     * Unregisters under the same simple-class-name key that initCreate registered with, so both
     * must use getSimpleName for the entry to be removed.
     */
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(),this);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.my_fqa);
        binding.inTitle.titleLeftBtn.setOnClickListener(view -> finish());
        //初始化数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.reyData.setLayoutManager(linearLayoutManager);
        // The adapter is set before loadData, so it already exists by the time onSucceed hands it
        // the list.
        usingHelpAdapter = new UsingHelpAdapter();
        binding.reyData.setAdapter(usingHelpAdapter);
        loadData();
    }


    private void loadData(){
        // Posts with no body, and this activity receives the result as the listener.
        okHttpModel.post(ApiUrl.faqList_Api, null, 10153, this);
    }

    @Override
    public void onSucceed(JSONObject response, int actionType, CommonalityModel model) {
        JSONObject data = response.optJSONObject("data");
        // The "data" object is turned back into a string because the Gson helper parses from text
        // into UsingHelpBean.
        usingHelpBean = GsonUtils.parseJObject(data.toString(), UsingHelpBean.class);
        usingHelpAdapter.setList(usingHelpBean.getList());
    }

    @Override
    public void onFail(JSONObject response, int actionType, CommonalityModel model) {
        JSONObject jsonObject = response.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(model.getMsg());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }
}
