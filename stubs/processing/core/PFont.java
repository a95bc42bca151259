// Stand-in for Processing for Android's PFont: a Typeface and the size it was created at.
package processing.core;

import android.graphics.Typeface;

public class PFont {
    final Typeface typeface;
    final float size;

    PFont(Typeface typeface, float size) {
        this.typeface = typeface;
        this.size = size;
    }
}
