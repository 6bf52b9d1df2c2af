/*
 * Computes a BitmapFactory inSampleSize from image bounds already stored in the options as
 * outWidth and outHeight, such as those filled in by a bounds-only decode. The constructor also
 * decodes the launcher icon into a field.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norrivik.client.hrcabsemployee.R;

public class BitmapSampler {

    private Context context;
    private Bitmap launcherBitmap;

    public BitmapSampler(Context context) {
        this.context = context;
        this.launcherBitmap = BitmapFactory.decodeResource(this.context.getResources(),R.mipmap.ic_launcher);
    }

    public int calculateInSampleSize(BitmapFactory.Options options,int reqWidth,int reqHeight){
        final int originalHeight = options.outHeight;
        final int originalWidth = options.outWidth;

        int inSampleSize = 1;
        if ( originalHeight > reqHeight || originalWidth > reqWidth) {

            // Starts from the smaller rounded ratio. For example, 4000x3000 against a 1000x1000
            // request gives heightRatio 3 and widthRatio 4, so it picks 3.
            final int heightRatio = Math.round((float) originalHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) originalWidth / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        final float totalPixels = originalWidth * originalHeight;
        final float requiredPixelsWithThreshold =  (reqWidth * reqHeight) * 2;

        // Then raises the sample size by one until the sampled pixel count is at most twice the
        // requested area. In the example, 12,000,000 / 9 ≈ 1,333,333 is under 2,000,000, so 3
        // stays.
        while (totalPixels / (inSampleSize * inSampleSize) > requiredPixelsWithThreshold) {
            inSampleSize++;
        }

        return inSampleSize;
    }

}
