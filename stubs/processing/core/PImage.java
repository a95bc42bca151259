// Stand-in for Processing for Android's PImage: holds a decoded Bitmap for PApplet.image().
package processing.core;

import android.graphics.Bitmap;

public class PImage {
    final Bitmap bitmap;

    PImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
