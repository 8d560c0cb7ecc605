/*
 * Shows the media of one folder in a grid, lets the user pick items up to the caller's limit, and
 * returns them. onCreate reads the folder name and showVideo, then loads all media on a background
 * thread. The callback moves to the UI thread, stores the full list in CollectionManage, keeps the
 * existing files whose folder name equals the requested one, and signals the Handler. The first
 * 2002 message builds the adapter and sizes the grid for the orientation; later ones only refresh
 * it. Taps go through a check against mixing videos and images and then through toggleSelection,
 * and the add button returns the picked ImageBean list with result code 100.
 */
package com.ws.universal.tools.takephoto.multipleimageselect.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ws.universal.tools.R;
import com.ws.universal.tools.pictureselect.manage.CollectionManage;
import com.ws.universal.tools.pictureselect.media.MediaFile;
import com.ws.universal.tools.pictureselect.task.LoadAllTask;
import com.ws.universal.tools.pictureselect.task.LoadImageTask;
import com.ws.universal.tools.pictureselect.task.MediaCallBack;
import com.ws.universal.tools.takephoto.multipleimageselect.adapters.CustomImageSelectAdapter;
import com.ws.universal.tools.takephoto.multipleimageselect.helpers.ConstantsCode;
import com.ws.universal.tools.takephoto.multipleimageselect.models.ImageBean;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import com.gyf.immersionbar.ImmersionBar;

/**
 * ImageSelectActivity is a user interface through where user can select the image of his/her choice.
 */

public class ImageSelectActivity extends AppCompatActivity {

    private final String[] requiredPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private boolean showVideo;
    /**
     * Folder name taken from the extras. Media is matched by name only, so folders with the same
     * name in different places show up together.
     */
    private String album;
    /**
     * Items of the shown folder with their selection flags. Each finished load refills this list,
     * and onDestroy sets it to null.
     */
    private ArrayList<ImageBean> images;
    /**
     * Running count of selected items. toggleSelection keeps it in step, and the title shows it.
     */
    private int countSelected;

    private CustomImageSelectAdapter adapter;
    /**
     * Add button in the title bar. It is made visible after an accepted tap.
     */
    private TextView title_right_btn;
    /**
     * Exists only between onStart and onStop. A null value means the screen is stopped, which the
     * load callback and reloadOnStart rely on.
     */
    private Handler handler;
    // Set when a load ends while the screen is stopped, so that the next start loads again.
    private boolean reloadOnStart;
    private GridView gridView;
    private ProgressBar progressBar;
    private TextView title_text_tv;

    /**
     * Initializing the data
     */
    private void initData() {
        // Same loading path as the album screen: a new thread for each call, with the result
        // delivered to CallBackData.
        Runnable mediaTask;
        if (showVideo) {
            mediaTask = new LoadAllTask(this, new CallBackData());
        } else {
            mediaTask = new LoadImageTask(this, new CallBackData());
        }
        Thread thread = new Thread(mediaTask);
        thread.start();
    }

    /**
     * Portrait gives 3 columns with a cell size of width/3; any other orientation gives 5 columns
     * with width/5. On a portrait screen 1080 pixels wide, each cell is 360 pixels. The cell size
     * is only applied once the adapter exists.
     */
    private void orientationBasedUI(int orientation) {
        final WindowManager window = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        window.getDefaultDisplay().getMetrics(metrics);

        if (adapter != null) {
            int size = orientation == Configuration.ORIENTATION_PORTRAIT ? metrics.widthPixels / 3 : metrics.widthPixels / 5;
            adapter.setLayoutParams(size);
        }
        gridView.setNumColumns(orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 5);
    }

