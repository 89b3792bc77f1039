/*
 * Builds, once at class load, the table of dot patterns that DotTextDrawer reads: the ten digits
 * plus ':', '.', '-', ' ', '%' and 'C'. Each value is seven row strings of five characters, where
 * '1' marks a lit dot and any other character is drawn unlit.
 */
package app.dotmatrix;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public abstract class GlyphFont {
    // 5x7 dot patterns keyed by character, one string per row
    public static final Object glyphs;

    static {
        Pair[] pairs = new Pair[]{new Pair('0', new String[]{"01110", "10001", "10011", "10101", "11001", "10001", "01110"}), new Pair('1', new String[]{"00100", "01100", "00100", "00100", "00100", "00100", "01110"}), new Pair('2', new String[]{"01110", "10001", "00001", "00110", "01000", "10000", "11111"}), new Pair('3', new String[]{"01110", "10001", "00001", "00110", "00001", "10001", "01110"}), new Pair('4', new String[]{"00010", "00110", "01010", "10010", "11111", "00010", "00010"}), new Pair('5', new String[]{"11111", "10000", "11110", "00001", "00001", "10001", "01110"}), new Pair('6', new String[]{"01110", "10000", "11110", "10001", "10001", "10001", "01110"}), new Pair('7', new String[]{"11111", "00001", "00010", "00100", "01000", "01000", "01000"}), new Pair('8', new String[]{"01110", "10001", "10001", "01110", "10001", "10001", "01110"}), new Pair('9', new String[]{"01110", "10001", "10001", "01111", "00001", "00001", "01110"}), new Pair(':', new String[]{"00000", "00100", "00100", "00000", "00100", "00100", "00000"}), new Pair('.', new String[]{"00000", "00000", "00000", "00000", "00000", "01100", "01100"}), new Pair('-', new String[]{"00000", "00000", "00000", "11111", "00000", "00000", "00000"}), new Pair(' ', new String[]{"00000", "00000", "00000", "00000", "00000", "00000", "00000"}), new Pair('%', new String[]{"11001", "11010", "00100", "01000", "01011", "10011", "00000"}), new Pair('C', new String[]{"01110", "10001", "10000", "10000", "10000", "10001", "01110"})};
        // LinkedHashMap keeps the array's order, and mapCapacity sizes the map for 16 entries.
        Map map = new LinkedHashMap<>(MapsKt.mapCapacity(16));
        // The bound 16 is the length of pairs written out. A glyph added to the array is stored
        // only if this count is raised to match.
        for (int i = 0; i < 16; i++) {
            Pair pair = pairs[i];
            map.put(pair.getFirst(), pair.getSecond());
        }
        glyphs = map;
    }
}
