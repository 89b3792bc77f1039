package dottext;

import app.dotmatrix.DotTextDrawer;
import app.dotmatrix.DotTextWidget;

import canvas.CanvasKt;
import s.SizeElement;

import coroutines.s_2;
import coroutines.w1_2;

import graphics.Color;

import runtime.Composer;

import semantics.SemanticsKt;

import ui.Modifier;

/**
 * Dot-matrix text: each character is a 5x7 grid of square dots from GlyphFont, lit dots in color
 * and unlit ones in offColor, optionally with a halo (glow). The canvas is exactly as large as the
 * cells: n characters take n * (5 dots + 4 gaps) + (n - 1) character gaps across and 7 dots + 6
 * gaps down. Bits of defaults pick the default for an argument: 0x2 modifier, 0x4 dotSize, 0x8
 * dotGap, 0x10 charGap, 0x20 color, 0x40 offColor, 0x80 glow.
 */
public final class DotTextKt {
    public static final float DEFAULT_DOT_SIZE = 4.0F;
    public static final float DEFAULT_DOT_GAP = 1.0F;
    public static final float DEFAULT_CHAR_GAP = 4.0F;
    public static final long DEFAULT_COLOR = 0xFFFFFFFFL;

    public static final void drawDotText(String text, Modifier modifier, float dotSize, float dotGap, float charGap, long color, Color offColor, boolean glow, Composer composer, int changed,
            int defaults) {
        s_2 c = ((s_2) composer).b0(-1706120437);
        Modifier usedModifier = (defaults & 0x2) != 0 || modifier == null ? t0.j_2.a : modifier;
        float dot = (defaults & 0x4) != 0 ? DEFAULT_DOT_SIZE : dotSize;
        float gap = (defaults & 0x8) != 0 ? DEFAULT_DOT_GAP : dotGap;
        float letterGap = (defaults & 0x10) != 0 ? DEFAULT_CHAR_GAP : charGap;
        long onColor = (defaults & 0x20) != 0 ? DEFAULT_COLOR : color;
        // Unlit dots default to a faint copy of the lit colour, so the grid still shows.
        Color unlit = (defaults & 0x40) != 0 || offColor == null ? new Color(Color.copy(0.08F, onColor)) : offColor;
        boolean halo = (defaults & 0x80) == 0 && glow;
        int count = text.length();
        float width = count == 0 ? 0.0F : count * (5 * dot + 4 * gap) + (count - 1) * letterGap;
        float height = 7 * dot + 6 * gap;
        t0.m_2 sized = SemanticsKt.semantics(usedModifier.c(new SizeElement(width, height)), text, null);
        CanvasKt.Canvas(sized, new DotTextDrawer(dot, gap, letterGap, text, halo, onColor, unlit), c, 0);
        w1_2 scope = c.t();
        if (scope != null) {
            scope.d = new DotTextWidget(text, modifier, dotSize, dotGap, charGap, color, offColor, glow, changed, defaults)::invoke;
        }
    }
}
