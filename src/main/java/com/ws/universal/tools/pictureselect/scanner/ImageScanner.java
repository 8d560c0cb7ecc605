/*
 * Queries images on external storage, limited to JPEG and PNG and sorted newest capture first.
 * Each row becomes a MediaFile carrying the path, MIME type, bucket id, folder name and capture
 * time. Duration is left at 0, so MediaUtil classes these entries as images.
 */
package com.ws.universal.tools.pictureselect.scanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ws.universal.tools.pictureselect.media.MediaFile;

public class ImageScanner extends AbsMediaScanner{

    public ImageScanner(Context context) {
        super(context);
    }

    @Override
    public MediaFile parse(Cursor cursor) {

        MediaFile mediaFile =new MediaFile();

        // Columns are looked up by name, and getColumnIndex gives -1 for any column missing from
        // the projection, so every column read here must stay listed in getColumns.
        String path =cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        // _data
        String mime =cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));
        // mime_type
        Integer bucket_id =cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
        // bucket_id
        String folderName =cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
        // bucket_display_name
        long dateToken =cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN));
        // datetaken


        mediaFile.setPath(path);
        mediaFile.setMime(mime);
        mediaFile.setBucket_id(bucket_id);
        mediaFile.setFolderName(folderName);
        mediaFile.setDateToken(dateToken);

        return mediaFile;
    }

    @Override
    public Uri getUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getColumns() {
        // Column order here does not matter, since parse finds each column by name.
        return new String[]{MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.MIME_TYPE,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
        };
    }

    @Override
    public String getSelection() {
        // The two placeholders are filled in order from getSelectionValues, giving mime_type =
        // 'image/jpeg' or mime_type = 'image/png'; the number of values must match the number of
        // question marks.
        return   MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?";
    }

    @Override
    public String[] getSelectionValues() {
        return new String[]{"image/jpeg", "image/png"};
    }

    @Override
    public String getOrder() {
        // Rows come back newest first, but LoadAllTask sorts again after merging images with
        // videos.
        return MediaStore.Images.Media.DATE_TAKEN + " desc";
    }



}
