package app.agent;

import android.content.Context;
import android.content.pm.PackageManager;

import coroutines.s_2;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import renretix.CityLocation;
import renretix.WeatherRepository;

/**
 * The city buttons of the settings panel (FlowRow content): first "use current location", then
 * one chip per preset city, the chosen city highlighted. Current location runs onUseLocation at
 * once when a location permission is already granted; otherwise it asks for the permissions
 * through the launcher, whose result callback runs onUseLocation on a grant. A city chip hands its
 * city to onCityChange.
 */
public final class WeatherButtonsLambda implements Function3<Object, Object, Object, Object> {
    public final String[] permissions;
    public final Context context;
    public final Function0<Object> onUseLocation;
    public final c.f_2 launcher;
    public final CityLocation city;
    public final Function1<Object, Object> onCityChange;

    public WeatherButtonsLambda(String[] permissions, Context context, Function0<Object> onUseLocation, c.f_2 launcher, CityLocation city, Function1<Object, Object> onCityChange) {
        this.permissions = permissions;
        this.context = context;
        this.onUseLocation = onUseLocation;
        this.launcher = launcher;
        this.city = city;
        this.onCityChange = onCityChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        SettingsChip.render("\ud83d\udccd \u5f53\u524d\u4f4d\u7f6e", false, this::useLocation, composer);
        Iterator iterator = WeatherRepository.CITIES.iterator();
        while (iterator.hasNext()) {
            CityLocation preset = (CityLocation) iterator.next();
            // Compared by name, so a located city of the same name marks its preset too.
            boolean chosen = kotlin.jvm.internal.Intrinsics.areEqual(preset.name, this.city.name);
            SettingsChip.render(preset.name, chosen, () -> this.onCityChange.invoke(preset), composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object useLocation() {
        for (String permission : this.permissions) {
            if (this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return this.onUseLocation.invoke();
            }
        }
        // With no registry owner there is no launcher, and nothing can ask.
        if (this.launcher != null) {
            this.launcher.launch(this.permissions);
        }
        return kotlin.Unit.INSTANCE;
    }
}
