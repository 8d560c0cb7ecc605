/*
 * Displays a payment QR code that arrives as Base64 text in the intent, with the amount to pay,
 * and lets the user save the code to the gallery. initCreate reads the "qrcode", "money" and
 * "order_id" extras, decodes the image and shows the amount. initView wires the title back button
 * and the done button, which both end in onBackPressed, plus the save link. Saving first asks for
 * file permission; once granted, saveToLocal captures the QR image view as a JPEG under DCIM. It
 * records the file name and directory in static fields shared by all instances.
 */
package com.mibemex.litapower.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.google.android.gms.common.util.Base64Utils;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.permission.PermissionListener;
import com.ws.universal.tools.utils.PermissionUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivityPayarcodeBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PayQrCodeActivity extends BaseActivity {

    private ActivityPayarcodeBinding binding;
    private Intent intent;
    private String order_id;
    private String money;
    private String qrcode;

    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(), this);
        binding = ActivityPayarcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        intent = getIntent();
        qrcode = intent.getStringExtra("qrcode");
        money = intent.getStringExtra("money");
        order_id = intent.getStringExtra("order_id");

        // The localized money label is concatenated directly with the amount text.
        binding.tvMoney.setText(StringUtils.getString(getResources().getString(R.string.money), money));

        // The Base64 text is decoded to bytes, and BitmapFactory turns the whole byte range into
        // the displayed bitmap.
        Bitmap bitmap = BitmapFactory.decodeByteArray(Base64Utils.decode(qrcode)
                , 0
                , Base64Utils.decode(qrcode).length);
        binding.imgQRCode.setImageBitmap(bitmap);
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(getResources().getString(R.string.payNow));
        binding.inTitle.titleLeftBtn.setOnClickListener(v -> onTitleBackClick(PayQrCodeActivity.this, v));
        // The done button changes its alpha while it is pressed.
        binding.btnDone.setChangeAlphaWhenPress(true);
        binding.btnDone.setOnClickListener(v -> onCloseClick(PayQrCodeActivity.this, v));

        binding.tvSaveCode.setOnClickListener(v -> onSaveQrClick(PayQrCodeActivity.this, v));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // 标题页返回
    public static void onTitleBackClick(PayQrCodeActivity activity, View view) {
        activity.goBack(view);
    }

    /**
     * 保存二维码
     */
    public static void onSaveQrClick(PayQrCodeActivity activity, View view) {
        activity.saveQrToGallery(view);
    }

    // 关闭
    public static void onCloseClick(PayQrCodeActivity activity, View view) {
        activity.closeQr(view);
    }

    private void goBack(View view) {
        this.onBackPressed();
    }

    private void closeQr(View view) {
        onBackPressed();
    }

    private void saveQrToGallery(View view) {
        // 5009 is the request code handed to the permission check. Only the granted branch saves,
        // with tips=true so a toast confirms it; a refusal does nothing.
        PermissionUtils.getInstance().CheckPermissions(new PermissionListener() {
            @Override
            public void onPermissionSucceed(int requestCode, List<String> perms) {
                saveToLocal(binding.imgQRCode, getActivity(),true);
            }

            @Override
            public void onPermissionFailed(int requestCode, List<String> perms) {

            }
        }, 5009, PermissionUtils.Permission_File);
    }
    /**
     * The last name and directory written, overwritten by each saveToLocal call and read back to
     * build the returned path.
     */
    public static String fileName;
    public static String dirName;
    public static String saveToLocal(final View v, final Activity activity, final boolean tips)
    {
        // The snapshot is whatever the view currently draws, here the rendered QR image rather
        // than the original decoded bitmap.
        v.setDrawingCacheEnabled(true);
        final Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        //设置DrawingCache默认不让读取，需要读取是要设置一下才能读取
        v.setDrawingCacheEnabled(false);
        // The target folder is DCIM/<app_name>, created with any missing parents.
        dirName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + activity.getResources().getString(R.string.app_name);
        File storeDirectory = new File(dirName);
        if (!storeDirectory.exists())
        {
            storeDirectory.mkdirs();
        }
        FileOutputStream outputStream = null;
        long currentTime = System.currentTimeMillis();
        // Names use the pattern yyyyMMdd_HHmmss.jpg, so two saves within the same second share a
        // name and the second overwrites the first.
        fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(currentTime)) + ".jpg";
        File file = new File(storeDirectory, fileName);
        try
        {
            if (!file.exists())
            {
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            // JPEG at quality 100 keeps compression loss lowest, which matters for a scannable
            // code.
            b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();

            b.recycle();
            // The media-scanner broadcast makes the new file show up in gallery apps.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            if (tips)
            {
                ToastUtils.showShort(activity.getResources().getString(R.string.successfully_saved));
            }
        }
        catch (FileNotFoundException e)
        {
            // I/O failures are only printed, with no toast, and the method still returns the path.
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                // The stream is closed whether or not the write succeeded.
                if (outputStream != null)
                    outputStream.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        // The path is built from the static fields, e.g. "<DCIM>/<app_name>/<time>.jpg", even when
        // writing failed.
        return dirName + "/" + fileName;
    }
}
