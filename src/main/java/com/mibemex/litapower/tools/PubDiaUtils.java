/*
 * Groups app-wide UI helpers behind one lazily created instance: alert dialogs, the cached user
 * profile, and a bottom sheet for picking images. The dialog methods build a new AlarmDialog on
 * every call, wire its buttons to a PublicDiaologCallback and keep it in mAlarmDialog. In the
 * image flow, showSelectImgDialog binds three rows. A capture or album tap dismisses the sheet,
 * then openFile configures compression and correction options on the caller's TakePhoto and starts
 * capture or multi-pick. User info is stored as a JSON string under the "userInfo" cache key.
 */
package com.mibemex.litapower.tools;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ws.universal.tools.bottomdialog.PopBottonDialog;
import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.compress.CompressConfig;
import com.ws.universal.tools.takephoto.model.CropOptions;
import com.ws.universal.tools.takephoto.model.TakePhotoOptions;
import com.ws.universal.tools.takephoto.multipleimageselect.helpers.ConstantsCode;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.cache.CacheCacheUtils;
import com.ws.universal.tools.utils.cache.FilePathUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.UserInfoBean;
import com.mibemex.litapower.dialog.AlarmDialog;

import java.io.File;

public class PubDiaUtils {

    private static PubDiaUtils sPubUiUtils;
    /**
     * Replaced on each show call, so it refers only to the most recent dialog.
     */
    private  AlarmDialog mAlarmDialog;

    /**
     * Set by showSelectImgDialog and read by the dismiss path, so showSelectImgDialog must have
     * run before any dismiss.
     */
    private PopBottonDialog selectImgDialog;

    /***全局***/

    public interface PublicDiaologCallback {
        /**
         * Called after the right-hand button closes the dialog, in both the one-button and the
         * two-button form.
         */
        void onConfirm();

        /**
         * Called only from the left button of the two-button dialog. Tapping outside closes that
         * dialog without calling either method.
         */
        void onCancel();
    }


    /****************************************** 通用 Dialog 弹窗start ******************************************************/


