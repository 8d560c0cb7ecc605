/*
 * Shares content to WeChat through the WeChat OpenSDK and saves view snapshots as JPEG files under
 * the public DCIM folder. init must run first: it stores the context and creates and registers the
 * shared IWXAPI that every send path uses. The two shareToWChat variants obtain a thumbnail on a
 * new thread and hand it to shareToWChatMethon, which scales it, PNG-encodes it and sends a
 * webpage request; shareToWechatImg sends a view snapshot as an image instead. saveToLocal records
 * the folder and file name in static fields that deleteShareQQImg later reads, so deletion targets
 * the most recently saved file.
 */
package com.mibemex.litapower.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareHelper {
    private static Context context;
    /**
     * Created by init and null until then, so every share method depends on init having run.
     */
    public static IWXAPI mWechatApi;

    /**
     * Set by saveToLocal and read by deleteShareQQImg, together giving the location of the last
     * saved image.
     */
    public static String dirName;
    public static String fileName;

    /**
     * Edge length in pixels of the square webpage thumbnail.
     */
    private static final int THUMB_SIZE = 150;

    public static void init(Context appContext) {
        context = appContext;
        // 创建微信api
        mWechatApi = WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID");
        // The same id is used both to create the API object and to register the app before any
        // sendReq.
        mWechatApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * Downloads the thumbnail off the main thread, then sends a webpage share from that same
     * background thread. timeline true posts to the timeline, false to a chat.
     */
    public static void shareToWChat(final Activity activity, final String title, final String content, final String thumbUrl, final String href, final boolean timeline) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String addr = thumbUrl;
                if (addr.indexOf("https:") < 0) {
                    addr = addr.replace("http:", "https:");
                }
                URL url = null;
                try {
                    url = new URL(addr);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed address ends the thread without sharing anything.
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for bytes that are not an image; the share still
                    // goes ahead, and scaling the null bitmap in shareToWChatMethon throws, is
                    // caught, and leaves the message without a thumbnail.
                    Bitmap bmp = BitmapFactory.decodeStream(is);
                    is.close();
                    shareToWChatMethon(activity, title, content, href, bmp, timeline);
                    if (bmp != null)
                        bmp.recycle();
                } catch (IOException e) {
                    // A network failure ends the thread with only a stack trace.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Same flow as shareToWChat but uses the launcher icon as the thumbnail, so no download is
     * needed.
     */
    public static void shareToWChat2(final Activity activity, final String title, final String content, final String href, final boolean timeline) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
                shareToWChatMethon(activity, title, content, href, bmp, timeline);
                bmp.recycle();
            }
        }).start();
    }

    public static void shareToWChatMethon(Activity activity, String title, String content, String href, Bitmap thumb, boolean type) {
        // Without the WeChat client a short toast is shown and nothing is sent.
        if (!mWechatApi.isWXAppInstalled()) {
            ToastUtils.showShort("\u60a8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", 300);
            return;
        }
        Resources res = activity.getResources();
        //把他变成一个小图片
        Bitmap thumbBmp = null;
        try {
            // Scaling ignores aspect ratio, so a 300x200 image becomes 150x150. A null thumb
            // throws here and is caught, leaving thumbBmp null.
            thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The original is recycled only once a scaled copy exists.
        if (thumbBmp != null) {
            thumb.recycle();
        }
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = href;
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        res.getString(R.string.app_name);
        msg.title = title;
        msg.description = content;
        // 设置缩略图
        if(thumbBmp!=null){
            // Passing true makes bmpToByteArray recycle thumbBmp after encoding it.
            msg.thumbData = bmpToByteArray(thumbBmp, true);
        }
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction id is "webpage" followed by the current millis, e.g. webpage123456.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        //朋友圈 SendMessageToWX.Req.WXSceneTimeline，;好友SendMessageToWX.Req.WXSceneSession
        req.scene = type ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // 调用api接口发送数据到微信
        mWechatApi.sendReq(req);
        if (thumbBmp != null)
            thumbBmp.recycle();
    }


    /**
     * Copies the view's drawing cache, writes it as a quality-100 JPEG named by the current time
     * (pattern yyyyMMdd_HHmmss) into a DCIM subfolder, asks the media scanner to index it and
     * returns the path. When state is true a success toast is shown.
     */
    public static String saveToLocal(View view, Activity activity, boolean state) {

        view.setDrawingCacheEnabled(true);
        // A separate bitmap is taken from the cache before caching is switched off on the next
        // line.
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        dirName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                +File.separator + "\u5206\u4eab\u56fe\u7247";
        File dir = new File(dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        long time = System.currentTimeMillis();
        // Names have one-second resolution, so two saves within the same second target the same
        // file and the second overwrites the first.
        fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(time))+".jpg";
        // The path is built before writing and is returned even when writing fails.
        String path = dirName + "/" + fileName;
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            bmp.recycle();
            // The scan broadcast makes the new file visible to gallery apps.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            if (state) {
                ToastUtils.showShort("\u4fdd\u5b58\u6210\u529f");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * Sends a snapshot of the view as a WeChat image message on the calling thread; type true
     * targets the timeline, false a chat.
     */
    public static void shareToWechatImg(View view, boolean type) {
        if (!mWechatApi.isWXAppInstalled()) {
            ToastUtils.showShort("\u60a8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", 300);
            return;
        }

        view.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = "img";
        msg.mediaObject = imgObj;

        // Thumbnail is a fixed 30x50, regardless of the view's proportions.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 30, 50, true);
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        //朋友圈 SendMessageToWX.Req.WXSceneTimeline，;好友SendMessageToWX.Req.WXSceneSession
        req.scene = type ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWechatApi.sendReq(req);
    }


    private static String buildTransaction(final String type) {
        // A null type yields just the millis; otherwise the type is prefixed, giving ids such as
        // img123456.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * PNG is lossless, so the quality argument has no effect; the source is recycled only when
     * needRecycle is true, and the bytes are taken afterwards from the stream.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns a bitmap copied from the view's drawing cache; recycling it is left to the caller.
     */
    public static Bitmap ShareViewScreenshot(View view) {
        Bitmap bmp;

        view.setDrawingCacheEnabled(true);
        bmp = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return bmp;
    }

    public static void deleteShareQQImg(Activity activity) {
        // Refers to the file recorded by the latest saveToLocal call.
        File file = new File(dirName, fileName);
        if (file.exists()) {
            file.delete();
        }
        // Rescanning after deletion lets the media store drop the removed file.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }
}
