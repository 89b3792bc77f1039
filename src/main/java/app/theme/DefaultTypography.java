package app.theme;

import b0.Typography;

import c2.l_2;

import e6.g_2;

import z1.TextStyle;

// Текстовые стили Material 3: задан только bodyLarge, остальные — по умолчанию
public abstract class DefaultTypography {
    public static final Typography DefaultTextStyle;

    static {
        l_2 font = l_2.f;
        // Line height 24 over font size 16 gives a 1.5 ratio; change both together to keep it.
        long fontSize = g_2.I(16);
        long lineHeight = g_2.I(24);
        long letterSpacing = g_2.H(0.5);
        // Body — основной текст
        TextStyle bodyLarge = new TextStyle(fontSize, font, letterSpacing, lineHeight, 16645977);
        DefaultTextStyle = new Typography(bodyLarge, 32255);
    }
}
