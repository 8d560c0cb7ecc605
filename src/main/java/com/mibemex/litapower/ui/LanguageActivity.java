/*
 * Lists the app's selectable languages and switches the app locale after the user confirms.
 * initView loads the list from LanguageUtils, marks the entry whose code matches the cached
 * "langCode" as chosen, and hands the list to LanguageAdapter. Tapping a row opens a confirm
 * dialog, and its confirm path calls choose. choose moves the chosen flag to the tapped row,
 * caches that row's code, applies its locale together with MainActivity.class, and closes this
 * screen.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.LanguageBean;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.LanguageUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivityLanguareBinding;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.adapter.LanguageAdapter;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class LanguageActivity extends BaseActivity {
    private ActivityLanguareBinding binding;
    private LanguageAdapter languageAdapter;
    /**
     * Static, so one reference is shared by every instance of this activity and is replaced on
     * each initView.
     */
    private static List<LanguageBean> dataList;
    @Override
    public void FinishDesTroy() {

    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        binding = ActivityLanguareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.language);
        binding.inTitle.titleLeftBtn.setOnClickListener(view -> finish());

        languageAdapter = new LanguageAdapter(1);

        LinearLayoutManager layoutManagerOne = new LinearLayoutManager(getContext());
        layoutManagerOne.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcyData.setLayoutManager(layoutManagerOne);
        binding.rcyData.setAdapter(languageAdapter);
        dataList = LanguageUtils.getDataList();
        LogcatUtils.e(" LanguageActivity getSystemLanguage "+LanguageUtils.getSystemLanguage().getLanguage());
        if (dataList!=null){
            // Every entry whose code equals the cached value is marked chosen and the rest are
            // cleared. When nothing matches, no entry is marked.
            for (int i=0;i<dataList.size();i++){
                // 根据上次选择的语言进行赋值
                LogcatUtils.e(" LanguageActivity Cache "+CacheUtils.getString("langCode")+" getLanguageCode "+dataList.get(i).getLanguageCode());
                if(CacheUtils.getString("langCode").equals(dataList.get(i).getLanguageCode())){// 用户有选择语言 根据语言选择相应的数据进行显示
                    dataList.get(i).setChoose(true);
                }else {
                    dataList.get(i).setChoose(false);
                }
            }
        }

        languageAdapter.setList(dataList);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // The dialog has an empty title. Cancel does nothing, so the list only changes on
                // confirm.
                PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "", getResources().getString(R.string.language_change),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.sure),new PubDiaUtils.PublicDiaologCallback() {

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                            // position is captured from the click, so choose acts on the row that
                            // was tapped when the dialog opened.
                            choose(position);
                            }
                        });

            }
        });
    }

    private void choose(int position){
            //选中position 对应的 locale 显示 其余的 不显示
            if (languageAdapter!=null){
                if (languageAdapter.getData()!=null){
                    // Walks the adapter's current data rather than dataList, so it reflects
                    // whatever list the adapter holds at confirm time.
                    for (int i=0;i<languageAdapter.getData().size();i++){
                        LanguageBean languageBean = languageAdapter.getData().get(i);
                        if (i==position){
                            languageBean.setChoose(true);
                            // Caching the code here means initView marks this row next time. It
                            // also means LauncherActivity finds langCode set and no longer writes
                            // its default.
                            CacheUtils.setString("langCode", languageAdapter.getData().get(i).getLanguageCode());
                        }else {
                            languageBean.setChoose(false);
                        }
                    }
                    languageAdapter.notifyDataSetChanged();
                    LogcatUtils.e("LanguageActivity getLanguage "+languageAdapter.getData().get(position).getLocale().getLanguage());
                    // Uses the tapped row's own locale, not the cached code string, and passes
                    // MainActivity.class to LanguageUtils with it before this screen finishes.
                    LanguageUtils.applyLanguage(languageAdapter.getData().get(position).getLocale(),getActivity(),MainActivity.class);
                    finish();
                }

            }
    }
}
