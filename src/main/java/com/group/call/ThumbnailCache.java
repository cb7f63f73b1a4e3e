/*
 * LRU cache of contact thumbnails keyed by integer id, bounded by total bitmap bytes rather than
 * entry count.
 */
package com.group.call;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class ThumbnailCache extends LruCache<Integer, Bitmap> {

    public ThumbnailCache(int sizeInBytes) {
        super(sizeInBytes);
    }

    @Override
    protected int sizeOf(Integer key, Bitmap value) {
        return value.getByteCount();
    }

}
