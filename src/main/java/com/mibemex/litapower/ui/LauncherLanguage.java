/*
 * Each button handler restyles all three buttons so that only the tapped one has the highlighted
 * background and white text. locale starts as English, so tapping Next with no choice applies
 * English. Next then marks first install in the cache, opens MainActivity and finishes.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.LanguageUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivityLauncherlanguageBinding;

import java.util.Locale;

/**
 * Language picker with English, Chinese and a third button. Taps restyle the buttons and set the
 * locale field; Next applies that locale and opens MainActivity.
 */
public class LauncherLanguage  extends BaseActivity {
    private ActivityLauncherlanguageBinding binding;
    /**
     * The Next handler reads this field at tap time, so the last handler that assigned it wins.
     */
    private Locale locale = Locale.ENGLISH;

    @Override
    public void FinishDesTroy() {

    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        binding=ActivityLauncherlanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // The title back button is hidden, leaving Next as the way forward on this screen.
        binding.inTitle.titleLeftBtn.setVisibility(View.GONE);
        binding.inTitle.titleTextTv.setText(getString(R.string.choose_your_language));

        binding.btnNext.setOnClickListener(view -> {
            // setLanguage runs before startMain, so the locale is in place when MainActivity is
            // opened.
            LanguageUtils.setLanguage(locale, this);
            startMain();
            // startMain uses pageJump, so this finish call is what closes the picker.
            finish();
        });

        binding.btnEn.setOnClickListener(view -> {
                binding.btnEn.setBackground(getDrawable(R.drawable.bg_main_color_8));
                binding.btnEn.setTextColor(getColor(R.color.white));

                binding.btnCn.setBackground(null);
                binding.btnCn.setTextColor(getColor(R.color.text_minor_color));

                binding.btnTh.setBackground(null);
                binding.btnTh.setTextColor(getColor(R.color.text_minor_color));

                locale = Locale.ENGLISH;

        });

        binding.btnCn.setOnClickListener(view -> {
            binding.btnEn.setBackground(null);
            binding.btnEn.setTextColor(getColor(R.color.text_minor_color));

            binding.btnCn.setBackground(getDrawable(R.drawable.bg_main_color_8));
            binding.btnCn.setTextColor(getColor(R.color.white));

            binding.btnTh.setBackground(null);
            binding.btnTh.setTextColor(getColor(R.color.text_minor_color));

            locale = Locale.SIMPLIFIED_CHINESE;

        });

        binding.btnTh.setOnClickListener(view -> {
            binding.btnEn.setBackground(null);
            binding.btnEn.setTextColor(getColor(R.color.text_minor_color));

            binding.btnCn.setBackground(null);
            binding.btnCn.setTextColor(getColor(R.color.text_minor_color));

            binding.btnTh.setBackground(getDrawable(R.drawable.bg_main_color_8));
            binding.btnTh.setTextColor(getColor(R.color.white));
        });

    }
    private void startMain(){
        // Sets the same isFristInstall flag that LauncherActivity sets, so both paths leave it
        // true before MainActivity opens.
        CacheUtils.setBoolean("isFristInstall",true);
        pageJump(MainActivity.class);
    }
}
