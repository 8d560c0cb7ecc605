/*
 * The caller first chooses a source with one of the onPick methods, optionally after enabling
 * compression and setting options. The host screen must forward onCreate, onSaveInstanceState and
 * onActivityResult, because the pick finishes in another screen and the chosen paths must survive
 * recreation. The outcome reaches a TakeResultListener.
 */
package com.ws.universal.tools.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ws.universal.tools.takephoto.compress.CompressConfig;
import com.ws.universal.tools.takephoto.model.CropOptions;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.model.TakePhotoOptions;

/**
 * Gets pictures from the camera or the albums, crops and compresses them on request, and reports
 * them to a TakeResultListener. The screen passes on its onCreate, onSaveInstanceState and
 * onActivityResult.
 */
public interface TakePhoto {

    /** Picks up to limit pictures (and videos when isVideo) from the albums. */
    void onPickMultiple(int limit, Boolean isVideo);

    /** Picks one picture from the albums and crops it. */
    void onPickMultipleWithCrop(CropOptions options, Boolean isVideo);

    /** Takes a photo into outPutUri (a file uri). */
    void onPickFromCapture(Uri outPutUri);

    /** Takes a photo and crops it into outPutUri (a file uri). */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Compresses what later picks deliver; showCompressDialog shows a wait dialog meanwhile. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /**
     * The options are read when results arrive; a null value turns image correction off.
     */
    void setTakePhotoOptions(TakePhotoOptions options);

    /**
     * Restores what onSaveInstanceState stored; call it from the screen's own onCreate so a pick
     * started before recreation can still finish.
     */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * takeFail may get a null result when the camera or crop screen cannot start; takeCancel is
     * called when a pick yields no images.
     */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
