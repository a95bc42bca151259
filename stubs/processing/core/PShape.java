// Stand-in for Processing for Android's PShape: an SVG read with the platform DOM parser into named groups, paths, rects, circles, ellipses and polygons drawn on a Canvas.
package processing.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PShape {
    private static final Pattern NUMBER = Pattern.compile("-?[0-9]*\\.?[0-9]+(e-?[0-9]+)?|[A-Za-z]");
    private final String name;
    private final ArrayList<PShape> children = new ArrayList<>();
    private final Path path = new Path();
    private boolean fill = true, stroke;
    private int fillColor = Color.BLACK, strokeColor = Color.BLACK;
    private float strokeWeight = 1;
    float width, height;

    private PShape(Element e, PShape parent) {
        name = e.getAttribute("id");
        if (parent != null) {
            fill = parent.fill; stroke = parent.stroke; fillColor = parent.fillColor;
            strokeColor = parent.strokeColor; strokeWeight = parent.strokeWeight;
        }
        // Only fill, stroke and stroke-width are kept. Processing also applies opacity,
        // fill-opacity and stroke-opacity.
        String style = e.getAttribute("style");
        for (String part : style.split(";")) {
            String[] kv = part.split(":");
            if (kv.length == 2) style(kv[0].trim(), kv[1].trim());
        }
        for (String key : new String[]{"fill", "stroke", "stroke-width"}) {
            if (e.hasAttribute(key)) style(key, e.getAttribute(key));
        }
        // Only rect, circle, ellipse, polygon and path give geometry here, and transform
        // attributes are ignored. Processing also draws line and polyline and applies each
        // element's transform.
        String tag = e.getTagName();
        if (tag.equals("rect")) {
            path.addRect(f(e, "x"), f(e, "y"), f(e, "x") + f(e, "width"), f(e, "y") + f(e, "height"), Path.Direction.CW);
        } else if (tag.equals("circle") || tag.equals("ellipse")) {
            float rx = e.hasAttribute("r") ? f(e, "r") : f(e, "rx"), ry = e.hasAttribute("r") ? rx : f(e, "ry");
            path.addOval(new RectF(f(e, "cx") - rx, f(e, "cy") - ry, f(e, "cx") + rx, f(e, "cy") + ry), Path.Direction.CW);
        } else if (tag.equals("polygon")) {
            outline("M" + e.getAttribute("points") + "Z");
        } else if (tag.equals("path")) {
            outline(e.getAttribute("d"));
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) children.add(new PShape((Element) n, this));
        }
    }

    static PShape parse(InputStream in) throws Exception {
        Element svg = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        PShape shape = new PShape(svg, null);
        String[] box = svg.getAttribute("viewBox").trim().split("[ ,]+");
        shape.width = box.length == 4 ? Float.parseFloat(box[2]) : f(svg, "width");
        shape.height = box.length == 4 ? Float.parseFloat(box[3]) : f(svg, "height");
        return shape;
    }

    private static float f(Element e, String attribute) {
        String v = e.getAttribute(attribute).replace("px", "");
        return v.isEmpty() ? 0 : Float.parseFloat(v);
    }

    private void style(String key, String value) {
        boolean none = value.equals("none");
        if (key.equals("fill")) {
            fill = !none;
            if (!none) fillColor = Color.parseColor(value);
        } else if (key.equals("stroke")) {
            stroke = !none;
            if (!none) strokeColor = Color.parseColor(value);
        } else if (key.equals("stroke-width")) {
            strokeWeight = Float.parseFloat(value.replace("px", ""));
        }
    }

    /** Path data with absolute and relative M, L, H, V and Z commands. */
    private void outline(String d) {
        // Only M, L, H, V and Z are drawn. Processing also reads the curve and arc commands (C, S,
        // Q, T, A), while here any other letter's numbers are taken as coordinate pairs for
        // straight lines.
        Matcher m = NUMBER.matcher(d);
        ArrayList<String> tokens = new ArrayList<>();
        while (m.find()) tokens.add(m.group());
        char cmd = 'M';
        float x = 0, y = 0;
        for (int i = 0; i < tokens.size(); ) {
            String t = tokens.get(i);
            if (Character.isLetter(t.charAt(0)) && t.length() == 1) {
                cmd = t.charAt(0);
                i++;
                if (Character.toUpperCase(cmd) == 'Z') path.close();
                continue;
            }
            boolean rel = Character.isLowerCase(cmd);
            char c = Character.toUpperCase(cmd);
            float a = Float.parseFloat(t);
            if (c == 'H') { x = rel ? x + a : a; i++; }
            else if (c == 'V') { y = rel ? y + a : a; i++; }
            else { float b = Float.parseFloat(tokens.get(i + 1)); x = rel ? x + a : a; y = rel ? y + b : b; i += 2; }
            if (c == 'M') { path.moveTo(x, y); cmd = rel ? 'l' : 'L'; }
            else path.lineTo(x, y);
        }
    }

    void draw(Canvas canvas, Paint paint) {
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
        if (stroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWeight);
            canvas.drawPath(path, paint);
        }
        for (PShape child : children) child.draw(canvas, paint);
    }

    public PShape getChild(String target) {
        for (PShape child : children) {
            PShape found = target.equals(child.name) ? child : child.getChild(target);
            if (found != null) return found;
        }
        return null;
    }

    public PShape[] getChildren() {
        return children.toArray(new PShape[0]);
    }

    public String getName() {
        return name;
    }

    public void setFill(int color) {
        fill = true;
        fillColor = color;
        for (PShape child : children) child.setFill(color);
    }

    public void setStroke(int color) {
        stroke = true;
        strokeColor = color;
        for (PShape child : children) child.setStroke(color);
    }

    public void setStroke(boolean on) {
        stroke = on;
        for (PShape child : children) child.setStroke(on);
    }

    public void setStrokeWeight(float weight) {
        strokeWeight = weight;
        for (PShape child : children) child.setStrokeWeight(weight);
    }
}
