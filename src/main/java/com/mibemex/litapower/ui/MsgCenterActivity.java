/*
 * Shows a message list with pull-to-refresh and load-more paging, plus a title button that asks
 * whether to clear all messages. Refresh and load-more both fill the adapter from two blank
 * strings prepared in initView, not from a network reply. The network callbacks only close the
 * progress dialog and show error messages.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivityMsgcenterBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.adapter.MsgCenterAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息中心
 * */
public class MsgCenterActivity extends BaseActivity implements NetWorkListener, OnRefreshListener, OnLoadMoreListener
{
private ActivityMsgcenterBinding binding;
private MsgCenterAdapter msgCenterAdapter;
private List<String> data;
/**
 * The current page: reset to 1 on refresh and raised by load-more.
 */
public int pageNumber = 1;
/**
 * Page count that stops load-more. At its default of 0, the first load-more already reports no
 * more data.
 */
public int pages;

    @Override
    public void FinishDesTroy()
    {
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(),this);
        binding = ActivityMsgcenterBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView()
    {
        binding.inTitle.titleLeftBtn.setOnClickListener(view -> handleBack(view));
        binding.inTitle.titleTextTv.setText(getString(R.string.message_notification));
        binding.inTitle.titleRightBtn.setBackground(this.getDrawable(R.mipmap.icon_msgdelete));
        binding.inTitle.titleRightBtn.setVisibility(View.VISIBLE);
        binding.inTitle.titleRightBtn.setOnClickListener(view -> confirmClearAll(view));

        binding.refreshLayoutlive.setOnRefreshListener(this);
        binding.refreshLayoutlive.setOnLoadMoreListener(this);
        // Starts the first load through onRefresh.
        binding.refreshLayoutlive.autoRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcyData.setLayoutManager(linearLayoutManager);

        msgCenterAdapter = new MsgCenterAdapter();
        binding.rcyData.setAdapter(msgCenterAdapter);

        // These two blank entries form the list that loadData shows.
        data = new ArrayList<>();
        data.add(new String(""));
        data.add(new String(""));
    }

    public void handleBack(View view) {
        onBackPressed();
    }

    private void confirmClearAll(View view)
    {
        // The dialog has no title; the user's choice goes to the callbacks below.
        PubDiaUtils.getInstance().showTwoBtnDialog(this.getContext(), "", "Do you want to clear all messages?","Cancel", "Confirm", new PubDiaUtils.PublicDiaologCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    private void loadData()
    {
        // Replaces the adapter contents, so every page shows the same two entries.
        msgCenterAdapter.setList(data);
    }

    @Override
    public void onError(Exception e) {
        // Closes any progress dialog and shows the exception message.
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
        JSONObject data = retObj.optJSONObject("data");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        if (refreshLayout != null)
        {
            // Stops once the current page reaches pages. Otherwise it loads the next page and
            // closes the load-more indicator right away.
            if (pageNumber >= pages) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                pageNumber++;
                loadData();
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
            // Clears any earlier no-more-data state, so load-more works again after a refresh.
            refreshLayout.setNoMoreData(false);
        }
    }
}
