/*
 * Holds the crop settings in an object built only through Builder. The fields stay 0, 0 and false
 * unless set. Because the class is Serializable, it can be carried in an Intent or Bundle.
 */
package com.ws.universal.tools.takephoto.model;

import java.io.Serializable;

/**
 * How a picture is cropped: the frame's aspect ratio (aspectX : aspectY) and whether the library's
 * own crop screen is wanted rather than the system's.
 */
public class CropOptions implements Serializable {

    private int aspectX;
    private int aspectY;
    private boolean withOwnCrop;

    private CropOptions() {
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    /**
     * Every setter writes straight into a single instance, and create returns that same instance.
     * Setter calls made after create still change the object already handed out.
     */
    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
