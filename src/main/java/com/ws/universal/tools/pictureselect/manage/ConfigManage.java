/*
 * Holds the picture selector's settings in one shared object: a title, a selection-type flag, how
 * many items may be picked, and whether images and videos are offered. Callers reach it through
 * getInstance, then read or change the values with the getters and setters. Any change is seen by
 * every later caller, because they all get the same static object.
 */
package com.ws.universal.tools.pictureselect.manage;

public class ConfigManage {


    private static ConfigManage configManage ;

    private String title;

    private boolean selectType;


    /**
     * Starts at 1, so only one item can be picked unless setMaxCount raises it.
     */
    private int maxCount=1;

    /**
     * Images are offered by default and videos are not, until the setters change them.
     */
    private  boolean showImage =true ;

    private  boolean showVideo ;

    /**
     * Creates the object on the first call and hands back the stored one after that.
     */
    public static  ConfigManage getInstance(){
        if(configManage==null){
            synchronized (ConfigManage.class){
                configManage =new ConfigManage();
            }
        }
        return configManage;
    }


    public int getMaxCount() {
        return maxCount;
    }

    public boolean getSelectType() {
        return selectType;
    }


    public String getTitle() {
        return title;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }


    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSelectType(boolean selectType) {
        this.selectType = selectType;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
