/*
 * Abstract fragment with lazy data loading. Its root view is built once and reused when the view
 * is recreated. autoData runs once the view exists and setUserVisibleHint has marked the fragment
 * visible, whichever happens second. The class also gives subclasses navigation that can finish
 * the host activity, keyboard helpers, and a loading overlay on the host window.
 */
package com.ws.universal.tools.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * @description: 业务请求基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Kept after the first build, so getRootView runs once for each fragment instance.
     */
    private View rootView;
    private boolean isCreated = false; //页面View是否创建完成
    /**
     * Changed only by setUserVisibleHint; it defaults to false.
     */
    private boolean isVisible; //页面是否可显示
    /**
     * Checked only in setUserVisibleHint; onCreateView loads whenever the fragment is visible,
     * without looking at this flag.
     */
    private boolean isLoaded = false; //是否已经加载过页面

    public BaseProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Only the first onCreateView builds the view; later calls return the same instance.
            rootView = getRootView(inflater, container);
            isCreated = true;
        }
        // A new overlay is built, unless the last one is still showing so that stop can remove it,
        // and initView runs on every onCreateView, even when the root view is reused.
        if (mProgressDialog == null || !mProgressDialog.isShowing())
            mProgressDialog = new BaseProgressDialog(getContext());
        initView();
        // isCreated is always true by this point, so this load depends only on visibility.
        if (isVisible && isCreated) {
            autoData();
            isLoaded = true;
        }
        return rootView;
    }


    /**
     * 初始化根布局
     */
    public abstract View getRootView(LayoutInflater mInflater, ViewGroup container);

    /**
     * 自动加载页面数据
     */
    public abstract void autoData();

    public void hideSoftInput(View v) {
        v.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public abstract void initView();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Example: if the hint turns true before the view exists, nothing loads here and
        // onCreateView loads instead. If it turns true after the view exists, autoData runs once,
        // and later true hints skip it because isLoaded is set.
        if (isVisible && isCreated && !isLoaded) {
            autoData();
            isLoaded = true;
        }
    }

    //跳转
    public void pageJump(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void pageJump(Class<?> cls, Bundle b) {
        Intent intent = new Intent(getContext(), cls);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    public void pageJumpKill(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }


    public void pageJumpKill(Class<?> cls, Bundle b) {
        Intent intent = new Intent(getContext(), cls);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * 获取键盘
     *
     * @param v 键盘聚焦控件
     */
    public void showSoftInput(View v) {
        v.setFocusableInTouchMode(true);
        // The view is focused first, because the input method only shows for a focused view.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * 显示提示框
     */
    public void showProgressDialog(Context mActivity, boolean value) {
        // An empty message leaves the overlay's text view unchanged, because BaseProgressDialog
        // sets text only when it is non-empty.
        showProgressDialog(mActivity, value, "");
    }

    /**
     * loading提示
     */
    public void showProgressDialog(Context mActivity, boolean cancel, String showString) {
        showProgressDialog(mActivity, null, cancel, showString);
    }

    /**
     * loading提示
     */
    public void showProgressDialog(Context mActivity, BaseProgressDialog.OnCancelListener cancelListener, boolean cancel, String showString) {
        // While the overlay is showing, the call is ignored, so the message and listener stay as
        // they were.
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
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.stop();
        }
    }
}
