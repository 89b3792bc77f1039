// Stands in for Material3's SwitchColors: the thumb and track colours of a checked switch.
package b0;

public final class SwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;

    public SwitchColors(long checkedThumbColor, long checkedTrackColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
    }
}
