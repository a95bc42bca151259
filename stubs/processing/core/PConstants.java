// Stand-in for Processing for Android's PConstants: the constants the sketches pass, with Android-mode values.
package processing.core;

public interface PConstants {
    int CORNER = 0;
    int CENTER = 3;
    int PIE = 3;
    int BASELINE = 0;
    int LEFT = 21;
    int RIGHT = 22;
}
