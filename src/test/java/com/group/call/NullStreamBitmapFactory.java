package com.group.call;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.InputStream;

/**
 * Gives BitmapFactory.decodeStream(null) a device's answer, null, where Robolectric's shadow
 * throws: a contact without a photo has no stream.
 */
@Implements(BitmapFactory.class)
public class NullStreamBitmapFactory extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeStream(InputStream is) {
        return decodeStream(is, null, null);
    }

    @Implementation
    protected static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
        return is == null ? null : ShadowBitmapFactory.decodeStream(is, outPadding, opts);
    }
}
