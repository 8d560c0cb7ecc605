/*
 * Collects an invitation code and posts it to the invitation endpoint, or lets the user skip
 * straight to MainActivity. The submit button stays dimmed and unclickable while the code field is
 * empty. Pressing it reads the trimmed code, shows a progress dialog and sends the request. Each
 * of the three NetWorkListener callbacks closes that dialog and shows a toast, and only success
 * moves on to MainActivity. The screen is registered with ManageActivity under its simple class
 * name on creation and removed under the same name in FinishDesTroy.
 */
package com.mibemex.litapower.ui;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityRegistinviteBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;

import java.util.HashMap;

import org.json.JSONObject;

public class RegistInviteActivity extends BaseActivity implements NetWorkListener {
    private ActivityRegistinviteBinding binding;
    /**
     * Holds the trimmed text of the code field; the submit handler or check() fills it, and
     * inviteCode() sends it as the inviter_code parameter.
     */
    public String inviter_code;

    /**
     * Reads the trimmed field into inviter_code and returns false with a toast when nothing is
     * left, so a field of only spaces counts as empty.
     */
    private boolean check() {
        inviter_code = binding.edInviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(inviter_code)) {
            ToastUtils.showShort(getText(R.string.invite_code_cannot_be_empty));
            return false;
        } else {
            return true;
        }
    }

    private void inviteCode(){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("inviter_code",inviter_code);
        // Tag 10030 is passed back to the callbacks below; this screen sends only this one
        // request, so the callbacks do not branch on the tag.
        okHttpModel.post(ApiUrl.invitation_Api, params, 10030, this);
    }
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(), this);
        binding = ActivityRegistinviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void initView() {
        binding.btnSkip.setOnClickListener( v -> pageJumpKill(MainActivity.class));
        binding.edInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole current text, so length zero means the field has just been
                // cleared; the button then gets a fixed dim background and becomes unclickable
                // until text returns.
                if (s.length() == 0) {
                    binding.btnSubmit.setBgData(ColorStateList.valueOf(0x5CFFFFFF));
                    binding.btnSubmit.setClickable(false);
                } else {
                    binding.btnSubmit.setBgData(ColorStateList.valueOf(getColor(R.color.text_main_color)));
                    binding.btnSubmit.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnSubmit.setChangeAlphaWhenPress(true);
        binding.btnSubmit.setOnClickListener(v -> {
            // The field is read again here because inviteCode() sends the field value, not the
            // text seen by the watcher.
            inviter_code = binding.edInviteCode.getText().toString().trim();
            hideSoftInput(binding.btnSubmit);
            // Each of onSucceed, onFail and onError stops this dialog.
            showProgressDialog(false);
            inviteCode();
        });
        // setOnClickListener makes the button clickable, so it starts unclickable until a code is
        // typed.
        binding.btnSubmit.setClickable(false);
    }

    @Override
    public void onSucceed(JSONObject json, int tag, CommonalityModel model) {
        stopProgressDialog();
        json.optJSONObject("data");
        // Calling finish() after the jump removes this screen, so pressing back from MainActivity
        // does not return here.
        pageJump(MainActivity.class);
        finish();
        ToastUtils.showShort(model.getMsg());
    }

    @Override
    public void onFail(JSONObject json, int tag, CommonalityModel msg) {
        json.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(msg.getMsg());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }
}
