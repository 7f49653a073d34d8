// Stand-in for ImagePicker (com.lzy.imagepicker, not served by Maven Central): called members only.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** A picture on the device: where it is and what it is. */
public class ImageItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