    /**
     * Sends the selected beans back with result code 100. AlbumSelectActivity's onActivityResult
     * then hands them on to its own caller.
     */
    private void sendIntent() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("images", getSelected());
        setResult(100, intent);
        finish();
    }

    /**
     * True when any item is selected, whatever its type.
     */
    private boolean checkImage() {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when a selected item has the mime type video/mp4. Other video mime types are not
     * counted here.
     */
    private boolean checkVideo() {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).type.equals("video/mp4") && images.get(i).isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the selected items in grid order, not in the order they were tapped. The list is
     * empty when nothing is selected.
     */
    private ArrayList<ImageBean> getSelected() {
        ArrayList<ImageBean> selected = new ArrayList<>();

        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).isSelected) {
                selected.add(images.get(i));
            }
        }
        return selected;
    }

    /**
     * With a limit above 1, a tap flips the item, unless it would select one more than the limit;
     * then a toast appears instead. Example with limit 3 and three selected: tapping a fourth only
     * warns, while tapping a selected one unselects it and drops the count to 2. A limit of 1 or
     * less makes the choice single: the tapped item becomes the only selected one, and tapping it
     * again keeps it selected.
     */
    private void toggleSelection(int position) {
        if (ConstantsCode.limit > 1) {
            if (!images.get(position).isSelected && countSelected >= ConstantsCode.limit) {
                Toast.makeText(
                        getApplicationContext(),
                        String.format(getString(R.string.limit_exceeded), ConstantsCode.limit),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            images.get(position).isSelected = !images.get(position).isSelected;

            if (images.get(position).isSelected) {
                countSelected++;
            } else {
                countSelected--;
            }
        } else {
            for (int i = 0, l = images.size(); i < l; i++) {
                if (i == position) {
                    images.get(i).isSelected = true;
                } else {
                    images.get(i).isSelected = false;
                }
            }
            countSelected = 1;
        }


        // The whole grid is refreshed after any change, including single-choice resets.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar statusBarUtil = ImmersionBar.with(this);
        statusBarUtil.statusBarDarkFont(true);
        statusBarUtil.init();
        setContentView(R.layout.activity_image_select);
        // init top view
        title_text_tv = findViewById(R.id.title_text_tv);
        title_text_tv.setText(R.string.image_view);

        title_right_btn = findViewById(R.id.title_right_btn);
        findViewById(R.id.title_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        album = intent.getStringExtra("album");
        showVideo = intent.getBooleanExtra("showVideo", false);
        progressBar = findViewById(R.id.progress_bar_image_select);
        // init ui

        gridView = findViewById(R.id.grid_view_image_select);

        // Keeps videos and images apart. While an mp4 is selected, only taps on already selected
        // items pass. While anything else is selected, a tap on an mp4 is refused. So at most one
        // mp4 is picked, and never alongside other items.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogcatUtils.i(images.get(position).type);
                if (checkVideo()) {
                    if (images.get(position).isSelected) {
                        toggleSelection(position);
                        // The title shows the count after the toggle, including when the limit
                        // blocked the selection.
                        title_text_tv.setText(countSelected + " " + getString(R.string.selected));
                        title_right_btn.setText(getString(R.string.add));
                        title_right_btn.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort("不能同时选择视频和图片");
                    }
                } else {
                    if (checkImage() && images.get(position).type.equals("video/mp4")) {
                        ToastUtils.showShort("不能同时选择视频和图片");
                    } else {
                        toggleSelection(position);
                        title_text_tv.setText(countSelected + " " + getString(R.string.selected));
                        title_right_btn.setText(getString(R.string.add));
                        title_right_btn.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Returns whatever is selected at that moment. If every pick was undone, the list is
        // empty.
        title_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIntent();
            }
        });
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        images = null;
        if (adapter != null) adapter.releaseResources();
        gridView.setOnItemClickListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 23, a grant sends 2003, which the Handler has no case for, and a refusal
        // sends 2004, which hides both the progress bar and the grid.
        if (requestCode == 23) {
            Message message = handler.obtainMessage();
            boolean isAuth = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            message.what = isAuth ? 2003 : 2004;
            message.sendToTarget();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new Handler is made on each start, with the same codes as the album screen. Here 2002
        // builds or refreshes the grid.
        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    //加载中
                    case 2001:
                        progressBar.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.INVISIBLE);
                        break;
                    //加载完成
                    case 2002:
                        // The first result builds the adapter over the images list and sizes the
                        // grid. Later results reuse the adapter and update the title count.
                        if (adapter == null) {
                            adapter = new CustomImageSelectAdapter(getApplicationContext(), images);
                            gridView.setAdapter(adapter);
                            progressBar.setVisibility(View.INVISIBLE);
                            gridView.setVisibility(View.VISIBLE);
                            orientationBasedUI(getResources().getConfiguration().orientation);
                        } else {
                            adapter.notifyDataSetChanged();
                            title_text_tv.setText(countSelected + " " + getString(R.string.selected));
                        }
                        break;
                    //拒绝相册权限
                    case 2004:
                        progressBar.setVisibility(View.INVISIBLE);
                        gridView.setVisibility(View.INVISIBLE);
                        break;
                    case 2005:
                        progressBar.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        };
        // A load that ended while stopped left this flag set. Clearing it first means the reload
        // runs once.
        if (reloadOnStart) {
            reloadOnStart = false;
            initData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            // With the handler cleared, a load that ends while stopped sets reloadOnStart instead
            // of touching the views.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public class CallBackData implements MediaCallBack {

        @Override
        public void resultArrayList(final ArrayList<MediaFile> list) {
            // 读取并保存完所有数据的回调
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After onStop there is no handler: the load runs again at the next start.
                    if (handler == null) {
                        reloadOnStart = true;
                        return;
                    }
                    // The full, unfiltered list is stored in the CollectionManage singleton before
                    // filtering.
                    CollectionManage.getInstance().setAllList(list);
                    if (adapter == null) {
                        // Queued ahead of the 2002 message below on the same Handler, so the
                        // progress bar shows first.
                        Message message = handler.obtainMessage();
                        message.what = 2001;
                        message.sendToTarget();
                    }
                    if (Thread.interrupted()) {
                        return;
                    }
                    ArrayList<ImageBean> newList = new ArrayList<>();
                    // Keeps files still on disk whose folder name equals album, each as an
                    // unselected ImageBean with bucket id, path, duration and mime. Example: with
                    // album Camera, an existing file in Camera is kept, while a deleted Camera
                    // file and any file in Download are dropped.
                    for (int i = 0, size = list.size(); i < size; i++) {
                        long bucket_id = list.get(i).getBucket_id();
                        String folderName = list.get(i).getFolderName();
                        String path = list.get(i).getPath();
                        String type = list.get(i).getMime();
                        long duration = list.get(i).getDuration();
                        File file = new File(path);
                        // 检验文件是否存在文件系统中
                        if (!file.exists()) continue;
                        if (folderName.equals(album)) {
                            newList.add(new ImageBean(bucket_id, path, duration, type, false));
                        }
                    }
                    // images is empty on the first load. After that it is refilled in place rather
                    // than replaced.
                    if (images == null) {
                        images = new ArrayList<>();
                    }

                    images.clear();
                    images.addAll(newList);
                    Message message = handler.obtainMessage();
                    message.what = 2002;
                    message.sendToTarget();
                }
            });
        }
    }
}
