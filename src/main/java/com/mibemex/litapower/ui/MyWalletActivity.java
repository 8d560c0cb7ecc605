/*
 * Runs the wallet screen, which shows the account balance, the saved cards and a paged billing
 * history. Each loader posts through okHttpModel with its own action code, and onSucceed/onFail
 * switch on that code to update the views. Adding a card is a chain: preAuthorization (10401)
 * returns pay_id and a payment URL, WebDialog shows the page, and on completion the polling task
 * calls verification (10404) until a success cancels it and reloads the card list. An EventBus
 * action 10300 also reloads the cards, with registration in initCreate matched by FinishDesTroy.
 */
package com.mibemex.litapower.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ThreadUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.BankListBean;
import com.mibemex.litapower.bean.BillingRecordsBean;
import com.mibemex.litapower.bean.UserInfoBean;
import com.mibemex.litapower.databinding.ActivityMywalletBinding;
import com.mibemex.litapower.dialog.WebDialog;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.adapter.BillingAdapter;
import com.mibemex.litapower.ui.adapter.MyCardAdapter;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity implements NetWorkListener, OnRefreshListener, OnLoadMoreListener {
	private ActivityMywalletBinding binding;
	private WebDialog webDialog;
	private Intent intent;
	/**
	 * Set from the 10401 response and read by verification on every poll, so polling must start
	 * only after preAuthorization succeeds.
	 */
	private String pay_id;
	/**
	 * Total bill page count from the last 10170 response; it starts at 0, and onLoadMore stops
	 * once pageNumber reaches it.
	 */
	public int pages;
	private BillingRecordsBean billingRecordsBean;
	private BankListBean bankListBean;
	private MyCardAdapter myCardAdapter;
	private BillingAdapter billingAdapter;

	@Override
	public void initCreate(@Nullable Bundle savedInstanceState) {
		// Registration lets onEventMainThread receive bus events; FinishDesTroy unregisters it.
		EventBusUtil.resgisterEventBus(this);
		ManageActivity.putActivity(this.getClass().getSimpleName(),this);
		binding =  ActivityMywalletBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		intent = getIntent();
	}

	@Override
	public void initView() {
		binding.inTitle.titleTextTv.setText(R.string.my_wallet);
		binding.inTitle.titleLeftBtn.setOnClickListener(view -> finish());
		binding.refreshLayoutlive.setOnRefreshListener(this);
		binding.refreshLayoutlive.setOnLoadMoreListener(this);
		// autoRefresh fires onRefresh, which requests bill page 1 while the card list and balance
		// are fetched below.
		binding.refreshLayoutlive.autoRefresh();
		LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(getContext());
		linearLayoutManagers.setOrientation(RecyclerView.VERTICAL);
		binding.rcyData.setLayoutManager(linearLayoutManagers);
		myCardAdapter = new MyCardAdapter();
		binding.rcyData.setAdapter(myCardAdapter);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		linearLayoutManagers.setOrientation(RecyclerView.VERTICAL);
		binding.rcyBillData.setLayoutManager(linearLayoutManager);
		billingAdapter = new BillingAdapter();
		binding.rcyBillData.setAdapter(billingAdapter);
		// One progress dialog covers both requests; the first onSucceed, onFail or onError to
		// arrive stops it.
		showProgressDialog(false);
		loadUserInfo();
		loadBankList();
		binding.tvOne.setOnClickListener(this::showCardTab);
		binding.tvTwo.setOnClickListener(this::showBillTab);
		binding.btnRefund.setChangeAlphaWhenPress(true);
		binding.btnRefund.setOnClickListener(v->onWithdrawClick(v));
		// The position captured at click time indexes the adapter data only when Confirm is
		// pressed, and the card id from that row goes to delBankCard.
		myCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			PubDiaUtils.getInstance()
					.showTwoBtnDialog(getContext(), null, getResources().getString(R.string.bank_hint), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm),
							new PubDiaUtils.PublicDiaologCallback() {
								@Override
								public void onCancel() {
								}

								@Override
								public void onConfirm() {
									showProgressDialog(false);
									delBankCard(myCardAdapter.getData().get(position).id);
								}
							});
		});

		binding.rlAddCard.setOnClickListener(this::onAddCardClick);
	}

	/**
	 * After the confirm dialog, balanceRefund posts 10608, and its success toasts the server
	 * message and reloads the balance.
	 */
	public void onWithdrawClick(View v) {
		PubDiaUtils.getInstance()
				.showTwoBtnDialog(getContext(), null, getResources().getString(R.string.withdraw_hint), getResources().getString(R.string.cancel), getResources().getString(R.string.yes),
						new PubDiaUtils.PublicDiaologCallback() {
							@Override
							public void onCancel() {
							}

							@Override
							public void onConfirm() {
								balanceRefund();
							}
						});
	}

	public void onAddCardClick(View v) {
		// The dialog shown here stays up until the 10401 response, when showAutoDialog stops it.
		showProgressDialog(false);
		preAuthorization();
	}

	/**
	 *@Description 银行卡列表
	 */
	private void loadBankList() {
		HashMap<String, String> maps = new HashMap<>();
		// The 10803 success case parses the whole result, not its data object, into BankListBean.
		okHttpModel.post(ApiUrl.paymentList_Api, maps, 10803, this);
	}

	/**
	 *@Description 账单列表
	 */
	private void loadBillList() {
		HashMap<String, Object> params = new HashMap<>();
		// pageNumber and page_size are inherited; onRefresh sets pageNumber to 1 and onLoadMore
		// increments it before calling here.
		params.put("page_no", pageNumber);
		params.put("page_size", page_size);
		okHttpModel.postJson(ApiUrl.paymentLog_Api, params, 10170, this);
	}

	/**
	 *@Description 账户信息
	 */
	private void loadUserInfo() {
		HashMap<String, String> maps = new HashMap<>();
		okHttpModel.post(ApiUrl.getUserInfo_Api, maps, 10101, this);
	}

	/**
	 *@Description 删除银行卡
	 */
	private void delBankCard(String id) {
		HashMap<String, String> maps = new HashMap<>();
		maps.put("id",id);
		// Success (10804) toasts and reloads the card list, so the deleted card disappears.
		okHttpModel.postJson(ApiUrl.delPayment_Api, maps, 10804, this);
	}

	// 退款申请接口
	private void balanceRefund() {
		HashMap<String, String> maps = new HashMap<>();
		okHttpModel.post(ApiUrl.refund_Api, maps, 10608, this);
	}

	// 撤销退款申请
	private void balanceRefundCancel(String id) {
		HashMap<String, String> maps = new HashMap<>();
		maps.put("id",id);
		okHttpModel.postJson(ApiUrl.cancelRefund_Api, maps, 10609, this);
	}

	private void preAuthorization() {
		HashMap<String, String> params = new HashMap<>();
		params.put("pay_type", "card");
		// The 10401 response carries pay_id and payment_url, which start the web authorization
		// step.
		okHttpModel.post(ApiUrl.stripeFreeze_Api, params, 10401, this);
	}

	/**
	 * Polling task. doInBackground does nothing; each run calls verification() on success. The
	 * task keeps running until a 10404 success or onDestroy cancels it.
	 */
	private ThreadUtils.Task task = new ThreadUtils.Task<Object>() {

		@Override
		public Object doInBackground() {
			return null;
		}

		@Override
		public void onSuccess(Object result) {
			verification();
		}

		@Override
		public void onCancel() {
		}

		@Override
		public void onFail(Throwable t) {
		}
	};

	private void showAutoDialog(String loadH5Url) {
			// The progress dialog is hidden before the web page opens so the page can be used.
			stopProgressDialog();
				webDialog = new WebDialog.Builder(getActivity()).setWebUrl(loadH5Url).setEventListener(new WebDialog.IEventListener() {
					@Override
					public void onCancelCallback() {
					}
					
					@Override
					public void onCompleteCallback() {
						LogcatUtils.e("接收网页充值成功");
						showProgressDialog(false);
						// Polling only starts when the payment URL contains "redirect_status". It
						// then re-checks the authorization every 3 seconds; otherwise the dialog
						// closes again.
						if (loadH5Url.indexOf("redirect_status") > -1) {
							showProgressDialog(false);
							ThreadUtils.executeBySingleAtFixRate(task, 3L, TimeUnit.SECONDS);
						} else {
							stopProgressDialog();
						}
					}
				}).showDialog();
	}

	/**
	 * Each poll sends the saved pay_id; a 10404 failure is ignored in onFail, so the schedule
	 * keeps running, and a 10404 success cancels it in onSucceed.
	 */
	private void verification() {
		HashMap<String, String> params = new HashMap<>();
		params.put("pay_id", pay_id);
		params.put("type", "2");
		okHttpModel.post(ApiUrl.validationFreeze_Api, params, 10404, this);
	}

	/**
	 * Each tab switch swaps the background and text colors, shows one layout and hides the other,
	 * and reloads that tab's data.
	 */
	private void showCardTab(View view) {
		binding.llContent.setBackground(getDrawable(R.mipmap.icon_wallet_two));
		binding.tvOne.setTextColor(getColor(R.color.text_main_color));
		binding.tvTwo.setTextColor(getColor(R.color.white));
		binding.rlCardLayout.setVisibility(View.VISIBLE);
		binding.rlBillLayout.setVisibility(View.GONE);
		showProgressDialog(false);
		loadBankList();
	}

	private void showBillTab(View view) {
		binding.llContent.setBackground(getDrawable(R.mipmap.icon_wallet_one));
		binding.tvOne.setTextColor(getColor(R.color.white));
		binding.tvTwo.setTextColor(getColor(R.color.text_main_color));
		binding.rlCardLayout.setVisibility(View.GONE);
		binding.rlBillLayout.setVisibility(View.VISIBLE);
		showProgressDialog(false);
		loadBillList();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseBusData event) {
		// Only action 10300 is handled; any other bus action is ignored.
		switch (event.action) {
			case 10300:
				loadBankList();
				break;
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		if (refreshLayout != null) {
			// Restarting at page 1 makes the 10170 response replace the list instead of appending.
			pageNumber = 1;
			loadBillList();
			// The refresh indicator is finished at once, not when the response arrives;
			// setNoMoreData(false) re-enables load more after an earlier end.
			refreshLayout.finishRefresh();
			refreshLayout.setNoMoreData(false);
		}
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		if (refreshLayout != null) {
			// With pages = 3, load more works at pages 1 and 2, and at page 3 it shows no more
			// data. Before any bill response, pages is 0, so load more ends at once.
			if (pageNumber >= pages) {
				refreshLayout.finishLoadMoreWithNoMoreData();
			} else {
				pageNumber++;
				loadBillList();
				refreshLayout.finishLoadMore();
			}
		}
	}

	@Override
	public void onSucceed(JSONObject result, int action, CommonalityModel msg) {
		// Every success hides the progress dialog first; 10404 shows it again before reloading
		// cards.
		stopProgressDialog();
		JSONObject jsonData = result.optJSONObject("data");
		switch (action) {
			case 10101:
				UserInfoBean userInfoBean = GsonUtils.parseJObject(jsonData.toString(), UserInfoBean.class);
				binding.tvBalance.setText(StringUtils.getString(getString(R.string.money),userInfoBean.getBalance()));
				break;
			case 10170: // 账单列表
				billingRecordsBean = GsonUtils.parseJObject(jsonData.toString(), BillingRecordsBean.class);
				if (billingRecordsBean != null) {
					// This is ceiling division: a total of 21 with page_size 10 gives (21 + 9) /
					// 10 = 3, and a total of 0 gives 0.
					pages = (billingRecordsBean.getTotal() + page_size - 1) / page_size;
					// Later pages append to the adapter's data and notify; page 1 replaces the
					// whole list.
					if (pageNumber > 1) {
						for (int i = 0; i < billingRecordsBean.getList().size(); i++) {
							billingAdapter.getData().add(billingRecordsBean.getList().get(i));
						}
						billingAdapter.notifyDataSetChanged();
					} else {
						billingAdapter.setList(billingRecordsBean.getList());
					}
					// The empty view depends on the accumulated adapter data, not on this page
					// alone.
					if (billingAdapter.getData().size() > 0) {
						binding.inNoData.llNoData.setVisibility(View.GONE);
					} else {
						binding.inNoData.llNoData.setVisibility(View.VISIBLE);
						binding.inNoData.tvNoData.setTextColor(getColor(R.color.text_main_color));
					}
				}
				break;
			case 10401:  // 预授权
				pay_id = jsonData.optString("pay_id"); // 	发起授权返回的支付id
				String payment_url = jsonData.optString("payment_url"); // 	发起授权返回的支付链接
				showAutoDialog(payment_url);
				break;
			case 10404:  // 授信
				// Polling is cancelled before the reload so no further verification requests are
				// scheduled.
				ThreadUtils.cancel(task);
				showProgressDialog(false);
				loadBankList();
				break;
			case 10803: // 银行卡列表
				bankListBean = GsonUtils.parseJObject(result.toString(), BankListBean.class);
				if (bankListBean != null) {
					myCardAdapter.setList(bankListBean.data);
				}
				break;
			case 10608:
				ToastUtils.showShort(msg.getMsg());
				loadUserInfo();
				break;
			case 10804:
				ToastUtils.showShort(msg.getMsg());
				loadBankList();
				break;
		}
	}

	@Override
	public void onFail(JSONObject result, int action, CommonalityModel msg) {
		// 10404 failures are silent and leave the progress dialog up, so a failing poll waits for
		// the next run. Every other failure hides the dialog and toasts the server message.
		JSONObject jsonData = result.optJSONObject("data");
		switch (action) {
			case 10404:
				break;
			default:
				stopProgressDialog();
				ToastUtils.showShort(msg.getMsg());
		}
	}

	@Override
	public void onError(Exception e) {
		stopProgressDialog();
		// Any request exception hides the dialog and toasts the exception message.
		ToastUtils.showShort(e.getMessage());
	}

	@Override
	public void FinishDesTroy() {
		// Removes the screen from ManageActivity and undoes the EventBus registration made in
		// initCreate.
		ManageActivity.removeActivity(this.getClass().getSimpleName());
		EventBusUtil.unResgisterEventBus(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Polling ends with the screen.
		ThreadUtils.cancel(task);
		// A web dialog still showing is cancelled so it does not outlive the screen.
		if (webDialog != null && webDialog.isShowing()) {
			webDialog.cancel();
		}
	}
}
