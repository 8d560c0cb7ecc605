/*
 * Abstract base activity: it applies the language context on attach, sets a transparent status
 * bar, stores itself as context and activity, builds a loading overlay, and then calls the
 * subclass hooks initCreate and initView in that order. Subclasses get helpers to open another
 * activity, with or without a bundle and with or without finishing this one. They also get
 * keyboard show and hide helpers and an overlay that stays up until stopped. A back press runs
 * FinishDesTroy before the default handling.
 */
package com.ws.universal.tools.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ws.universal.tools.R;
import com.ws.universal.tools.permission.SettingService;
import com.ws.universal.tools.utils.LanguageUtils;
import com.ws.universal.tools.utils.LocationUtils;

import com.gyf.immersionbar.ImmersionBar;

/**
 * @description: Activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Both fields are set to this in onCreate, so getContext and getActivity return null until
     * onCreate has run.
     */
    private Context context;
    private Activity activity;
    private Location location;//当前位置
    //提示 只能键盘
    final public int TEXT_PASSWORD = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
    /**
     * Input-type values for EditText.setInputType; the password value above combines the text
     * class with the password variation bit.
     */
    final public int TEXT_NUMBER = InputType.TYPE_CLASS_NUMBER;
    final public int TEXT_TEXT = InputType.TYPE_CLASS_TEXT;

    /**
     * Paging state for subclasses: the first page is 1 and each page holds ten items; nothing in
     * this class changes them.
     */
    public int pageNumber = 1;
    public int page_size = 10;

    //权限
    public SettingService mSettingService;

    /**
     * Created in onCreate, so it is null before onCreate runs.
     */
    public BaseProgressDialog mProgressDialog;

    // 绑定当前环境的上下文
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Called after super so the base context is attached first; LanguageUtils receives the
        // same incoming context.
        LanguageUtils.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both setters only configure the builder, and init applies them, so they must come before
        // init.
        ImmersionBar statusBar = ImmersionBar
                .with(this);
        statusBar.statusBarDarkFont(false);//设置暗色字体
        statusBar.statusBarColor(R.color.transparent);//设置
        statusBar.init();

        // Set before the hooks run, so subclasses can call getContext or getActivity inside
        // initCreate and initView.
        this.context = this;
        this.activity = this;
        // Built before initCreate so the hooks can show it; it gets this activity, which
        // BaseProgressDialog casts to Activity.
        mProgressDialog = new BaseProgressDialog(this);
        initCreate(savedInstanceState);
        initView();
    }



    /**
     * 页面跳转
     *
     * @param cls 页面类
     */
    public void pageJump(Class<?> cls) {
        // getContext is this activity once onCreate has run.
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * 页面跳转
     *
     * @param cls 页面类
     * @param b   参数
     */
    public void pageJump(Class<?> cls, Bundle b) {
        Intent intent = new Intent(getContext(), cls);
        // A null bundle starts the activity with no extras.
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    /**
     * 页面跳转  结束当前
     *
     * @param cls 跳转的页面
     */
    public void pageJumpKill(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
        // Finishing after starting the new activity removes this one, so back does not return to
        // it.
        finish();
    }

    /**
     * 页面跳转 结束当前
     *
     * @param cls 跳转的页面
     * @param b   参数
     */
    public void pageJumpKill(Class<?> cls, Bundle b) {
        Intent intent = new Intent(getContext(), cls);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
        finish();
    }

    /**
     * 隐藏键盘
     *
     * @param v 键盘聚焦控件
     */
    public void hideSoftInput(View v) {
        // Focus is cleared first, then the keyboard is hidden through the view's window token.
        v.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 获取键盘
     *
     * @param v 键盘聚焦控件
     */
    public void showSoftInput(EditText v) {
        // The view is made focusable and focused first, because the input method only shows for a
        // focused view.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        // Puts the caret after any existing text.
        v.setSelection(v.getText().length());
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * 显示提示框
     */
    public void showProgressDialog(boolean value) {
        // Uses the R.string.loading text as the message.
        showProgressDialog(value,getResources().getString(R.string.loading));
    }

    /**
     * loading提示
     *
     * @param cancel     点击是否可以取消
     * @param showString 界面显示的文字
     */
    public void showProgressDialog(boolean cancel, String showString) {
        showProgressDialog(null, cancel, showString);
    }

    /**
     * loading提示
     *
     * @param cancelListener 取消监听
     * @param cancel         点击是否可以取消
     * @param showString     界面显示的文字
     */

    public void showProgressDialog(BaseProgressDialog.OnCancelListener cancelListener, boolean cancel, String showString) {
        // While the overlay is up this returns at once, so a second call neither adds a second
        // overlay nor changes its message or listener.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog.setMessage(showString);
        // A null listener leaves any earlier listener in place.
        if (cancelListener != null)
            mProgressDialog.setOnCancelListener(cancelListener);
        mProgressDialog.setCancelable(cancel);
        mProgressDialog.show();

    }


    /**
     * 关闭提示框
     */
    public void stopProgressDialog() {
        // Only stops a showing overlay, so calling this again is harmless.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.stop();
        }
    }


    public abstract void initCreate(Bundle savedInstanceState);

    //初始化View
    public abstract void initView();

    @Override
    public void onBackPressed() {
        // FinishDesTroy runs before super.onBackPressed, which by default finishes the activity.
        FinishDesTroy();
        super.onBackPressed();
    }

    public abstract void FinishDesTroy();

    public Context getContext() {
        return context;
    }

    /**
     * Reads the location from the LocationUtils singleton each time; the location field is not
     * used here.
     */
    public Location getLocation() {
        return LocationUtils.getInstance().getLocation();
    }

    public Activity getActivity() {
        return activity;
    }

}
