/*
 * Shows the user's orders in a paged list, backed by request 10200. Pull-to-refresh and event
 * 10017 reset to page 1 and load it. Load-more asks for the next page until the page count
 * computed from the last reply is reached. onSucceed replaces the list for page 1 and appends to
 * it for later pages, and tapping an order opens MyOrderInfoActivity with that order's status and
 * order number.
 */
package com.mibemex.litapower.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.OrderListBean;
import com.mibemex.litapower.databinding.ActivityMyorderBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.OrderAdapter;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 我的订单
 * */
public class MyOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, NetWorkListener
{
private ActivityMyorderBinding binding;
private OrderAdapter orderAdapter;
private OrderListBean orderListBean;
/**
 * Created once and reused for every tap; its keys are overwritten each time.
 */
private Bundle bundle;
/**
 * Total page count from the last reply, used to stop load-more.
 */
private int pages;
    @Override
    public void FinishDesTroy()
    {
        // Matches the registration in initCreate, which event 10017 depends on.
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(),this);
        binding = ActivityMyorderBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    public void initView()
    {
        binding.inTitle.titleTextTv.setText(R.string.my_order);
        binding.inTitle.titleLeftBtn.setOnClickListener(view -> finishPage(view));

        binding.refreshLayoutlive.setOnRefreshListener(this);
        binding.refreshLayoutlive.setOnLoadMoreListener(this);
        // Triggers the first page load through onRefresh.
        binding.refreshLayoutlive.autoRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcyData.setLayoutManager(linearLayoutManager);

        orderAdapter = new OrderAdapter();
        binding.rcyData.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                if (bundle == null)
                    bundle = new Bundle();
                // Passes the tapped order's status and order_no to the detail screen.
                bundle.putInt("status",orderAdapter.getData().get(position).getStatus());
                bundle.putString("order_no",orderAdapter.getData().get(position).getOrder_no());
                pageJump(MyOrderInfoActivity.class,bundle);
            }
        });
    }

    private void finishPage(View view) {
        finish();
    }

    private void loadData()
    {
        HashMap<String,Object> mapRules = new HashMap<>();
        // pageNumber and page_size select the slice; the reply comes back in onSucceed under
        // request code 10200.
        mapRules.put("page_no",pageNumber);
        mapRules.put("page_size",page_size);
        okHttpModel.postJson(ApiUrl.orderList_Api,mapRules,10200,this);
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onFail(JSONObject retObj, int requestCode, CommonalityModel commonalityModel)
    {
        JSONObject data = retObj.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }

    @Override
    public void onSucceed(JSONObject retObj, int requestCode, CommonalityModel commonalityModel)
    {
        // The progress dialog is closed for every successful reply.
        stopProgressDialog();
        JSONObject data = retObj.optJSONObject("data");
        switch (requestCode)
        {
            case 10200://订单列表
                orderListBean = GsonUtils.parseJObject(data.toString(),OrderListBean.class);
                if (orderListBean != null)
                {
                    // Ceiling division: a total of 25 with page_size 10 gives (25 + 9) / 10 = 3,
                    // and a total of 0 gives 0.
                    pages = (orderListBean.getTotal() + page_size - 1) / page_size;
                    // Later pages are appended, while page 1 replaces the list, so a refresh drops
                    // orders that are no longer returned.
                    if (pageNumber > 1)
                    {
                        for (int i=0;i<orderListBean.getList().size();i++)
                            orderAdapter.getData().add(orderListBean.getList().get(i));
                        orderAdapter.notifyDataSetChanged();
                    }else
                        orderAdapter.setList(orderListBean.getList());

                    // The empty view shows only while the list is empty.
                    if (orderAdapter.getData().size() == 0)
                        binding.inNoData.llNoData.setVisibility(View.VISIBLE);
                    else
                        binding.inNoData.llNoData.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        if (refreshLayout != null)
        {
            // With pages at 3, load-more stops once pageNumber is 3. Before the first reply sets
            // pages, it is 0, so load-more reports no more data.
            if (pageNumber >= pages) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                pageNumber++;
                loadData();
                // The indicator closes right after the request is sent, before the reply arrives.
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        if (refreshLayout != null)
        {
            pageNumber = 1;
            loadData();
            refreshLayout.finishRefresh();
            // Re-enables load-more after an earlier no-more-data state.
            refreshLayout.setNoMoreData(false);
        }
    }


    /**
     * Event 10017 reloads from page 1, which replaces what is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData msg) {
        switch (msg.action) {
            case 10017:
                pageNumber = 1;
                loadData();
                break;
        }
    }
}
