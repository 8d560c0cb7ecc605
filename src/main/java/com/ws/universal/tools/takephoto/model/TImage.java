/*
 * A Serializable record of one image. The origin and original path are fixed at creation. The
 * compressed path and the cropped and compressed flags are filled in later through the setters.
 */
package com.ws.universal.tools.takephoto.model;

import java.io.Serializable;

/**
 * One picked or taken image: where it came from, its original path and, once compressed, the path
 * of the compressed copy.
 */
public class TImage implements Serializable {

    public enum FromType {
        CAMERA, OTHER
    }

    private final String originalPath;
    /**
     * Null until setCompressPath is called.
     */
    private String compressPath;
    private final FromType fromType;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean cropped;
    private boolean compressed;

    private TImage(String originalPath, FromType fromType) {
        this.originalPath = originalPath;
        this.fromType = fromType;
    }

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public FromType getFromType() {
        return fromType;
    }

    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
