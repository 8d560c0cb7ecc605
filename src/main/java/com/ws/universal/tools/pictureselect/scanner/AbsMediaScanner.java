/*
 * Runs one content-resolver query and turns each row into a MediaFile. Subclasses supply the
 * content URI, projection, selection, selection arguments and sort order, plus parse to map a row.
 * scanner combines them and returns the rows in query order.
 */
package com.ws.universal.tools.pictureselect.scanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ws.universal.tools.pictureselect.media.MediaFile;

import java.util.ArrayList;

public abstract class AbsMediaScanner {

    private Context context;
    public AbsMediaScanner(Context context) {
        this.context = context;
    }

    /**
     * Called with the cursor already on the current row; moving the cursor here would skip rows in
     * scanner's loop.
     */
    public abstract MediaFile parse(Cursor cursor);


    public abstract Uri getUri();

    public abstract String[] getColumns();

    public abstract String getSelection();

    public abstract String[] getSelectionValues();

    public abstract String getOrder();



    /**
     * Returns an empty list rather than null when the resolver gives no cursor, and closes the
     * cursor after the last row.
     */
    public  ArrayList<MediaFile> scanner(){
        ArrayList<MediaFile> arrayList =new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(getUri(),getColumns(), getSelection(),
                getSelectionValues() , getOrder());
        if(cursor !=null){
            while(cursor.moveToNext()){
                MediaFile mediaFile= parse(cursor);
                arrayList.add(mediaFile);
            }
            cursor.close();
        }
        return arrayList ;
    }

}
