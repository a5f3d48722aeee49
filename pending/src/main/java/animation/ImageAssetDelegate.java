package animation;

import android.graphics.Bitmap;

/**
 * Supplies the bitmap for an image asset.
 */
public interface ImageAssetDelegate {
    Bitmap fetchBitmap(ImageAsset asset);
}
