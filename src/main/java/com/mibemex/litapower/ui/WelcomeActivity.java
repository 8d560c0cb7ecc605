/*
 * Shows a swipeable guide of three inflated pages with a row of indicator dots, then starts
 * MainActivity. onCreate builds the page list, hands that same list to a ViewPagerAdapter and
 * wires the dots. Swipes reach onPageSelected and dot taps reach onClick, and both end in
 * setCurrentDot, which moves the highlight and tracks currentIndex. Only the last page's start
 * button leaves the screen.
 */
package com.mibemex.litapower.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivityWelcomeBinding;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ActivityWelcomeBinding binding;

    /**
     * Page count, dot count and which page carries the start button all derive from this array's
     * length.
     */
    private int[] guidePics = new int[]{
            R.layout.view_guide1,
            R.layout.view_guide2,
            R.layout.view_guide3
    };
    private List views; // 存放Guide1,2,3页面视图
    private View[] dots; // View数组，存放3个视图，滑动时要改变这3个视图，来显示其当前页
    private int currentIndex;
    // 操作ViewPage用到的类
    private ViewPagerAdapter adapter;
    private QMUIRoundButton startBtn;
    private Context     context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.statusBarDarkFont(true);
        systemBar.init();

        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = WelcomeActivity.this;
        inItView();
        // Writes true under the key isFristInstall on each creation, not only the first.
        CacheUtils.setBoolean("isFristInstall", true);
    }


    private void inItView() {
        views = new ArrayList();

        // Pages must exist before the adapter is built, since the adapter keeps this same list.
        initGuidePage();
        setViewPagerAdapter();
        initDots();
    }

    private void initDots() {
        //实例化View数组和引导页点视图(三个点)
        dots = new View[guidePics.length];
        for (int i = 0; i < guidePics.length; i++) {
            // The pointLayout must have at least guidePics.length children, or getChildAt returns
            // null and the next line throws.
            dots[i] = binding.pointLayout.getChildAt(i);
            dots[i].setBackground(getDrawable(R.drawable.bg_welcome_focus));
            dots[i].setOnClickListener(this);
            // This Integer tag is what onClick unboxes to find the page that a tapped dot stands
            // for.
            dots[i].setTag(i);
        }
        currentIndex = 0;
        dots[currentIndex].setBackground(getDrawable(R.drawable.bg_welcome_focused));
    }

    private void initGuidePage() {
        for (int i = 0; i < guidePics.length; i++) {
            View view = LayoutInflater.from(context).inflate(guidePics[i], null);
            if (i == guidePics.length - 1) {
                startBtn = view.findViewById(R.id.GetStarted);
                startBtn.setChangeAlphaWhenPress(true);
                // The String tag "start" lets onClick tell this button apart from the dots, which
                // carry Integer tags.
                startBtn.setTag("start");
                startBtn.setOnClickListener(this);
            }
            views.add(view);
        }
    }

    /**
     * 此方法用来设置当前点,即：亮点
     */
    private void setCurrentDot(int position) {
        // Out-of-range positions and the already highlighted one are ignored; e.g. currentIndex 0
        // and position 2 unhighlights dot 0, highlights dot 2 and stores 2.
        if (position < 0 || position > guidePics.length - 1 || currentIndex == position) {
            return;
        }
        dots[currentIndex].setBackground(getDrawable(R.drawable.bg_welcome_focus));
        dots[position].setBackground(getDrawable(R.drawable.bg_welcome_focused));
        currentIndex = position;
    }

    /**
     * 此方法用来设置当前区域，即：对应点的区域
     */
    private void setCurrentView(int position) {
        if (position < 0 || position > guidePics.length - 1) {
            return;
        }
        binding.viewPage.setCurrentItem(position);
    }

    private void setViewPagerAdapter() {
        adapter = new ViewPagerAdapter(views);
        binding.viewPage.setAdapter(adapter);
        binding.viewPage.setOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {

        // Dots have Integer tags, so equals("start") is false for them and the cast below unboxes
        // their index.
        if (v.getTag().equals("start")) {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            // Finishing after starting MainActivity keeps the guide off the back stack.
            finish();
            return;
        }

        int index = (int) v.getTag();
        // Moving the pager also fires onPageSelected, so the following setCurrentDot sees the same
        // position and returns early.
        setCurrentView(index);
        setCurrentDot(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public class ViewPagerAdapter extends PagerAdapter {

        private List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public int getCount() {
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == (object);
        }
    }


}
