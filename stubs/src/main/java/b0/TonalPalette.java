// Stands in for Material3's TonalPalette: the tones the dynamic schemes below API 34 read
// (a..u neutral 100..0, v..B primary, C..I secondary, J..P tertiary: 100, 90, 80, 40, 30, 20, 10).
package b0;

public final class TonalPalette {
    public long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u;
    public long v, w, x, y, z, A, B;
    public long C, D, E, F, G, H, I;
    public long J, K, L, M, N, O, P;
}
