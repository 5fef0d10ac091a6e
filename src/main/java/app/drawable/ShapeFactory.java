/*
 * Builds GradientDrawable, StateListDrawable, ColorStateList and LayerDrawable backgrounds in
 * code. A few private builders do all the work: rect sets per-corner radii, a fill and an optional
 * dashed stroke; round, solidShape and strokeShape narrow it to equal corners, no stroke or a
 * solid stroke; gradientShape builds a two-colour rectangle. The public methods fall into groups
 * by parameter list, and each one only forwards to a builder, so methods with the same parameters
 * return the same shape. Every accessor returns the one stateless instance, while each call builds
 * new drawables, so a caller may change what it gets back.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 代码里生成的背景：圆角矩形（填充、描边、虚线描边、各角圆角）、渐变、选择器和分割线。
 * Radii, stroke widths and sizes are pixels as given; colours are ARGB ints; a fill or stroke
 * colour of 0 draws nothing.
 * The many method names below are the names the callers use; each group builds the same shape.
 */
public class ShapeFactory {

    /**
     * The class keeps no fields, so one shared instance serves all callers.
     */
    private static final ShapeFactory INSTANCE = new ShapeFactory();

    /**
     * This accessor and the five below all return the same object.
     */
    public static ShapeFactory getInstance() {
        return INSTANCE;
    }

    public static ShapeFactory get() {
        return INSTANCE;
    }

    public static ShapeFactory instance() {
        return INSTANCE;
    }

    /**
     * Returns the shared instance, not a new one, on every call.
     */
    public static ShapeFactory newInstance() {
        return INSTANCE;
    }

    public static ShapeFactory shape() {
        return INSTANCE;
    }

    /**
     * Returns the shared instance. The methods build drawables directly, so there is no building
     * step to finish.
     */
    public static ShapeFactory builder() {
        return INSTANCE;
    }

    // ---- the shapes every name below builds

    private static GradientDrawable rect(float[] radii, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        // Each call returns a new GradientDrawable, so changing one caller's drawable never
        // affects another's.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes eight values: an x and a y radius for each corner, clockwise from
        // the top left.
        drawable.setCornerRadii(radii);
        // A fill colour of 0 is fully transparent, so only the stroke shows.
        drawable.setColor(fillColor);
        // A width of 0 or less adds no stroke at all, which is how the fill-only shapes avoid one.
        if (strokeWidth > 0) {
            // The width is rounded to whole pixels, so 1.5 draws 2. A dashWidth of 0 draws a
            // continuous line.
            drawable.setStroke(Math.round(strokeWidth), strokeColor, dashWidth, dashGap);
        }
        return drawable;
    }

