package weather;

import app.dotmatrix.ShapeWidget;

import canvas.CanvasKt;

import coroutines.s_2;
import coroutines.w1_2;

import drawscope.DrawScope;

import runtime.Composer;

import semantics.SemanticsKt;

import status.WeatherType;

import ui.Modifier;

/**
 * The weather icon: a size x size canvas with one plain symbol per weather type, drawn from
 * circles, lines and rects: a sun with rays, a crescent moon, a sun behind a cloud, a cloud, a
 * cloud with rain, a dark cloud with a bolt, a cloud with snow flakes, and fog bands.
 */
public final class WeatherIconKt {
    public static final long SUN = 0xFFFFC107L;
    public static final long MOON = 0xFFFFF3C4L;
    public static final long CLOUD = 0xFFCFD8DCL;
    public static final long DARK_CLOUD = 0xFF78909CL;
    public static final long RAIN = 0xFF4FC3F7L;
    public static final long BOLT = 0xFFFFEB3BL;
    public static final long SNOW = 0xFFFFFFFFL;
    public static final long FOG = 0xFF9E9E9EL;
    /** The clock's background, used to cut the moon's crescent. */
    public static final long NIGHT = 0xFF000000L;

    public static final void renderWeather(WeatherType type, Modifier modifier, float size, Composer composer, int changed) {
        s_2 c = ((s_2) composer).b0(1125806316);
        t0.m_2 iconModifier = SemanticsKt.semantics(s.x0_2.f(modifier == null ? t0.j_2.a : modifier, size), type.name(), null);
        CanvasKt.Canvas(iconModifier, scope -> {
            draw((DrawScope) scope, type);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        w1_2 scope = c.t();
        if (scope != null) {
            scope.d = new ShapeWidget(type, modifier, size, changed, 2)::invoke;
        }
    }

    public static final void draw(DrawScope scope, WeatherType type) {
        float s = DrawScope.first(scope.getSize());
        switch (type) {
            case SUNNY:
                scope.drawCircle(SUN, 0.22F * s, at(s, 0.5F, 0.5F));
                for (int ray = 0; ray < 8; ray++) {
                    double angle = Math.PI / 4 * ray;
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    scope.drawLine(SUN, at(s, 0.5F + 0.32F * cos, 0.5F + 0.32F * sin), at(s, 0.5F + 0.45F * cos, 0.5F + 0.45F * sin), 0.06F * s);
                }
                return;
            case NIGHT_CLEAR:
                scope.drawCircle(MOON, 0.3F * s, at(s, 0.5F, 0.5F));
                scope.drawCircle(NIGHT, 0.26F * s, at(s, 0.64F, 0.38F));
                return;
            case PARTLY_CLOUDY:
                scope.drawCircle(SUN, 0.18F * s, at(s, 0.36F, 0.36F));
                cloud(scope, s, 0.56F, 0.6F, CLOUD);
                return;
            case CLOUDY:
                cloud(scope, s, 0.5F, 0.55F, CLOUD);
                return;
            case RAINY:
                cloud(scope, s, 0.5F, 0.42F, DARK_CLOUD);
                for (int drop = 0; drop < 3; drop++) {
                    float x = 0.32F + 0.18F * drop;
                    scope.drawLine(RAIN, at(s, x, 0.66F), at(s, x - 0.06F, 0.86F), 0.05F * s);
                }
                return;
            case THUNDER:
                cloud(scope, s, 0.5F, 0.42F, DARK_CLOUD);
                scope.drawLine(BOLT, at(s, 0.54F, 0.58F), at(s, 0.44F, 0.74F), 0.06F * s);
                scope.drawLine(BOLT, at(s, 0.44F, 0.74F), at(s, 0.58F, 0.74F), 0.06F * s);
                scope.drawLine(BOLT, at(s, 0.58F, 0.74F), at(s, 0.48F, 0.92F), 0.06F * s);
                return;
            case SNOWY:
                cloud(scope, s, 0.5F, 0.42F, CLOUD);
                for (int flake = 0; flake < 3; flake++) {
                    scope.drawCircle(SNOW, 0.045F * s, at(s, 0.32F + 0.18F * flake, flake % 2 == 0 ? 0.74F : 0.86F));
                }
                return;
            case FOGGY:
                for (int band = 0; band < 3; band++) {
                    float y = 0.36F + 0.16F * band;
                    scope.drawLine(FOG, at(s, 0.16F + 0.06F * band, y), at(s, 0.84F - 0.06F * band, y), 0.07F * s);
                }
                return;
            default:
                throw new IllegalArgumentException("no icon for " + type);
        }
    }

    /** A cloud centred at (x, y) of the area: three puffs on a flat base. */
    private static void cloud(DrawScope scope, float s, float x, float y, long color) {
        scope.drawCircle(color, 0.14F * s, at(s, x - 0.17F, y + 0.02F));
        scope.drawCircle(color, 0.2F * s, at(s, x, y - 0.05F));
        scope.drawCircle(color, 0.13F * s, at(s, x + 0.18F, y + 0.03F));
        scope.drawRect(color, at(s, x - 0.3F, y + 0.02F), DrawScope.pack(0.6F * s, 0.14F * s));
    }

    /** The point at fractions (x, y) of an s x s area. */
    private static long at(float s, float x, float y) {
        return DrawScope.pack(x * s, y * s);
    }
}
