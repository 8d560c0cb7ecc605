/*
 * Holds compression limits with defaults, built through Builder. encode treats 0 for either limit
 * as no limit, and reserveRaw decides whether a camera photo is deleted after its compressed copy
 * is written.
 */
package com.ws.universal.tools.takephoto.compress;

import java.io.Serializable;

/**
 * How images are compressed: at most maxSize bytes, at most maxPixel pixels on the longer side,
 * and whether the raw photo that the camera took is kept (reserveRaw) once compressed.
 */
public class CompressConfig implements Serializable {

    /**
     * 100 * 1024 = 102400 bytes.
     */
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private boolean reserveRaw = true;

    /**
     * Private, so instances come only from Builder.
     */
    private CompressConfig() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public boolean isReserveRaw() {
        return reserveRaw;
    }

    public static class Builder {
        /**
         * The Builder changes one instance, and create() returns that same object, so setters
         * called after create() still change the config already handed out.
         */
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            config.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