    private static float[] radii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner's radius is repeated for its x and y values, so every corner is a circular
        // arc. For example, radii(8, 8, 0, 0) rounds only the top two corners.
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    private static GradientDrawable round(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        // The same radius goes to all four corners.
        return rect(radii(radius, radius, radius, radius), strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    private static GradientDrawable solidShape(float radius, int fillColor) {
        // Zero stroke width, colour and dash, so only the fill is drawn.
        return round(radius, 0, 0, 0, 0, fillColor);
    }

    private static GradientDrawable strokeShape(float radius, float strokeWidth, int strokeColor, int fillColor) {
        // Dash width and gap of 0 make the outline a continuous line.
        return round(radius, strokeWidth, strokeColor, 0, 0, fillColor);
    }

    /**
     * No stroke. The colours blend from start to end along the orientation, and setCornerRadius
     * rounds all four corners equally.
     */
    private static GradientDrawable gradientShape(float radius, GradientDrawable.Orientation orientation, int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{startColor, endColor});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    // ---- (radius, fillColor): filled rounded rectangle

    public GradientDrawable createRoundRect(float radius, int fillColor) {
        // Every method in this group is a filled rounded rectangle with no stroke.
        // createRoundRect(12, color) rounds each corner by 12 pixels.
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createShape(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable roundRect(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    /**
     * The int radius is widened to float, so roundRect(8, c) and roundRect(8f, c) build the same
     * shape.
     */
    public GradientDrawable roundRect(int radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createRoundedDrawable(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createSolidDrawable(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createSolid(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    /**
     * An int overload; the radius is widened to float and the shape is the same as
     * createSolid(float, int).
     */
    public GradientDrawable createSolid(int radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createRoundDrawable(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createCornerDrawable(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    /**
     * An int overload that is the same shape as the float one above it.
     */
    public GradientDrawable createCornerDrawable(int radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable getDrawable(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable getDrawableNoStroke(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createBackground(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createRoundShape(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createSolidShape(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createFillDrawable(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable createRounded(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable solidRound(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable roundedRect(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable cornerRect(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable roundColor(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable solid(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable solidRoundRect(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    /**
     * An int overload; widening to float makes it equal to solidRoundRect(float, int).
     */
    public GradientDrawable solidRoundRect(int radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable filledRoundRect(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    /**
     * An int overload, the same shape as filledRoundRect(float, int).
     */
    public GradientDrawable filledRoundRect(int radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable colorShape(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    /**
     * Despite its parameter list matching the fill group, this builds no outline: only the fill
     * colour is drawn.
     */
    public GradientDrawable roundStroke(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    public GradientDrawable roundSolid(float radius, int fillColor) {
        return solidShape(radius, fillColor);
    }

    /**
     * Rounded top corners only, e.g. a sheet whose bottom meets the screen edge.
     */
    public GradientDrawable topRoundRect(float radius, int fillColor) {
        // The bottom-right and bottom-left radii are 0, so those two corners stay square.
        return rect(radii(radius, radius, 0, 0), 0, 0, 0, 0, fillColor);
    }

    /**
     * A one-pixel outline in the colour, with nothing filled.
     */
    public GradientDrawable outline(float radius, int strokeColor) {
        // The fill of 0 leaves the inside transparent, so whatever lies behind shows through the
        // outline.
        return strokeShape(radius, 1, strokeColor, 0);
    }

    // ---- (radius, strokeWidth, strokeColor, fillColor): outlined rounded rectangle

    public GradientDrawable createStrokeDrawable(float radius, float strokeWidth, int strokeColor, int fillColor) {
        // Every method in this group draws a continuous outline of strokeWidth pixels in
        // strokeColor around a rounded fill. createStrokeDrawable(8, 1, grey, white) is a white
        // card with a 1-pixel grey border.
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createShape(float radius, float strokeWidth, int strokeColor, int fillColor) {
        // The same name as the fill-only createShape(float, int); the argument count decides
        // whether an outline is drawn.
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable strokeRound(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createStrokeShape(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createRoundedDrawable(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable buildDrawable(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createRoundRect(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createStrokeRoundRect(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createRoundBackground(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createRectangleDrawable(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createRoundShape(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createRoundDrawable(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createStroke(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable strokeRoundRect(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable strokedRoundRect(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createBorderDrawable(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createDrawable(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createRoundRectDrawable(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable createStrokeRect(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable strokeRect(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable roundRectWithStroke(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    /**
     * Despite the name, this builds the outlined shape of this group; a strokeWidth of 0 leaves
     * only the fill.
     */
    public GradientDrawable roundRectSolid(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    /**
     * Four arguments select this outlined overload, while two select the fill-only roundRect.
     */
    public GradientDrawable roundRect(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable bordered(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    /**
     * With these four parameters it builds an outlined rounded rectangle, not a colour gradient;
     * the two-int gradient overload builds the gradient.
     */
    public GradientDrawable gradient(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable roundedStroke(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable stroke(float radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    /**
     * The int radius is widened to float. The four-argument orientation overload of the same name
     * builds a real gradient instead.
     */
    public GradientDrawable createGradientDrawable(int radius, float strokeWidth, int strokeColor, int fillColor) {
        return strokeShape(radius, strokeWidth, strokeColor, fillColor);
    }

    /**
     * A one-pixel outline.
     */
    public GradientDrawable createStroked(float radius, int strokeColor, int fillColor) {
        // The stroke width is fixed at 1 pixel, and the fill is taken as given.
        return strokeShape(radius, 1, strokeColor, fillColor);
    }

    // ---- (radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor): dashed outline

    public GradientDrawable createShape(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        // Every method in this group passes the dash through. With dashWidth 6 and dashGap 4 the
        // outline is 6-pixel dashes with 4-pixel gaps; a dashWidth of 0 draws a continuous line.
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable createStrokeDrawable(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable createStrokeRoundRect(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable createBorderDrawable(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable createDrawable(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        // Six arguments select this dashed overload, while four select the continuous outline and
        // two select the gradient.
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable strokeRect(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable createDashShape(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable createDashedRoundRect(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable createStroke(int radius, int strokeWidth, int strokeColor, int dashWidth, int dashGap, int fillColor) {
        // Every int argument is widened to float. Pixel values stay whole, so the rounding of the
        // stroke width in rect changes nothing here.
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    public GradientDrawable gradientDrawable(float radius, float strokeWidth, int strokeColor, float dashWidth, float dashGap, int fillColor) {
        // Despite the name, this builds a dashed rounded outline, not a colour gradient.
        return round(radius, strokeWidth, strokeColor, dashWidth, dashGap, fillColor);
    }

    // ---- (topLeft, topRight, bottomRight, bottomLeft, strokeWidth, strokeColor, fillColor)

    public GradientDrawable cornerRect(float topLeft, float topRight, float bottomRight, float bottomLeft, float strokeWidth, int strokeColor, int fillColor) {
        // Each corner gets its own radius; cornerRect(16, 16, 0, 0, 0, 0, c) is a filled shape
        // with only the top corners rounded. The outline is always continuous.
        return rect(radii(topLeft, topRight, bottomRight, bottomLeft), strokeWidth, strokeColor, 0, 0, fillColor);
    }

    public GradientDrawable createCorners(float topLeft, float topRight, float bottomRight, float bottomLeft, float strokeWidth, int strokeColor, int fillColor) {
        // Forwards to cornerRect, and so do the two methods below.
        return cornerRect(topLeft, topRight, bottomRight, bottomLeft, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable getDrawableWithRadii(float topLeft, float topRight, float bottomRight, float bottomLeft, float strokeWidth, int strokeColor, int fillColor) {
        return cornerRect(topLeft, topRight, bottomRight, bottomLeft, strokeWidth, strokeColor, fillColor);
    }

    public GradientDrawable corners(float topLeft, float topRight, float bottomRight, float bottomLeft, float strokeWidth, int strokeColor, int fillColor) {
        return cornerRect(topLeft, topRight, bottomRight, bottomLeft, strokeWidth, strokeColor, fillColor);
    }

    // ---- gradients, top to bottom unless an orientation is given

    public GradientDrawable createGradient(int startColor, int endColor) {
        // A radius of 0 gives square corners, and startColor is drawn at the top.
        return gradientShape(0, GradientDrawable.Orientation.TOP_BOTTOM, startColor, endColor);
    }

    public GradientDrawable gradient(int startColor, int endColor) {
        // Two int arguments pick this overload; four arguments select the outlined gradient(float,
        // float, int, int) instead.
        return createGradient(startColor, endColor);
    }

    public GradientDrawable createDrawable(int startColor, int endColor) {
        // Two int colours select this gradient overload; the four- and six-argument createDrawable
        // methods build outlines.
        return createGradient(startColor, endColor);
    }

    public GradientDrawable createGradient(float radius, GradientDrawable.Orientation orientation, int startColor, int endColor) {
        // The caller chooses both the corner radius and the direction of the blend, for example
        // LEFT_RIGHT for a horizontal gradient.
        return gradientShape(radius, orientation, startColor, endColor);
    }

    public GradientDrawable gradientRoundRect(float radius, GradientDrawable.Orientation orientation, int startColor, int endColor) {
        return gradientShape(radius, orientation, startColor, endColor);
    }

    public GradientDrawable createGradientDrawable(float radius, GradientDrawable.Orientation orientation, int startColor, int endColor) {
        return gradientShape(radius, orientation, startColor, endColor);
    }

    // ---- selectors: the second drawable or colour for a checked or selected view

    public StateListDrawable createSelector(Drawable normal, Drawable checked) {
        // A StateListDrawable uses the first entry whose states match, so the empty state set,
        // which matches every view, must come last or it would hide the checked drawable.
        StateListDrawable drawable = new StateListDrawable();
        // Checked and selected share the one checked drawable, so the same selector serves views
        // that use either state.
        drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        drawable.addState(new int[]{android.R.attr.state_selected}, checked);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public StateListDrawable stateDrawable(Drawable normal, Drawable checked) {
        return createSelector(normal, checked);
    }

    public StateListDrawable createCheckedSelector(Drawable normal, Drawable checked) {
        return createSelector(normal, checked);
    }

    public ColorStateList colorStateList(int normalColor, int checkedColor) {
        // The same rule as createSelector applies: the rows are searched in order and the empty
        // row, which matches everything, is last and gives normalColor.
        return new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {android.R.attr.state_selected}, {}},
                new int[]{checkedColor, checkedColor, normalColor});
    }

    public ColorStateList createColorSelector(int normalColor, int checkedColor) {
        return colorStateList(normalColor, checkedColor);
    }

    public ColorStateList createCheckedColorList(int normalColor, int checkedColor) {
        return colorStateList(normalColor, checkedColor);
    }

    // ---- list dividers

    /**
     * An empty gap of the given size: the width counts in a horizontal list, the height in a
     * vertical one.
     */
    public GradientDrawable createDividerDrawable(int width, int height) {
        // setSize sets the intrinsic size that the list's divider reads, so
        // createDividerDrawable(0, 16) gives a 16-pixel gap between rows of a vertical list.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setSize(width, height);
        return drawable;
    }

    /**
     * A band of the given height: the line colour drawn over the background colour.
     */
    public Drawable buildDivider(int backgroundColor, int height, int lineColor) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        // An intrinsic width of 0 lets the band stretch to whatever width it is given, while the
        // height sets its thickness.
        background.setSize(0, height);
        GradientDrawable line = new GradientDrawable();
        line.setColor(lineColor);
        line.setSize(0, height);
        // LayerDrawable draws its layers in array order, so the line is painted after and over the
        // background.
        return new LayerDrawable(new Drawable[]{background, line});
    }
}
