/*
 * Each onPick method stores what the returned result will need, then starts the camera,
 * AlbumSelectActivity or the crop intent under its own request code. onActivityResult maps each
 * result to a list of TImage. A crop pick first runs the crop request and is finished when
 * REQUEST_CROP returns. The URIs, crop options and config are saved in the bundle so the activity
 * can be recreated while the other screen is up. deliver() answers at once when no work is needed;
 * otherwise a background thread compresses or straightens the images.
 */
package com.ws.universal.tools.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import androidx.exifinterface.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ws.universal.tools.R;
import com.ws.universal.tools.takephoto.compress.CompressConfig;
import com.ws.universal.tools.takephoto.model.CropOptions;
import com.ws.universal.tools.takephoto.model.TImage;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.model.TakePhotoOptions;
import com.ws.universal.tools.takephoto.multipleimageselect.activities.AlbumSelectActivity;
import com.ws.universal.tools.takephoto.multipleimageselect.models.ImageBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * TakePhoto for an activity. The camera writes to the given file, shared through the app's
 * FileProvider (authority: package name + ".fileprovider"); an album pick goes through
 * AlbumSelectActivity; crops go to the system's crop screen (the library has no crop screen of its
 * own, so withOwnCrop changes nothing). Compression and turning photos upright run off the main
 * thread; the listener hears on the main thread.
 */
public class TakePhotoImpl implements TakePhoto {

    /**
     * These codes must not clash with the host activity's own request codes, because
     * onActivityResult claims them.
     */
    static final int REQUEST_CAPTURE = 1001;
    static final int REQUEST_CAPTURE_CROP = 1002;
    static final int REQUEST_PICK = 1003;
    static final int REQUEST_PICK_CROP = 1004;
    static final int REQUEST_CROP = 1005;
    /** The result code with which AlbumSelectActivity hands back the chosen images. */
    static final int RESULT_IMAGES = 100;

