// Stands in for kotlin.text.StringsKt, split across the names the code uses.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public class StringParts {
    public static List<String> split(String value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static String substringBefore(String value, char delimiter) {
        return StringsKt.substringBefore(value, delimiter, value);
    }

    public static String substringAfterOr(String value, char delimiter, String missing) {
        return StringsKt.substringAfter(value, delimiter, missing);
    }

    public static String substringAfter(String value, String delimiter) {
        return StringsKt.substringAfter(value, delimiter, value);
    }

    public static CharSequence trim(String value) {
        return StringsKt.trim((CharSequence) value);
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }

    public static boolean equalTo(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
