/*
 * Queries every video on external storage, with no selection filter and ordered by capture time
 * descending. Each row becomes a MediaFile carrying the path, MIME type, bucket id, folder name,
 * duration and capture time. The duration is what later marks the entry as a video.
 */
package com.ws.universal.tools.pictureselect.scanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ws.universal.tools.pictureselect.media.MediaFile;

public class VideoScanner extends AbsMediaScanner{
    public VideoScanner(Context context) {
        super(context);
    }

    @Override
    public MediaFile parse(Cursor cursor) {

        MediaFile mediaFile =new MediaFile();

        // Each column is found by name, so any column read here must also appear in getColumns, or
        // its index is -1.
        String path =cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        // _data
        String mime =cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
        // mime_type
        int bucket_id =cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
        // bucket_id
        String folderName =cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
        // bucket_display_name
        long duration =cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));

        long dateToken =cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN));
        // datetaken


        mediaFile.setPath(path);
        mediaFile.setMime(mime);
        // The int read from the cursor is boxed to Integer for this setter.
        mediaFile.setBucket_id(bucket_id);
        mediaFile.setFolderName(folderName);
        // MediaUtil.getMediaType calls an entry a video only when this is above 0, so a row whose
        // duration reads 0 shows as an image.
        mediaFile.setDuration(duration);
        mediaFile.setDateToken(dateToken);

        return mediaFile;
    }

    @Override
    public Uri getUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getColumns() {
        return new String[]{MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.MIME_TYPE,
                MediaStore.Video.VideoColumns.BUCKET_ID,
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.DATE_TAKEN
        };
    }

    @Override
    public String getSelection() {
        // A null selection with null arguments returns every video row.
        return null;
    }

    @Override
    public String[] getSelectionValues() {
        return null;
    }

    @Override
    public String getOrder() {
        return MediaStore.Video.Media.DATE_TAKEN + " desc";
    }
}
