// Stands in for foundation-layout's PaddingElement: space around the content in dp. The stand-in
// measures nothing, so the values are only kept on the element.
package s;

public final class PaddingElement implements ui.Modifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "padding(" + start + "," + top + "," + end + "," + bottom + ")";
    }
}