    private final Activity activity;
    private final TakeResultListener listener;
    /**
     * A null value means no compression; onEnableCompress sets it and deliver() checks it.
     */
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private TakePhotoOptions takePhotoOptions;
    private CropOptions cropOptions;
    /** The file uri that the camera writes to. */
    private Uri outPutUri;
    /** The file uri that the crop writes to. */
    private Uri cropOutPutUri;
    /**
     * Remembered across the crop so the cropped image still reports whether it came from the
     * camera or an album.
     */
    private TImage.FromType cropFromType;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit, Boolean isVideo) {
        pick(limit, isVideo, REQUEST_PICK);
    }

    @Override
    public void onPickMultipleWithCrop(CropOptions options, Boolean isVideo) {
        cropOptions = options;
        // Limit 1, since only one image is cropped.
        pick(1, isVideo, REQUEST_PICK_CROP);
    }

    private void pick(int limit, Boolean isVideo, int requestCode) {
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra("limit", limit);
        // A null isVideo counts as false.
        intent.putExtra("showVideo", Boolean.TRUE.equals(isVideo));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        capture(REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        cropOptions = options;
        cropOutPutUri = outPutUri;
        // The camera writes to a separate timestamped file in the same folder as the crop output.
        // For example, an output of /x/out.jpg sends the raw photo to /x/capture_<millis>.jpg, and
        // the crop then writes /x/out.jpg.
        File raw = new File(new File(outPutUri.getPath()).getParentFile(), "capture_" + System.currentTimeMillis() + ".jpg");
        this.outPutUri = Uri.fromFile(raw);
        capture(REQUEST_CAPTURE_CROP);
    }

    private void capture(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a FileProvider content uri rather than the file uri.
        Uri shared = share(new File(outPutUri.getPath()));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shared);
        // Putting the uri into ClipData lets the read and write grant flags apply to the
        // EXTRA_OUTPUT uri as well.
        intent.setClipData(ClipData.newRawUri(null, shared));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera app: fail with a null result.
            listener.takeFail(null, activity.getString(R.string.tip_no_camera));
        }
    }

    private void crop(String sourcePath, TImage.FromType fromType) {
        cropFromType = fromType;
        Uri output = share(new File(cropOutPutUri.getPath()));
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The source is shared too, so both the source path and the output path must lie inside
        // the provider's configured paths.
        intent.setDataAndType(share(new File(sourcePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", cropOptions.getAspectX());
        intent.putExtra("aspectY", cropOptions.getAspectY());
        intent.putExtra("scale", true);
        // With return-data false the crop is written to the output uri instead of coming back as a
        // bitmap extra.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.setClipData(ClipData.newRawUri(null, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, activity.getString(R.string.msg_crop_failed));
        }
    }

    private Uri share(File file) {
        // The authority must match the app's declared FileProvider, and a file outside its
        // configured paths makes getUriForFile throw.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    private File cacheDir() {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used instead.
        File dir = activity.getExternalCacheDir();
        return dir != null ? dir : activity.getCacheDir();
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fresh start has nothing to restore.
        if (savedInstanceState == null) return;
        // The keys must match those written in onSaveInstanceState.
        outPutUri = savedInstanceState.getParcelable("takephoto_outPutUri");
        cropOutPutUri = savedInstanceState.getParcelable("takephoto_cropOutPutUri");
        cropFromType = (TImage.FromType) savedInstanceState.getSerializable("takephoto_cropFromType");
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_cropOptions");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compressConfig");
        takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takephoto_options");
        showCompressDialog = savedInstanceState.getBoolean("takephoto_showCompressDialog");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The activity can be destroyed while the camera or crop screen is up, and these values
        // are needed when the result returns.
        outState.putParcelable("takephoto_outPutUri", outPutUri);
        outState.putParcelable("takephoto_cropOutPutUri", cropOutPutUri);
        outState.putSerializable("takephoto_cropFromType", cropFromType);
        outState.putSerializable("takephoto_cropOptions", cropOptions);
        outState.putSerializable("takephoto_compressConfig", compressConfig);
        outState.putSerializable("takephoto_options", takePhotoOptions);
        outState.putBoolean("takephoto_showCompressDialog", showCompressDialog);
    }

    /**
     * Results of other request codes are not TakePhoto's and are left alone. A capture or crop
     * counts with RESULT_OK, an album pick with RESULT_IMAGES and its "images" list; anything
     * else is a cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<TImage> images = new ArrayList<>();
        switch (requestCode) {
            case REQUEST_CAPTURE:
            case REQUEST_CAPTURE_CROP:
                if (resultCode != Activity.RESULT_OK) break;
                if (requestCode == REQUEST_CAPTURE_CROP) {
                    // A camera crop starts the second step and ends here; cropOutPutUri was set by
                    // onPickFromCaptureWithCrop.
                    crop(outPutUri.getPath(), TImage.FromType.CAMERA);
                    return;
                }
                images.add(TImage.of(outPutUri.getPath(), TImage.FromType.CAMERA));
                break;
            case REQUEST_PICK:
            case REQUEST_PICK_CROP:
                // data is null when the album screen closes without an intent.
                ArrayList<ImageBean> beans = data == null ? null : data.<ImageBean>getParcelableArrayListExtra("images");
                if (resultCode != RESULT_IMAGES || beans == null || beans.isEmpty()) break;
                if (requestCode == REQUEST_PICK_CROP) {
                    // An album crop writes a new timestamped file in the cache, because the caller
                    // gave no output uri.
                    cropOutPutUri = Uri.fromFile(new File(cacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
                    // Only the first chosen image is cropped.
                    crop(beans.get(0).path, TImage.FromType.OTHER);
                    return;
                }
                for (ImageBean bean : beans) {
                    images.add(TImage.of(bean.path, TImage.FromType.OTHER));
                }
                break;
            case REQUEST_CROP:
                if (resultCode != Activity.RESULT_OK) break;
                TImage image = TImage.of(cropOutPutUri.getPath(), cropFromType);
                image.setCropped(true);
                images.add(image);
                break;
            default:
                // Foreign request codes return without calling the listener at all.
                return;
        }
        // A failed result code or an empty pick leaves images empty, which counts as a cancel.
        if (images.isEmpty()) {
            listener.takeCancel();
        } else {
            deliver(images);
        }
    }

    private boolean correctImage() {
        return takePhotoOptions != null && takePhotoOptions.isCorrectImage();
    }

    private void deliver(final ArrayList<TImage> images) {
        final TResult result = TResult.of(images);
        // Neither compression nor correction is needed, so the listener is answered at once on the
        // calling thread.
        if (compressConfig == null && !correctImage()) {
            listener.takeSuccess(result);
            return;
        }
        // The wait dialog appears only when compression is on and asked for; correction alone
        // shows none.
        final ProgressDialog dialog = compressConfig != null && showCompressDialog
                ? ProgressDialog.show(activity, null, activity.getString(R.string.tip_compress)) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = true;
                for (TImage image : images) {
                    // Non-short-circuit &= still processes every image after a failure.
                    ok &= process(image);
                }
                final boolean success = ok;
                // Listener calls are posted back to the main thread, where the dialog is also
                // dismissed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) dialog.dismiss();
                        if (success) {
                            listener.takeSuccess(result);
                        } else {
                            // The result is passed even on failure, including any images that were
                            // processed.
                            listener.takeFail(result, activity.getString(R.string.msg_compress_failed));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * With compression, writes a copy under the cache's compress/ folder (upright, at most
     * maxPixel on the longer side, re-encoded until it is at most maxSize bytes) and, unless the
     * raw photo is to be kept, deletes the camera's original. Without, a camera photo is only
     * turned upright in place.
     */
    private boolean process(TImage image) {
        File source = new File(image.getOriginalPath());
        if (compressConfig == null) {
            // Album images need no work; a camera photo is re-encoded over itself at quality 90,
            // with no size or pixel limit, so that it is stored upright.
            return image.getFromType() != TImage.FromType.CAMERA || encode(source, source, 0, 0);
        }
        // nanoTime gives each compressed copy its own name.
        File out = new File(cacheDir(), "compress/" + System.nanoTime() + ".jpg");
        if (!encode(source, out, compressConfig.getMaxPixel(), compressConfig.getMaxSize())) {
            return false;
        }
        image.setCompressPath(out.getPath());
        image.setCompressed(true);
        // Album originals are never deleted, only camera photos.
        if (!compressConfig.isReserveRaw() && image.getFromType() == TImage.FromType.CAMERA) {
            source.delete();
        }
        return true;
    }

    /** maxPixel or maxSize 0: no limit. */
    static boolean encode(File source, File out, int maxPixel, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions; a file that is not a decodable image gives
        // width or height 0 and fails.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return false;
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Picks the largest power-of-two sample size that still keeps the longer side at or above
        // maxPixel. Example: longer side 4000 and maxPixel 1200 give a sample size of 2, because
        // 4000/2 = 2000 is at least 1200 but 4000/4 = 1000 is not; that decodes to about 2000px.
        while (maxPixel > 0 && longer / (options.inSampleSize * 2) >= maxPixel) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) return false;
        try {
            Matrix matrix = new Matrix();
            float longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Exact scaling to maxPixel follows; in the example it is 1200/2000 = 0.6, which gives
            // 1200px.
            if (maxPixel > 0 && longSide > maxPixel) {
                matrix.postScale(maxPixel / longSide, maxPixel / longSide);
            }
            // The EXIF rotation is added after the scale, so pixels come out upright and later
            // readers need no orientation tag.
            matrix.postRotate(new ExifInterface(source.getPath()).getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            // Tries quality 90, 80, down to 10, and stops at the first result within maxSize. If
            // even 10 is too large, that last attempt is written anyway; maxSize 0 gives a single
            // pass at 90.
            do {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                quality -= 10;
            } while (maxSize > 0 && bytes.size() > maxSize && quality > 0);
            // Creates the compress/ folder on first use.
            out.getParentFile().mkdirs();
            // All bytes are already in memory before the output opens, so writing over the source
            // in place does not disturb the read.
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bytes.writeTo(stream);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
