/*
 * Helpers that class a MediaFile as video or image by its duration, and format a duration in
 * milliseconds as a clock string.
 */
package com.ws.universal.tools.pictureselect.util;

import com.ws.universal.tools.pictureselect.media.MediaFile;
import com.ws.universal.tools.pictureselect.media.MediaType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MediaUtil {

    public static int getMediaType(MediaFile mediaFile){
        if(mediaFile.getDuration()>0){
            return MediaType.ITEM_TYPE_VIDEO ;
        }
        return MediaType.ITEM_TYPE_IMAGE ;
    }

    public static String getVideoDuration(long time){
        // Anything up to one second, including 0 or a negative value, shows as 00:01.
        if(time<=1000){
            return "00:01";
        }
        Date date = new Date(time);
        SimpleDateFormat dateFormat ;
        // From one hour up, the hours field is added: 3725000 ms formats as 01:02:05, while 125000
        // ms gives 02:05.
        if (time >= 3600 * 1000) {
            dateFormat = new SimpleDateFormat("HH:mm:ss");
        } else {
            dateFormat = new SimpleDateFormat("mm:ss");
        }
        // a duration, not a point in time: format without the local offset
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }
}