    public synchronized void showOneBtnDialog(Context context, String title, String msg, String left, boolean canCelcal, PublicDiaologCallback onPublicDiaologCallback) {
        // The left button is hidden and the text passed as left goes on the right button, so the
        // only callback this dialog can fire is onConfirm. canCelcal governs both outside taps and
        // the back key.
        mAlarmDialog = new AlarmDialog(context);
        mAlarmDialog.setTitle(title);
        mAlarmDialog.setContent(msg);
        mAlarmDialog.setLeftBtnVisibility(false);
        mAlarmDialog.setRightBtnStr(left);
        final PublicDiaologCallback callback = onPublicDiaologCallback;
        mAlarmDialog.setRightBtnListener((dialog, which) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
        mAlarmDialog.setCanceledOnTouchOutside(canCelcal);
        mAlarmDialog.setCancelable(canCelcal);
        mAlarmDialog.show();
    }


    public synchronized void showTwoBtnDialog(Context context, String title, String msg, String left, String right, PublicDiaologCallback onPublicDiaologCallback) {
        mAlarmDialog = new AlarmDialog(context);
        mAlarmDialog.setTitle(title);
        mAlarmDialog.setContent(msg);
        mAlarmDialog.setLeftBtnStr(left);
        final PublicDiaologCallback callback = onPublicDiaologCallback;
        // Each button closes the dialog first and then calls back, so callbacks run with the
        // dialog already gone. With a null callback the button just closes the dialog.
        mAlarmDialog.setLeftBtnListener((dialog, which) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
        mAlarmDialog.setRightBtnStr(right);

        mAlarmDialog.setRightBtnListener((dialog, which) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
        mAlarmDialog.setCanceledOnTouchOutside(true);
        mAlarmDialog.show();
    }



    /****************************************** 通用 Dialog 弹窗end ******************************************************/


    /************************************* 单例模式 start *************************************************/

    public static PubDiaUtils getInstance() {
        // Created on the first call and reused for every later call, so mAlarmDialog and
        // selectImgDialog are shared across the app.
        if (sPubUiUtils == null) {
            sPubUiUtils = new PubDiaUtils();
        }
        return sPubUiUtils;
    }

    /************************************** 单例模式 end **************************************************/


    /************************************** 本地用户信息 start **************************************************/

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        // If parsing the cached JSON gives null, an empty UserInfoBean is returned instead, so
        // callers never receive null.
        UserInfoBean userInfoBean = GsonUtils.parseJObject(CacheCacheUtils.getString("userInfo"), UserInfoBean.class);
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
        return userInfoBean;
    }


    /**
     * 保存用户信息
     *
     * @param jsonString 用户数据
     */
    public void saveUserInfo(String jsonString) {
        CacheCacheUtils.put("userInfo", jsonString);
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        // Writes an empty string rather than removing the key; getUserInfo falls back to an empty
        // bean whenever that parses to null.
        CacheCacheUtils.put("userInfo", "");
    }

    /************************************* 本地用户信息 end ***************************************************/

    /*************************************** 底部弹框 start **************************************************/

    public void showSelectImgDialog(FragmentManager manager, Context context, TakePhoto takePhoto, int maxNumber, boolean rotateImage, Boolean isVideo) {
        // The click handlers are attached in bindView, on the view the sheet inflates, rather than
        // here. A dim amount of 0.3 shades what lies behind the sheet.
        selectImgDialog = PopBottonDialog.create(manager)
                .setLayoutRes(R.layout.dialog_feedback_add)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initSelectImgDia(v, context, takePhoto, maxNumber, rotateImage, isVideo);
                    }
                })
                .setDimAmount(0.3f)
                .setTag("showSelectImgDialog");
        selectImgDialog.show();
    }


    private void initSelectImgDia(View v, Context context, TakePhoto takePhoto, int maxNumber, boolean rotateImage, Boolean isVideo) {
        v.findViewById(R.id.rlDiaFeedbackTakePicture).setOnClickListener(view -> onTakePictureClick(context, takePhoto, maxNumber, rotateImage, isVideo, view));
        v.findViewById(R.id.rlDiaFeedbackSelectAlbum).setOnClickListener(view ->  onSelectAlbumClick(context, takePhoto, maxNumber, rotateImage, isVideo, view));
        v.findViewById(R.id.rlDiaFeedbackCancel).setOnClickListener(view -> onSelectImgCancelClick(view));
    }

    /**
     * 拍摄item点击事件
     */
    private void onTakePictureClick(Context context, TakePhoto takePhoto, int maxNumber, boolean rotateImage, Boolean isVideo, View view) {
        // Closes the sheet before launching capture, which is code 1 in openFile.
        dismissSelectImgDialog();
        openFile(1, context, takePhoto, maxNumber, rotateImage, isVideo);
    }

    /**
     * 相册选择点击事件
     */
    private void onSelectAlbumClick(Context context, TakePhoto takePhoto, int maxNumber, boolean rotateImage, Boolean isVideo, View view) {
        // Album pick uses code 2; any code other than 1 takes the album branch.
        dismissSelectImgDialog();
        openFile(2, context, takePhoto, maxNumber, rotateImage, isVideo);
    }


    private void openFile(int code, Context context, TakePhoto takePhoto, int maxNumber, boolean rotateImage, Boolean isVideo) {
        // Each call makes a new file under the cache folder, named from the current time in
        // milliseconds, and creates missing parent folders. Only the capture branch uses its Uri.
        File file = new File(FilePathUtils.getInstance().getCache(), ConstantsCode.temporaryFolder + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Compression and correction are set on the TakePhoto before every pick, so they apply
        // whichever branch follows.
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);

        // rotateImage selects the crop variants. maxNumber applies only to the uncropped album
        // pick, and isVideo only to album picks.
        if (code == 1) {
            //拍照
            if (rotateImage) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
            } else {
                takePhoto.onPickFromCapture(imageUri);
            }
        } else {
            //相册
            if (rotateImage) {
                takePhoto.onPickMultipleWithCrop(getCropOptions(), isVideo);
            } else {
                takePhoto.onPickMultiple(maxNumber, isVideo);
            }
        }
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // An 800 by 800 aspect gives a square crop.
        builder.setAspectX(800).setAspectY(800);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * 取消按钮
     */
    void onSelectImgCancelClick(View view) {
        dismissSelectImgDialog();
    }

    private void dismissSelectImgDialog() {
        selectImgDialog.dismiss();
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // maxSize is 100 * 1024 = 102400. The max pixel value is the larger of width and height,
        // here 800 since both are 800. Raw files are not kept.
        int maxSize = 100 * 1024;
        int width = 800;
        int height = 800;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(false)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

/***************************** 底部弹框 end ***********************************/


}
