/*
 * Shows the device's media grouped by folder in a two-column grid and passes the user's final pick
 * back to its caller. onCreate reads the extras and starts a background load. The load's callback
 * moves to the UI thread, stores the full list in CollectionManage, reduces it to one Album per
 * folder name and signals the Handler, which swaps the progress bar for the grid. The Handler
 * exists only between onStart and onStop, so a load that finishes while stopped is dropped and run
 * again at the next start. Tapping a folder opens ImageSelectActivity for a result with request
 * code 100.
 */
package com.ws.universal.tools.takephoto.multipleimageselect.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.universal.tools.R;
import com.ws.universal.tools.pictureselect.manage.CollectionManage;
import com.ws.universal.tools.pictureselect.media.MediaFile;
import com.ws.universal.tools.pictureselect.task.LoadAllTask;
import com.ws.universal.tools.pictureselect.task.LoadImageTask;
import com.ws.universal.tools.pictureselect.task.MediaCallBack;
import com.ws.universal.tools.takephoto.multipleimageselect.adapters.CustomAlbumSelectAdapter;
import com.ws.universal.tools.takephoto.multipleimageselect.helpers.ConstantsCode;
import com.ws.universal.tools.takephoto.multipleimageselect.models.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import com.gyf.immersionbar.ImmersionBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * AlbumSelectActivity is a user interface through where user can select the image from which he/she want to select image from
 */

public class AlbumSelectActivity extends AppCompatActivity {

    private final String TAG = AlbumSelectActivity.class.getName();
    private final String[] requiredPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * True when the caller asked for videos. It picks the load task and is passed on to
     * ImageSelectActivity.
     */
    private boolean showVideo;
    private Context context;
    /**
     * Albums shown in the grid. Each finished load clears and refills this list, and the 2002
     * message hands it to the adapter.
     */
    private ArrayList<Album> albums;
    private RecyclerView gridView;
    private TextView title_text_tv;
    private CustomAlbumSelectAdapter adapter;
    /**
     * Created in onStart and cleared in onStop. The load callback checks it for null to tell
     * whether the screen is visible.
     */
    private Handler handler;
    // Set when a load ends while the screen is stopped, so that the next start loads again.
    private boolean reloadOnStart;
    private ProgressBar progressBar;
    /**
     * Grid adapter. Item clicks read the folder name from its current data by position.
     */
    private CustomAlbumSelectAdapter customAlbumSelectAdapter;

    /**
     * Initializing the data
     */
    private void initData() {
        Runnable mediaTask;
        // The task is chosen by showVideo. It runs on a new thread for each call, and its result
        // arrives through CallBackData, which posts back to the UI thread.
        if (showVideo) {
            mediaTask = new LoadAllTask(this, new CallBackData());
        } else {
            mediaTask = new LoadImageTask(this, new CallBackData());
        }
        Thread thread = new Thread(mediaTask);
        thread.start();
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the ImageSelectActivity launch. When it returns data, the same result
        // code and intent are passed up to whoever started this screen, and this screen closes. A
        // return without data, such as from that screen's title back button, leaves this screen
        // open.
        if (requestCode == 100 && data != null) {
            setResult(100, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports a cancel, so the caller can tell it apart from a finished selection that carries
        // result code 100.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar statusBarUtil = ImmersionBar.with(this);
        statusBarUtil.statusBarDarkFont(true);
        statusBarUtil.init();
        setContentView(R.layout.activity_album_select);
        context = AlbumSelectActivity.this;
        title_text_tv = findViewById(R.id.title_text_tv);
        title_text_tv.setText(R.string.album_view);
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
        if (albums == null) {
            albums = new ArrayList<>();
        }
        // Missing extras fall back to no videos and a limit of 10 items.
        showVideo = intent.getBooleanExtra("showVideo", false);
        // ConstantsCode.limit is static, so the value set here is the selection cap that
        // ImageSelectActivity applies in toggleSelection.
        ConstantsCode.limit = intent.getIntExtra("limit", 10);
        if (customAlbumSelectAdapter == null) {
            customAlbumSelectAdapter = new CustomAlbumSelectAdapter(context);
        }
        // init ui
        gridView = findViewById(R.id.grid_view_album_select);
        // Two album tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        gridView.setLayoutManager(layoutManager);
        gridView.setAdapter(customAlbumSelectAdapter);
        customAlbumSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), ImageSelectActivity.class);
                // Only the folder name is passed. ImageSelectActivity reloads all media and keeps
                // the files whose folder name is this string.
                intent.putExtra("album", customAlbumSelectAdapter.getData().get(position).name);
                intent.putExtra("showVideo", showVideo);
                // Request code 100 is matched in onActivityResult to pass the selection further
                // up.
                startActivityForResult(intent, 100);
            }
        });
        progressBar = findViewById(R.id.progress_bar_album_select);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        albums = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh Handler is made on each start. 2001 shows the progress bar over a hidden grid,
        // 2002 shows the grid and gives it the albums, 2004 hides both, and 2005 hides only the
        // progress bar.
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
                        progressBar.setVisibility(View.INVISIBLE);
                        gridView.setVisibility(View.VISIBLE);
                        customAlbumSelectAdapter.setList(albums);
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
            // Drops queued messages so that none touch the views after stop. The null handler then
            // tells later callbacks the screen is stopped.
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
                    if (adapter == null) {
                        // Queued ahead of the 2002 message below on the same Handler, so it is
                        // handled first.
                        Message message = handler.obtainMessage();
                        message.what = 2001;
                        message.sendToTarget();
                    }
                    if (Thread.interrupted()) {
                        return;
                    }

                    // The full, unfiltered list is stored in the CollectionManage singleton before
                    // any grouping.
                    CollectionManage.getInstance().setAllList(list);
                    ArrayList<Album> newList = new ArrayList<>();
                    HashSet<String> findAlbum = new HashSet<>();
                    // Builds one Album per distinct folder name, in list order, using the first
                    // existing file of that folder as its cover path and mime. Example: files in
                    // Camera, Camera and Download give two albums, and Camera uses its first file
                    // as cover. If that first Camera file is gone from disk, the second one
                    // becomes the cover, because missing files are skipped before the name is
                    // recorded.
                    for (int i = 0, size = list.size(); i < size; i++) {
                        String folderName = list.get(i).getFolderName();
                        String imagePath = list.get(i).getPath();
                        String mime = list.get(i).getMime();
                        File file = new File(list.get(i).getPath());
                        // 检验文件是否存在文件系统中
                        if (!file.exists()) continue;
                        if (!findAlbum.contains(folderName)) {
                            Album album = new Album(folderName, imagePath, mime);
                            newList.add(album);
                            findAlbum.add(folderName);
                        }
                    }
                    // Refilled in place, so the field keeps the same list object.
                    albums.clear();
                    albums.addAll(newList);
                    Message message = handler.obtainMessage();
                    message.what = 2002;
                    message.sendToTarget();
                }
            });
        }
    }
}
