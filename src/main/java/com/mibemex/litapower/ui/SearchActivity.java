/*
 * Searches nearby sellers by keyword around the current location and keeps a short history of
 * matched sellers in the cache under "searchBean". initView loads that history into the list, and
 * emptying the search box shows it again. A keyboard search calls loadData, and its reply (request
 * code 10300) replaces the list with the results and adds matching sellers to the front of the
 * history before saving it. Tapping a row opens the seller detail by id, the cancel button clears
 * the history, and the find-me row posts event 10050 and goes back.
 */
package com.mibemex.litapower.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.ws.universal.tools.utils.cache.CacheCacheUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.NearbyNearbyMerchantBean;
import com.mibemex.litapower.bean.SellerInfoBean;
import com.mibemex.litapower.databinding.ActivitySearchBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 本地搜索
 */
public class SearchActivity extends BaseActivity implements NetWorkListener {

    /**
     * Trimmed text of the last submitted search, also used in onSucceed to decide which results
     * enter the history.
     */
    public String searchKey = "";//搜索词
    private int pageNumber = 1;
    private int pages;
    private ActivitySearchBinding binding;
    private SearchAdapter searchAdapter;
    /**
     * Search history; after initView it is non-null and its list is non-null.
     */
    private NearbyNearbyMerchantBean cacheListBeans;
    private List<SellerInfoBean> cacheBeans;

    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle saveInstanceState) {
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.search_nearby);
        binding.inTitle.titleLeftBtn.setOnClickListener(v -> onBackClicked());
        searchAdapter = new SearchAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcyData.setLayoutManager(linearLayoutManager);
        binding.rcyData.setAdapter(searchAdapter);
        binding.rlFindMe.setOnClickListener(v -> onFindMeClicked());
        LogcatUtils.e(" searchBean " + CacheCacheUtils.getString("searchBean"));
        // A missing or unreadable cache entry is replaced below by an empty history.
        cacheListBeans = GsonUtils.parseJObject(CacheCacheUtils.getString("searchBean"), NearbyNearbyMerchantBean.class);
        if (cacheListBeans == null) {
            cacheListBeans = new NearbyNearbyMerchantBean();
        }
        if (cacheListBeans.getList() == null) {
            cacheListBeans.setList(new ArrayList<>());
        }
        // Only the last entry is dropped when more than 10 are stored, so 12 cached entries become
        // 11.
        if (cacheListBeans.getList().size() > 10) {
            cacheListBeans.getList().remove(cacheListBeans.getList().size() - 1);
        }
        searchAdapter.setList(cacheListBeans.getList());
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed; other actions return
                // false and take their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = binding.editText.getText().toString().trim();
                    hideSoftInput(binding.editText);
                    showProgressDialog(false);
                    // loadData sends a request only when a location is known.
                    loadData();
                    return true;
                }
                return false;
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied search box clears the results and shows the history again.
                if (s.length() == 0) {
                    searchKey = "";
                    if (searchAdapter != null) {
                        searchAdapter.getData().clear();
                        searchAdapter.notifyDataSetChanged();
                    }
                    LogcatUtils.e(" " + cacheListBeans.getList().toString());
                    searchAdapter.setList(cacheListBeans.getList());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnCancel.setOnClickListener(v -> clearSearchCache());
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from whatever the adapter holds at that row, history or results.
                bundle.putString("id", searchAdapter.getData().get(position).getId());
                pageJump(NearbySellerInfoActivity.class, bundle);
            }
        });
    }

    /**
     * 点击查找回到地图
     */
    public void onFindMeClicked() {
        // Event 10050 is posted before going back, for the map screen to react to.
        EventBusUtil.postEvent(new BaseBusData(10050));
        onBackPressed();
    }

    /**
     * 清除搜索历史记录
     */
    private void clearSearchCache() {
        if (searchAdapter != null) {
            searchAdapter.getData().clear();
            searchAdapter.notifyDataSetChanged();
        }
        // Overwrites the stored history in the cache.
        CacheCacheUtils.put("searchBean", "");
        // Re-reading the cache and the checks below leave cacheListBeans non-null with a non-null
        // list.
        cacheListBeans = GsonUtils.parseJObject(CacheCacheUtils.getString("searchBean"), NearbyNearbyMerchantBean.class);
        if (cacheListBeans == null) {
            cacheListBeans = new NearbyNearbyMerchantBean();
        }
        if (cacheListBeans.getList() == null) {
            cacheListBeans.setList(new ArrayList<>());
        }
    }

    /**
     * 点击返回
     */
    public void onBackClicked() {
        onBackPressed();
    }


    private void loadData() {
        if (getLocation() != null) {
            // page_no is always 1 and page_size 20, so only the first page of results is
            // requested.
            HashMap<String, Object> data = new HashMap<>();
            data.put("longitude", getLocation().getLongitude());
            data.put("latitude", getLocation().getLatitude());
            data.put("isList", "true");
            data.put("page_no", 1);
            data.put("page_size", "20");
            data.put("keyword", searchKey);
            okHttpModel.postJson(ApiUrl.sellerList_Api, data, 10300,
                    SearchActivity.this);
        }
    }

    @Override
    public void onSucceed(JSONObject data, int requestCode, CommonalityModel commonalityModel) {
        this.stopProgressDialog();
        JSONObject dataJSON = data.optJSONObject("data");
        switch (requestCode) {
            case 10300://附近商家列表
                NearbyNearbyMerchantBean nearbyNearbyMerchantBean = GsonUtils.parseJObject(dataJSON.toString(), NearbyNearbyMerchantBean.class);
                if (nearbyNearbyMerchantBean != null) {
                    if (searchAdapter != null) {
                        searchAdapter.getData().clear();
                        searchAdapter.notifyDataSetChanged();
                    }
                    // Trims the history before adding, dropping at most one entry.
                    if (cacheListBeans.getList().size() > 10) {
                        cacheListBeans.getList().remove(cacheListBeans.getList().size() - 1);
                    }
                    // With existing history, each result whose name contains searchKey goes to the
                    // front, duplicates are removed and the history is saved. With history [A],
                    // results [B "cafe x", C "bar"] and key "cafe", the history becomes [B, A].
                    // With empty history only the first result is added, whatever its name.
                    if (nearbyNearbyMerchantBean.getList().size() > 0) {
                        if (cacheListBeans.getList().size() > 0) {
                            for (int i = 0; i < nearbyNearbyMerchantBean.getList().size(); i++) {
                                LogcatUtils.e(" indexOf " + nearbyNearbyMerchantBean.getList().get(i).getName().indexOf(searchKey));
                                if (nearbyNearbyMerchantBean.getList().get(i).getName().indexOf(searchKey) > -1) {
                                    cacheListBeans.getList().add(0, new SellerInfoBean(nearbyNearbyMerchantBean.getList().get(i).getId(), nearbyNearbyMerchantBean.getList().get(i).getName(), nearbyNearbyMerchantBean.getList().get(i).getAddress(), nearbyNearbyMerchantBean.getList().get(i).getLongitude(), nearbyNearbyMerchantBean.getList().get(i).getLatitude()));
                                    cacheListBeans.removeDuplicate();
                                    CacheCacheUtils.put("searchBean", GsonUtils.toJsonObjectSerializeNulls(cacheListBeans));
                                }
                            }
                        } else {
                            cacheListBeans.getList().add(new SellerInfoBean(nearbyNearbyMerchantBean.getList().get(0).getId(), nearbyNearbyMerchantBean.getList().get(0).getName(), nearbyNearbyMerchantBean.getList().get(0).getAddress(), nearbyNearbyMerchantBean.getList().get(0).getLongitude(), nearbyNearbyMerchantBean.getList().get(0).getLatitude()));
                            CacheCacheUtils.put("searchBean", GsonUtils.toJsonObjectSerializeNulls(cacheListBeans));
                        }
                    }
                    // The list then shows the search results, not the history.
                    searchAdapter.setList(nearbyNearbyMerchantBean.getList());
                }
                break;
        }

    }

    @Override
    public void onFail(JSONObject data, int requestCode, CommonalityModel commonalityModel) {
        // Any failure closes the dialog and shows the server message.
        data.optJSONObject("data");
        this.stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }

    @Override
    public void onError(Exception e) {
        // A request that threw shows the exception message and closes the dialog.
        this.stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }
}
