// Stands in for Compose's ColorSpaces (ui-graphics): the sRGB colour space.
package colorspace;

public final class ColorSpaces {
    public static final ColorSpace Srgb = new ColorSpace("sRGB IEC61966-2.1");
}
