/*
 * Shows a centered alert whose views are inflated in the constructor, so every setter writes
 * straight into the binding. The buttons have no default action. Each listener is wrapped to
 * receive this dialog with BUTTON_NEGATIVE for the left button or BUTTON_POSITIVE for the right,
 * and this class itself never dismisses the dialog.
 */
package com.mibemex.litapower.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.ws.universal.tools.base.BaseDialog;
import com.mibemex.litapower.databinding.DialogAlarmBinding;

/**
 * The app's alert: a title (hidden when empty), a message and one or two buttons. The views exist
 * from construction on, so the setters may be called before show.
 */
public class AlarmDialog extends BaseDialog<DialogAlarmBinding> {

    public AlarmDialog(Context context) {
        super(context);
        // Inflated here so the setters work before show; initViewBinding hands back this same
        // instance instead of inflating again.
        mViewBinding = DialogAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public DialogAlarmBinding initViewBinding() {
        return mViewBinding;
    }

    @Override
    public void initAlertDialogView(Window mWindow) {
    }

    @Override
    public void onEventListener() {
    }

    @Override
    public int setGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void setTitle(CharSequence title) {
        mViewBinding.diaTitle.setText(title);
        // An empty or null title hides the whole title row rather than leaving a blank line.
        mViewBinding.diaTitleLayout.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        mViewBinding.diaContent.setText(content);
    }

    public void setLeftBtnStr(CharSequence text) {
        mViewBinding.diaLeftBtn.setText(text);
    }

    public void setRightBtnStr(CharSequence text) {
        mViewBinding.diaRighBtn.setText(text);
    }

    public void setLeftBtnVisibility(boolean visible) {
        mViewBinding.diaLeftBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtnListener(DialogInterface.OnClickListener listener) {
        // The listener is called on every click, so it must not be null at the time of the click.
        mViewBinding.diaLeftBtn.setOnClickListener(v -> listener.onClick(this, BUTTON_NEGATIVE));
    }

    public void setRightBtnListener(DialogInterface.OnClickListener listener) {
        mViewBinding.diaRighBtn.setOnClickListener(v -> listener.onClick(this, BUTTON_POSITIVE));
    }
}
