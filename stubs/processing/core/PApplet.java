// Stand-in for Processing for Android's PApplet: runs a sketch in a View (settings, setup, then draw at frameRate on the main thread) and draws on an Android Canvas.
package processing.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;

import processing.data.JSONArray;
import processing.data.JSONObject;
import processing.data.XML;

public class PApplet implements PConstants {
    public int width, height, displayWidth, displayHeight, mouseX, mouseY, keyCode, frameCount;
    public char key;
    public boolean mousePressed;
    /**
     * Holds the target rate set by frameRate(), not the measured rate that Processing keeps in
     * this field.
     */
    public float frameRate = 60;

    private final long start = SystemClock.uptimeMillis();
    private Activity activity;
    private View view;
    private Bitmap buffer;
    private Canvas canvas;
    private Handler handler;
    private boolean running, looping = true;
    private final Paint fill = paint(Paint.Style.FILL, 0xFFFFFFFF), stroke = paint(Paint.Style.STROKE, 0xFF000000),
            text = paint(Paint.Style.FILL, 0xFFFFFFFF), image = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean filling = true, stroking = true;
    private int alignY = BASELINE, ellipseMode = CENTER, imageMode = CORNER;
    private Path shape;
    private int sizeHeight;

    /**
     * Frames run on the main thread through the Handler, where Processing for Android draws on its
     * own animation thread.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || canvas == null) return;
            int saved = canvas.save();
            if (frameCount == 0) setup();
            frameCount++;
            draw();
            canvas.restoreToCount(saved);
            view.invalidate();
            // The delay starts after draw() returns, so time spent drawing lengthens each period;
            // Processing subtracts that time to hold the rate.
            if (running && looping) handler.postDelayed(this, (long) (1000 / frameRate));
        }
    };

    private static Paint paint(Paint.Style style, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(style);
        p.setColor(color);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setTextSize(12);
        return p;
    }

    // ---- sketch and host ----

    public void settings() {
    }

    public void setup() {
    }

    public void draw() {
    }

    public void mousePressed() {
    }

    public void mouseReleased() {
    }

    /** Called by PFragment: runs settings() and gives the view that shows the sketch and takes its touches. */
    public View makeView(Activity host) {
        activity = host;
        handler = new Handler(Looper.getMainLooper());
        DisplayMetrics metrics = host.getResources().getDisplayMetrics();
        displayWidth = metrics.widthPixels;
        displayHeight = metrics.heightPixels;
        settings();
        view = new View(host) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, heightSpec);
                // In a scroll container, which leaves the height open, the sketch is as tall as size() asked.
                if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) setMeasuredDimension(getMeasuredWidth(), sizeHeight);
            }

            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                width = w;
                height = h;
                buffer = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(buffer);
                schedule();
            }

            @Override
            protected void onDraw(Canvas c) {
                if (buffer != null) c.drawBitmap(buffer, 0, 0, null);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                mouseX = (int) e.getX();
                mouseY = (int) e.getY();
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mousePressed = true;
                    // The callbacks run at once on the touch event, where Processing queues input
                    // events and handles them between frames.
                    mousePressed();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    mousePressed = false;
                    mouseReleased();
                }
                return true;
            }
        };
        return view;
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        if (running && (looping || frameCount == 0)) handler.post(tick);
    }

    public Activity getActivity() {
        return activity;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        running = true;
        if (handler != null) schedule();
    }

    public void onPause() {
        running = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** The sketch's host passes back presses here; by default they close the activity. */
    public void onBackPressed() {
        if (activity != null) activity.finish();
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // ---- configuration (the view fills its container, or in a scroll container takes size()'s height) ----

    public void size(int w, int h) {
        // Only the height is kept, for the scroll case in onMeasure; width and height follow the
        // view's size, whereas in Processing size() sets them.
        sizeHeight = h;
    }

    public void fullScreen() {
    }

    public void frameRate(float fps) {
        frameRate = fps;
    }

    public void noLoop() {
        looping = false;
    }

    public void smooth() {
    }

    public static void main(String[] args) {
    }

    // ---- colour ----

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    private static int argb(float a, float r, float g, float b) {
        return clamp(a) << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    /** An int with no alpha byte and at most 255 is a grey level, anything else is ARGB; alpha replaces its alpha. */
    private static int rgb(int c, float alpha) {
        return (c & 0xFF000000) == 0 && c <= 255 ? argb(alpha, c, c, c) : clamp(alpha) << 24 | (c & 0xFFFFFF);
    }

    public final int color(int c) {
        return (c & 0xFF000000) == 0 && c <= 255 ? argb(255, c, c, c) : c;
    }

    public final int color(int c, int alpha) {
        return rgb(c, alpha);
    }

    public final int color(float grey, float alpha) {
        return argb(alpha, grey, grey, grey);
    }

    public final int color(int r, int g, int b) {
        return argb(255, r, g, b);
    }

    public final int color(int r, int g, int b, int a) {
        return argb(a, r, g, b);
    }

    public final int color(float r, float g, float b, float a) {
        return argb(a, r, g, b);
    }

    public void fill(int c) {
        setFill(color(c));
    }

    public void fill(int c, float alpha) {
        setFill(rgb(c, alpha));
    }

    public void fill(float r, float g, float b) {
        setFill(argb(255, r, g, b));
    }

    public void fill(float r, float g, float b, float a) {
        setFill(argb(a, r, g, b));
    }

    private void setFill(int c) {
        filling = true;
        fill.setColor(c);
        text.setColor(c);
    }

    public void noFill() {
        filling = false;
    }

    public void stroke(int c) {
        setStroke(color(c));
    }

    public void stroke(int c, float alpha) {
        setStroke(rgb(c, alpha));
    }

    public void stroke(float r, float g, float b) {
        setStroke(argb(255, r, g, b));
    }

    public void stroke(float r, float g, float b, float a) {
        setStroke(argb(a, r, g, b));
    }

    private void setStroke(int c) {
        stroking = true;
        stroke.setColor(c);
    }

    public void noStroke() {
        stroking = false;
    }

    public void strokeWeight(float w) {
        stroke.setStrokeWidth(w);
    }

    public void background(float r, float g, float b) {
        canvas.drawColor(argb(255, r, g, b));
    }

    public void background(int c) {
        canvas.drawColor(color(c));
    }

    public void tint(int c) {
        int t = color(c);
        image.setColorFilter(new LightingColorFilter(t & 0xFFFFFF, 0));
        image.setAlpha(t >>> 24);
    }

    // ---- shapes ----

    private void paintPath(Path p, boolean filled) {
        if (filling && filled) canvas.drawPath(p, fill);
        if (stroking) canvas.drawPath(p, stroke);
    }

    private void paintOval(RectF r) {
        if (filling) canvas.drawOval(r, fill);
        if (stroking) canvas.drawOval(r, stroke);
    }

    public void rect(float x, float y, float w, float h) {
        rect(x, y, w, h, 0, 0, 0, 0);
    }

    public void rect(float x, float y, float w, float h, float r) {
        rect(x, y, w, h, r, r, r, r);
    }

    /** Corner radii top-left, top-right, bottom-right, bottom-left. */
    public void rect(float x, float y, float w, float h, float tl, float tr, float br, float bl) {
        Path p = new Path();
        p.addRoundRect(new RectF(x, y, x + w, y + h), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        paintPath(p, true);
    }

    private RectF bounds(int mode, float x, float y, float w, float h) {
        // Any mode other than CENTER is taken as CORNER, so CORNERS and RADIUS still read w and h
        // as width and height, unlike Processing.
        return mode == CENTER ? new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2) : new RectF(x, y, x + w, y + h);
    }

    public void ellipseMode(int mode) {
        ellipseMode = mode;
    }

    public void ellipse(float x, float y, float w, float h) {
        paintOval(bounds(ellipseMode, x, y, w, h));
    }

    /** Only the PIE form: the wedge is closed through the centre. */
    public void arc(float x, float y, float w, float h, float start, float stop, int mode) {
        Path p = new Path();
        RectF r = bounds(ellipseMode, x, y, w, h);
        p.moveTo(r.centerX(), r.centerY());
        p.arcTo(r, (float) Math.toDegrees(start), (float) Math.toDegrees(stop - start));
        p.close();
        paintPath(p, true);
    }

    public void line(float x1, float y1, float x2, float y2) {
        if (stroking) canvas.drawLine(x1, y1, x2, y2, stroke);
    }

    public void triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        Path p = new Path();
        p.moveTo(x1, y1);
        p.lineTo(x2, y2);
        p.lineTo(x3, y3);
        p.close();
        paintPath(p, true);
    }

    public void beginShape() {
        shape = null;
    }

    public void vertex(float x, float y) {
        if (shape == null) {
            shape = new Path();
            shape.moveTo(x, y);
        } else {
            shape.lineTo(x, y);
        }
    }

    /** An open shape: filled as a closed polygon, its outline left open. */
    public void endShape() {
        if (shape == null) return;
        Path closed = new Path(shape);
        closed.close();
        if (filling) canvas.drawPath(closed, fill);
        if (stroking) canvas.drawPath(shape, stroke);
    }

    public void pushMatrix() {
        canvas.save();
    }

    public void popMatrix() {
        canvas.restore();
    }

    public void translate(float x, float y) {
        canvas.translate(x, y);
    }

    public void rotate(float angle) {
        canvas.rotate((float) Math.toDegrees(angle));
    }

    // ---- images, shapes from assets ----

    public PImage loadImage(String name) {
        try (InputStream in = createInput(name)) {
            return new PImage(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void imageMode(int mode) {
        imageMode = mode;
    }

    public void image(PImage img, float x, float y, float w, float h) {
        if (img != null && img.bitmap != null) canvas.drawBitmap(img.bitmap, null, bounds(imageMode, x, y, w, h), image);
    }

    public PShape loadShape(String name) {
        try (InputStream in = createInput(name)) {
            return PShape.parse(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void shape(PShape s, float x, float y, float w, float h) {
        int saved = canvas.save();
        canvas.translate(x, y);
        canvas.scale(w / s.width, h / s.height);
        s.draw(canvas, new Paint(Paint.ANTI_ALIAS_FLAG));
        canvas.restoreToCount(saved);
    }

    // ---- text ----

    /** Font files come from the assets; other names are system families, "-Bold" picks the bold style. */
    public PFont createFont(String name, float size) {
        Typeface face;
        if (name.endsWith(".ttf") || name.endsWith(".otf")) {
            face = Typeface.createFromAsset(activity.getAssets(), name);
        } else {
            boolean bold = name.endsWith("-Bold");
            face = Typeface.create(bold ? name.substring(0, name.length() - 5) : name, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        return new PFont(face, size);
    }

    public void textFont(PFont font) {
        text.setTypeface(font.typeface);
        textSize(font.size);
    }

    public void textSize(float size) {
        text.setTextSize(size);
    }

    public void textAlign(int alignX) {
        textAlign(alignX, BASELINE);
    }

    public void textAlign(int alignX, int alignY) {
        text.setTextAlign(alignX == CENTER ? Paint.Align.CENTER : alignX == RIGHT ? Paint.Align.RIGHT : Paint.Align.LEFT);
        this.alignY = alignY;
    }

    public float textWidth(String s) {
        return text.measureText(s);
    }

    public void text(String s, float x, float y) {
        String[] lines = s.split("\n", -1);
        Paint.FontMetrics m = text.getFontMetrics();
        float leading = text.getFontSpacing();
        // Only CENTER moves the lines; TOP and BOTTOM draw from the baseline like BASELINE, where
        // Processing aligns the block's top or bottom to y.
        if (alignY == CENTER) y += (-m.ascent - m.descent) / 2 - leading * (lines.length - 1) / 2;
        for (String line : lines) {
            canvas.drawText(line, x, y, text);
            y += leading;
        }
    }

    public void text(int n, float x, float y) {
        text(String.valueOf(n), x, y);
    }

    public void text(float n, float x, float y) {
        text(String.format("%.3f", n), x, y);
    }

    /** The box form: words wrapped to width w from the top of the box (centred in it with textAlign(x, CENTER)). */
    public void text(String s, float x, float y, float w, float h) {
        ArrayList<String> lines = new ArrayList<>();
        for (String para : s.split("\n", -1)) {
            String line = "";
            for (String word : para.split(" ")) {
                String next = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && text.measureText(next) > w) {
                    lines.add(line);
                    line = word;
                } else {
                    line = next;
                }
            }
            lines.add(line);
        }
        float leading = text.getFontSpacing();
        float top = alignY == CENTER ? y + (h - leading * lines.size()) / 2 : y;
        float left = text.getTextAlign() == Paint.Align.CENTER ? x + w / 2 : text.getTextAlign() == Paint.Align.RIGHT ? x + w : x;
        int savedAlign = alignY;
        alignY = BASELINE;
        // Every wrapped line is drawn even past the box height h, where Processing draws only the
        // lines that fit in the box.
        for (int i = 0; i < lines.size(); i++) text(lines.get(i), left, top - text.getFontMetrics().ascent + i * leading);
        alignY = savedAlign;
    }

    // ---- data: http(s) URLs over HttpURLConnection, other names from the assets ----

    private InputStream createInput(String name) throws IOException {
        if (name.contains(":")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(name).openConnection();
            return connection.getInputStream();
        }
        return activity.getAssets().open(name);
    }

    private Reader createReader(String name) throws IOException {
        return new BufferedReader(new InputStreamReader(createInput(name), "UTF-8"));
    }

    public XML loadXML(String name) {
        try {
            return new XML(createReader(name));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject loadJSONObject(String name) {
        try {
            return new JSONObject(createReader(name));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public JSONArray loadJSONArray(String name) {
        try {
            return new JSONArray(createReader(name));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String[] loadStrings(String name) {
        try (BufferedReader reader = (BufferedReader) createReader(name)) {
            ArrayList<String> lines = new ArrayList<>();
            for (String line; (line = reader.readLine()) != null; ) lines.add(line);
            return lines.toArray(new String[0]);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- time ----

    public int millis() {
        return (int) (SystemClock.uptimeMillis() - start);
    }

    public static int second() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static int minute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int hour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int day() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int month() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // ---- maths and strings ----

    public static final float dist(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static final float map(float value, float start1, float stop1, float start2, float stop2) {
        return start2 + (stop2 - start2) * ((value - start1) / (stop1 - start1));
    }

    public static final float max(float[] values) {
        float m = values[0];
        for (float v : values) m = Math.max(m, v);
        return m;
    }

    public static final float radians(float degrees) {
        return (float) Math.toRadians(degrees);
    }

    public static final int parseInt(float f) {
        return (int) f;
    }

    /** Digits before any '.', 0 when they are no number. */
    public static final int parseInt(String s) {
        int dot = s.indexOf('.');
        try {
            return Integer.parseInt(dot == -1 ? s : s.substring(0, dot));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static final float parseFloat(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return Float.NaN;
        }
    }

    public static String trim(String s) {
        return s.replace('\u00A0', ' ').trim();
    }

    public static String join(String[] parts, String separator) {
        return String.join(separator, parts);
    }

    public static String[] concat(String[] a, String[] b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    public static void print(String s) {
        System.out.print(s);
    }

    public static void print(Object... values) {
        StringBuilder sb = new StringBuilder();
        for (Object v : values) sb.append(sb.length() == 0 ? "" : " ").append(v);
        System.out.print(sb);
    }
}
