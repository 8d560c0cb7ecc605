/*
 * Holds general TakePhoto settings, built only through Builder. correctImage stays false unless
 * set.
 */
package com.ws.universal.tools.takephoto.model;

import java.io.Serializable;

/**
 * General options of TakePhoto: correctImage turns a photo upright as its EXIF orientation says.
 */
public class TakePhotoOptions implements Serializable {

    private boolean correctImage;

    private TakePhotoOptions() {
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        /**
         * Returns the single instance the setters wrote to, so later setter calls still change it.
         */
        public TakePhotoOptions create() {
            return options;
        }
    }
}
