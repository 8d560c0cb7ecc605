/*
 * Shows a vertical list of banks fetched from the server and returns the one the user taps to the
 * calling screen. initCreate registers the activity with ManageActivity under its simple class
 * name and inflates the layout. initView then sets up the title, the list and the row tap handler,
 * shows a progress dialog and posts the bank-list request tagged 10156. Each network callback
 * stops the dialog: onSucceed fills the adapter from the parsed response, while onError and onFail
 * show a toast. A tap sets RESULT_OK with the bank's name and code as extras and closes the
 * screen.
 */
package com.mibemex.litapower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.LanguageBean;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.SelectBankBean;
import com.mibemex.litapower.databinding.ActivitySelectbankBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.SelectBankAdapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SelectBankActivity extends BaseActivity implements NetWorkListener{

    private ActivitySelectbankBinding binding;

    private List<LanguageBean> languageBeans;

    private SelectBankAdapter selectBankAdapter;

    /**
     * Holds the last parsed bank-list response; its data list is what the adapter displays.
     */
    private SelectBankBean selectBankBean;

    /**
     * Static handler that takes the activity and a view, ignores the view and runs the normal back
     * action, so no result is set on this path.
     */
    public static void onBackClick(SelectBankActivity selectBankActivity, View view) {
        selectBankActivity.onBackPressed();
    }

    @Override
    public void FinishDesTroy() {
        // Removes the ManageActivity entry stored in initCreate; both calls use the same simple
        // class name as the key.
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivitySelectbankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView(){
        binding.inTitle.titleLeftBtn.setOnClickListener(new BackButtonClickListener(this, 10));
        binding.inTitle.titleTextTv.setText(R.string.select_bank);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcyData.setLayoutManager(layoutManager);
        selectBankAdapter = new SelectBankAdapter();
        binding.rcyData.setAdapter(selectBankAdapter);

        // return the chosen bank's name and code to the caller
        selectBankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both extras are read from the adapter's current data at the tapped position, so
                // rows exist only after onSucceed has filled the list.
                Intent intent=new Intent();
                intent.putExtra("bankName",selectBankAdapter.getData().get(position).name);
                intent.putExtra("selectBankParams",selectBankAdapter.getData().get(position).code);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // The dialog opened here is stopped in whichever of onSucceed, onError or onFail the
        // request reaches.
        showProgressDialog(false);
        loadData();
    }

    private void loadData(){
        HashMap<String, String> map = new HashMap<>();
        // The map is empty, so no parameters are posted; 10156 is the code that onSucceed checks
        // before parsing.
        okHttpModel.post(ApiUrl.lianlianBankList_Api, map, 10156,this);
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSucceed(JSONObject result, int what, CommonalityModel cn) {
        stopProgressDialog();
        JSONObject obj=result.optJSONObject("data");
        if (what == 10156) {
            // Parses the whole response text rather than the data object; a null parse result
            // leaves the list as it was.
            selectBankBean= GsonUtils.parseJObject(result.toString(), SelectBankBean.class);
            if(selectBankBean!=null){
                // setList replaces any rows already shown with the parsed data list.
                selectBankAdapter.setList(selectBankBean.data);
            }
        }
    }

    @Override
    public void onFail(JSONObject result, int what, CommonalityModel cn) {
        JSONObject obj=result.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(cn.getMsg());
    }
}
