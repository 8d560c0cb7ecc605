/*
 * Lists nearby merchants page by page and can filter them by a search keyword. loadData posts the
 * location when known plus paging, and uses action 10300 for the plain list or 10301 when
 * searchKey is set; onSucceed appends or replaces adapter rows for either code. The plain-list
 * response is kept so that clearing the search text restores it without a request. Tapping a row
 * opens NearbySellerInfoActivity with that merchant's id.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.permission.SettingService;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.NearbyNearbyMerchantBean;
import com.mibemex.litapower.bean.SellerInfoBean;
import com.mibemex.litapower.databinding.ActivitySellerlistBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.NearbyMerchantAdapter;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 附近列表
 */
public class NearbySellerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, NetWorkListener {
    private ActivitySellerlistBinding binding;
    private NearbyMerchantAdapter nearbyMerchantAdapter;
    /**
     * nearbyNearbyMerchantBean holds only the latest plain-list response. Restoring it after a
     * search shows that last fetched page, not every page appended so far.
     */
    private NearbyNearbyMerchantBean nearbyNearbyMerchantBean,searchBean;
    /**
     * Shared by both modes: whichever response arrived last sets the page limit that onLoadMore
     * checks.
     */
    private int pages;
    private SettingService mSettingService;
    private SearchView.SearchAutoComplete mSearchAutoComplete;
    private String searchKey;

    @Override
    public void initCreate(@Nullable Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(),this);
        binding =  ActivitySellerlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.search_nearby);
        binding.inTitle.titleLeftBtn.setOnClickListener(view -> onBackClick(view));
        binding.refreshLayoutlive.setOnRefreshListener(this);
        binding.refreshLayoutlive.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh; searchKey is still null, so the first request is the plain
        // 10300 list.
        binding.refreshLayoutlive.autoRefresh();
        nearbyMerchantAdapter = new NearbyMerchantAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcyData.setLayoutManager(linearLayoutManager);
        binding.rcyData.setAdapter(nearbyMerchantAdapter);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit sends nothing; returning false leaves SearchView's own submit
                // handling in place.
                if(TextUtils.isEmpty(query)){
                    return false;
                }
                searchKey = query.trim();
                // Resetting to page 1 makes the 10301 response replace the current rows instead of
                // appending.
                pageNumber = 1;
                loadData();
                binding.searchView.clearFocus();
                return false;
            }
    
            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text restores the cached nearby list without a request and drops
                // searchKey, so a later refresh or load-more asks for the plain nearby list.
                if (newText.trim().equals("")) {
                    searchKey = "";
                    if (nearbyNearbyMerchantBean != null)
                        nearbyMerchantAdapter.setList(nearbyNearbyMerchantBean.getList());
                }
                return false;
            }
        });

        nearbyMerchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The merchant id is passed under the key "id" to the detail screen.
            bundle.putString("id", nearbyMerchantAdapter.getData().get(position).getId());
            pageJump(NearbySellerInfoActivity.class, bundle);
        });
    }

    public void onBackClick(View view) {
        finish();
    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        // Coordinates are sent only when getLocation returns a location; otherwise the request
        // goes out without them.
        if (getLocation() != null) {
            params.put("longitude", getLocation().getLongitude());
            params.put("latitude", getLocation().getLatitude());

        }
        params.put("isList", "10");
        params.put("page_no", pageNumber);
        params.put("page_size", page_size);
        // This put replaces the "10" stored under the same key above, so the request sends "true".
        params.put("isList", "true");
        // A null or empty searchKey selects the plain list. The action code tells onSucceed which
        // bean to fill.
        if (!StringUtils.isEmpty(searchKey)) {
            params.put("keyword", searchKey);
            okHttpModel.postJson(ApiUrl.sellerList_Api, params, 10301, this);
        } else {
            okHttpModel.postJson(ApiUrl.sellerList_Api, params, 10300, this);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber = 1;
            loadData();
            // The indicator finishes right away rather than when the response arrives;
            // setNoMoreData(false) re-allows load more.
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        if (refreshLayout != null) {
            // For example, a total of 45 with page_size 10 gives pages = 5, so load more stops at
            // page 5.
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
    public void onSucceed(JSONObject result, int action, CommonalityModel msg) {
        JSONObject jsonData = result.optJSONObject("data");
        switch (action) {
            case 10300:
                // 附近列表
                nearbyNearbyMerchantBean = GsonUtils.parseJObject(jsonData.toString(), NearbyNearbyMerchantBean.class);
                // An unparsed response returns early and leaves both the list and pages unchanged.
                if (nearbyNearbyMerchantBean == null) return;
                // This is ceiling division: (45 + 9) / 10 = 5, and a total of 0 gives 0 pages.
                pages = (nearbyNearbyMerchantBean.getTotal() + page_size - 1) / page_size;
                if (pageNumber > 1) {
                    for (int i = 0; i < nearbyNearbyMerchantBean.getList().size(); i++) {
                        nearbyMerchantAdapter.getData().add(nearbyNearbyMerchantBean.getList().get(i));
                    }
                    nearbyMerchantAdapter.notifyDataSetChanged();
                } else {
                    nearbyMerchantAdapter.setList(nearbyNearbyMerchantBean.getList());
                }
                break;
            case 10301:
                // 附近搜索列表
                searchBean = GsonUtils.parseJObject(jsonData.toString(), NearbyNearbyMerchantBean.class);
                if (searchBean == null) return;
                // The search result is stored separately from the plain-list response, so clearing
                // the query can still restore the cached nearby list.
                pages = (searchBean.getTotal() + page_size - 1) / page_size;
                if (pageNumber > 1) {
                    for (int i = 0; i < searchBean.getList().size(); i++) {
                        nearbyMerchantAdapter.getData().add(searchBean.getList().get(i));
                    }
                    nearbyMerchantAdapter.notifyDataSetChanged();
                } else {
                    nearbyMerchantAdapter.setList(searchBean.getList());
                }
                break;
        }
    }

    @Override
    public void onFail(JSONObject result, int action, CommonalityModel msg) {
        JSONObject jsonData = result.optJSONObject("data");
        switch (action) {
            // Every failure code takes the same path: it hides any progress dialog and toasts the
            // server message.
            default:
                stopProgressDialog();
                ToastUtils.showShort(msg.getMsg());
        }
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void FinishDesTroy() {
        // Only the ManageActivity entry is removed, because this screen never registers on
        // EventBus.
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }


}
