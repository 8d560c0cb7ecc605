/*
 * Abstract AlertDialog base built on a ViewBinding. In onCreate it gets the binding from the
 * subclass, sets the binding root as content, and places the window by the subclass gravity on a
 * transparent background. It then calls initAlertDialogView and onEventListener. The gravity
 * chooses the width and the animation. show skips a missing context or a finishing activity, and
 * on Android Q and later it widens centered dialogs to 95% of the screen width.
 */
package com.ws.universal.tools.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.ws.universal.tools.R;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.ScreenUtils;

/**
 * 基础弹窗类
 */
public abstract class BaseDialog<VB extends ViewBinding> extends AlertDialog {
    /**
     * Null until onCreate runs.
     */
    public VB mViewBinding;//DataBinding 视图控制器
    public Window mWindow;//弹窗
    public WindowManager.LayoutParams layoutParams;//窗口布局


    public BaseDialog(Context context) {
        super(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定对象
        mViewBinding = initViewBinding();

        //获取窗口对象
        mWindow = getWindow();
        // The binding root must be inflated before it is set, which is why initViewBinding is
        // called first.
        setContentView(mViewBinding.getRoot());

        //设置位置和全屏和宽度
        setGravityAndWidth(setGravity());
        // Receives the window after its gravity, width and background have been applied.
        initAlertDialogView(mWindow);
        //事件监听
        onEventListener();
    }


    /**
     * 创建视图控制器
     *
     * @return 控制器
     */
    public abstract VB initViewBinding();

    /**
     * 初始化视图
     *
     * @param mWindow 弹窗
     */
    public abstract void initAlertDialogView(Window mWindow);

    /**
     * 监听事件
     */
    public abstract void onEventListener();

    /**
     * 界面显示位置
     *
     * @return Gravity.常量
     */
    public abstract int setGravity();

    /**
     * 设置位置和全屏和宽度
     */
    private void setGravityAndWidth(int gravity) {
        //设置位置
        mWindow.setGravity(gravity);
        //设置背景透明
        mWindow.setBackgroundDrawableResource(R.color.transparent);
        // Kept as a field so updateGravityCenter can change and reapply the same attributes.
        layoutParams = mWindow.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置高度自适应
        //全屏设置
        switch (gravity) {
            // CENTER keeps the default width and uses the scale animation. TOP is full width with
            // no animation. BOTTOM is full width with the bottom animation, and any other gravity
            // is full width.
            case Gravity.CENTER:
                mWindow.setWindowAnimations(R.style.DialogScaleAnimStyle);
                break;
            case Gravity.TOP:
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case Gravity.BOTTOM:
                mWindow.setWindowAnimations(R.style.DialogBottomAnimStyle);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            default:
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
        }
        mWindow.setAttributes(layoutParams);
    }


    @Override
    public void show() {
        try {
            // A null context or a finishing activity returns without showing, which avoids showing
            // a window for a dead activity.
            if (getContext() == null) {
                return;
            } else if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
                return;
            }
        } catch (Exception e) {
            // Any exception in the checks is logged, and the dialog is not shown.
            LogcatUtils.e("ShowDialog异常："+e);
            return;
        }
        super.show();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Runs after super.show so it overrides the width the window gets on display.
            updateGravityCenter();
        }
    }

    public void updateGravityCenter() {
        // The gravity comes from the setGravity value, so combined flags such as CENTER with TOP
        // return here. On a 1080-pixel-wide screen the width becomes (int)(1080 × 0.95) = 1026.
        if (layoutParams.gravity != Gravity.CENTER)return;
        layoutParams.width = (int)(ScreenUtils.getScreenWidth()*0.95);
        layoutParams.gravity = Gravity.CENTER;
        mWindow.setAttributes(layoutParams);
    }

    @Override
    public void cancel() {
        super.cancel();
    }


    /**
     * Callbacks a dialog can report for confirm, cancel and dismiss.
     */
    public interface IEventListener {

        /**
         * 确定监听
         */
        void onConfirm();

        /**
         * 取消监听
         */
        void onCancel();

        void onDismiss();
    }
}
