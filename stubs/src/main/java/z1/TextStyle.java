// Stands in for Compose's TextStyle, with the fields the app's typography sets (the others are
// defaulted by the mask).
package z1;

public final class TextStyle {
    public final long fontSize;
    public final c2.l_2 fontWeight;
    public final long letterSpacing;
    public final long lineHeight;

    public TextStyle(long fontSize, c2.l_2 fontWeight, long letterSpacing, long lineHeight, int defaults) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }
}
