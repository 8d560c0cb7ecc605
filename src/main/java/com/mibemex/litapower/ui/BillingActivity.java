/*
 * Shows billing records as a paged list with pull-to-refresh and load-more. Refresh resets to page
 * one and load-more moves on one page. Each then calls loadData, which posts the page number and
 * page size as JSON under request code 10170. onSucceed replaces the list for page one and appends
 * for later pages. It also recomputes the page count and inflates an empty-state stub when the
 * adapter holds nothing.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.BillingRecordsBean;
import com.mibemex.litapower.databinding.ActivityBillingBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.BillingAdapter;

import java.util.HashMap;

import org.json.JSONObject;

public class BillingActivity extends BaseActivity  implements OnRefreshListener, OnLoadMoreListener, NetWorkListener{
    /**
     * Total page count from the last reply. onLoadMore compares pageNumber with it to decide
     * whether another page exists. It stays zero until the first reply arrives.
     */
    public int pages;
    private BillingRecordsBean billingRecordsBean;
    private BillingAdapter billingAdapter;
    private ActivityBillingBinding binding;
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        //管理Activity
        ManageActivity.putActivity(getClass().getSimpleName(),this);
        binding = ActivityBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.title_billing);
        // 点击标题栏关闭页面的的事件
        binding.inTitle.titleLeftBtn.setOnClickListener(v -> finish());
        binding.refreshLayoutlive.setOnRefreshListener(this);
        binding.refreshLayoutlive.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which requests the first page, so the list starts loading
        // without a pull.
        binding.refreshLayoutlive.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcyData.setLayoutManager(linearLayoutManager);
        billingAdapter = new BillingAdapter();
        binding.rcyData.setAdapter(billingAdapter);

    }

    private void loadData(){
        HashMap<String,Object> param = new HashMap<>();
        param.put("page_no",pageNumber);
        param.put("page_size",page_size);
        // 10170 is the request code that onSucceed matches to recognise this reply.
        okHttpModel.postJson(ApiUrl.paymentLog_Api, param,10170,this);
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSucceed(JSONObject response, int code, CommonalityModel commonalityModel) {
        JSONObject data = response.optJSONObject("data");
        // Replies carrying any other code are ignored.
        if (code==10170){
            billingRecordsBean = GsonUtils.parseJObject(data.toString(),BillingRecordsBean.class);
            if (billingRecordsBean!=null){
                // pages is total divided by page_size, rounded up. For example, total 45 with
                // page_size 10 gives 5. Load-more stops once pageNumber reaches this value.
                pages = (billingRecordsBean.getTotal() + page_size - 1) / page_size;
                // Pages after the first are appended to the adapter's existing items, while page
                // one replaces them, so a refresh drops the pages loaded earlier.
                if (pageNumber>1){
                    for (int i = 0; i < billingRecordsBean.getList().size(); i++) {
                        billingAdapter.getData().add(billingRecordsBean.getList().get(i));
                    }
                    billingAdapter.notifyDataSetChanged();
                }else {
                    billingAdapter.setList(billingRecordsBean.getList());
                }
                // a ViewStub can only be inflated once
                if (billingAdapter.getData().size()==0 && binding.viewStub.getParent()!=null){
                    binding.viewStub.inflate();
                }
            }
        }

    }

    @Override
    public void onFail(JSONObject response, int code, CommonalityModel commonalityModel) {
        JSONObject data = response.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout!=null){
            // With pages at 3 and pageNumber at 3, the footer shows no more data and no request is
            // made. At pageNumber 2 it moves to 3 and loads.
            if (pageNumber>=pages){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                pageNumber++;
                loadData();
                refreshLayout.finishLoadMore();
            }

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout!=null){
            // Resetting to page one makes onSucceed replace rather than append.
            // setNoMoreData(false) turns load-more back on after an earlier end of data.
            pageNumber=1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        }
    }
}
