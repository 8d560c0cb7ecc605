/*
 * Shows a popup that lists the app's languages in a vertical RecyclerView and lets the user switch
 * language. Tapping a row opens a confirm dialog through the shared PubDiaUtils instance. Only on
 * confirm is the popup dismissed and choose run. choose flags the tapped row, stores its language
 * code under "langCode" in CacheUtils and hands its Locale to LanguageUtils.applyLanguage with
 * MainActivity as the target.
 */
package com.mibemex.litapower.pop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.universal.tools.base.LanguageBean;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.LanguageUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.MainActivity;
import com.mibemex.litapower.ui.adapter.LanguageAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class LanguagePop extends BasePopupWindow {


    /**
     * Static, so every instance shares it; each new popup replaces it with a fresh
     * LanguageUtils.getDataList() result before handing it to the adapter.
     */
    private static List<LanguageBean> dataList;
    private RecyclerView rcyLanguageData;
    private LanguageAdapter languageAdapter;
    private Activity activity;

    public LanguagePop(Activity context) {
        super(context);

        setContentView(R.layout.pop_langguage);

        activity = context;
        languageAdapter = new LanguageAdapter(2);
        rcyLanguageData = findViewById(R.id.rcyLanguageData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyLanguageData.setLayoutManager(linearLayoutManager);
        rcyLanguageData.setAdapter(languageAdapter);

        dataList = LanguageUtils.getDataList();
        languageAdapter.setList(dataList);

        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The title is empty and the left button is cancel, whose callback does nothing
                // beyond the dialog closing itself. The tapped position is captured so the confirm
                // path knows which row to apply.
                PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "", getContext().getResources().getString(R.string.language_change), getContext().getResources().getString(R.string.cancel), getContext().getResources().getString(R.string.sure), new PubDiaUtils.PublicDiaologCallback() {
                    @Override
                    public void onConfirm() {
                        // The popup is closed first, so it is already gone when the new language
                        // is applied.
                        dismiss();
                        choose(context, position);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    /**
     * Walks the adapter's current data so that exactly one row ends up flagged. With three rows
     * and position 1, rows 0 and 2 become unchosen, row 1 becomes chosen, and row 1's code is
     * cached. position must lie inside the data, or the get(position) calls below throw.
     */
    private void choose(Activity context, int position) {
        for (int i = 0; i < languageAdapter.getData().size(); i++) {
            LanguageBean languageBean = languageAdapter.getData().get(i);
            if (i == position) {
                languageBean.setChoose(true);
                CacheUtils.setString("langCode", languageAdapter.getData().get(i).getLanguageCode());
            } else {
                languageBean.setChoose(false);
            }
        }
        // Redraws every row so the old selection mark clears.
        languageAdapter.notifyDataSetChanged();
        LogcatUtils.e("LanguageActivity getLanguage " + languageAdapter.getData().get(position).getLocale().getLanguage());
        LanguageUtils.applyLanguage(languageAdapter.getData().get(position).getLocale(), context, MainActivity.class);
    }

}
