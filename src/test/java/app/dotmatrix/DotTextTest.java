/*
 * Renders dot-matrix text, traffic-light lamps and weather icons in a Composition and reads back
 * the recorded canvas operations as strings such as rect #FF00FFCC 4x4@x,y. Lit dots are mapped
 * back into 5x7 grids and compared with GlyphFont's patterns, and sizes, marks and halo draws are
 * checked against worked dimensions.
 */
package app.dotmatrix;

import static org.junit.Assert.*;

import dottext.DotTextKt;
import graphics.Color;
import java.util.*;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import render.*;
import runtime.Composer;
import status.*;

/** Dot-matrix text, lamps and icons, read back from the drawing recorded on their canvases. */
@RunWith(RobolectricTestRunner.class)
public class DotTextTest {
    /**
     * Starts a composition around the content and returns the first child of its root, the canvas
     * the content drew on.
     */
    static Node draw(java.util.function.Consumer<Composer> content) {
        Composition c = new Composition(RuntimeEnvironment.getApplication(), (Function2<Object, Object, Object>) (k, ch) -> {
            content.accept((Composer) k);
            return kotlin.Unit.INSTANCE;
        });
        c.start();
        return c.root().children.get(0);
    }

    static Node dots(String text, boolean glow, int defaults) {
        // Passes dot size 4, dot gap 2 and character gap 3, an opaque lit colour and a faint off
        // colour; defaults is a bitmask of arguments to replace, as the 0x58 case shows.
        return draw(k -> DotTextKt.drawDotText(text, null, 4, 2, 3, 0xFF00FFCCL, new Color(0x1100FFCCL), glow, k, 0, defaults));
    }

    /** Character i's 5x7 grid as drawn: 1 where a 4 px dot is lit (dot 4 + gap 2 = step 6, cell 28 + gap 3). */
    static List<String> lit(Node canvas, int i) {
        char[][] grid = new char[7][5];
        for (char[] row : grid) Arrays.fill(row, '0');
        for (String d : canvas.draws) {
            String[] xy = d.substring(d.indexOf('@') + 1).split(",");
            // Each character takes 31 px across (28 cell plus 3 gap), so subtracting 31 * i makes
            // x local; a dot at x = 37 in character 1 lands in column 6 / 6 = 1.
            int x = Integer.parseInt(xy[0]) - 31 * i;
            // Only full-colour 4x4 rects count, which leaves out off dots and halos; dividing y
            // and x by the step of 6 gives the row and column.
            if (d.startsWith("rect #FF00FFCC 4x4@") && x >= 0 && x < 28) grid[Integer.parseInt(xy[1]) / 6][x / 6] = '1';
        }
        List<String> rows = new ArrayList<>();
        for (char[] row : grid) rows.add(new String(row));
        return rows;
    }

    static List<String> glyph(char c) {
        return Arrays.asList((String[]) ((Map<?, ?>) GlyphFont.glyphs).get(c));
    }

    @Test
    public void digitsLightTheDotsGlyphFontGives() {
        Node canvas = dots("0123456789", false, 0);
        for (int i = 0; i < 10; i++) assertEquals("digit " + i, glyph((char) ('0' + i)), lit(canvas, i));
        // Ten characters of 35 dots each make 350 draws, so every dot, lit or off, is drawn
        // exactly once.
        assertEquals(350, canvas.draws.size());
        // Width 10 * 28 + 9 * 3 = 307 and height 7 * 4 + 6 * 2 = 40; the first mark carries the
        // text as a description.
        assertEquals(List.of(10 * 28 + 9 * 3f, 7 * 4 + 6 * 2f, "desc=\"0123456789\""), List.of(canvas.width, canvas.height, canvas.marks.get(0)));
    }

    @Test
    public void lowerCaseUsesUpperGlyphUnknownIsBlankAndDefaultsApply() {
        Node canvas = dots("c?", false, 0);
        assertEquals(glyph('C'), lit(canvas, 0));
        assertEquals(glyph(' '), lit(canvas, 1));
        // Two characters of 35 dots each: the blank glyph still draws all 35 of its off dots.
        assertEquals(70, canvas.draws.size());
        // 0x58: default dot gap (1), character gap (4) and off colour (the lit colour, faint)
        canvas = dots("11", false, 0x58);
        // With the default gaps a character is 5 * 4 + 4 * 1 = 24 wide, so two characters plus a
        // character gap of 4 give 52; the height is 7 * 4 + 6 * 1 = 34.
        assertEquals(List.of(2 * 24 + 4f, 7 * 4 + 6f), List.of(canvas.width, canvas.height));
        assertTrue(canvas.draws.contains("rect #1400FFCC 4x4@0,0"));
    }

    @Test
    public void glowDrawsAHaloUnderEachLitDot() {
        List<String> draws = dots("7", true, 0).draws;
        // The halo is 7.2 px square and centred on the 4 px dot at 0,0, reaching 1.6 px beyond it
        // on each side.
        int halo = draws.indexOf("rect #5900FFCC 7.2x7.2@-1.6,-1.6");
        assertEquals("rect #FF00FFCC 4x4@0,0", draws.get(halo + 1));
        // One halo for each of the 11 lit dots of the 7 glyph.
        assertEquals(11, draws.stream().filter(d -> d.startsWith("rect #5900FFCC")).count());
    }

    @Test
    public void trafficLightLightsTheStatesLampAndEachWeatherHasItsSymbol() {
        StringBuilder lit = new StringBuilder();
        for (AgentState state : AgentState.values()) {
            lit.append(state).append('=');
            // A lamp counts as lit when its first child carries the on mark, and its label is the
            // first text of its second child.
            for (Node lamp : draw(k -> widgets.TrafficLightKt.renderState(state, null, 24, k, 0)).children) if (lamp.children.get(0).marks.contains("on")) lit.append(lamp.children.get(1).texts.get(0));
            lit.append(' ');
        }
        // IDLE lights no lamp.
        assertEquals("IDLE= RUNNING=WORK WAITING=WAIT SUCCESS=DONE ERROR=STOP ", lit.toString());
        Set<List<String>> symbols = new HashSet<>();
        for (WeatherType type : WeatherType.values()) {
            Node icon = draw(k -> weather.WeatherIconKt.renderWeather(type, null, 24, k, 0));
            assertEquals("desc=\"" + type + "\"", icon.marks.get(0));
            symbols.add(icon.draws);
        }
        // Draw lists are compared as a set, so two types with identical drawings would bring the
        // count below 8.
        assertEquals(8, symbols.size());
    }
}
