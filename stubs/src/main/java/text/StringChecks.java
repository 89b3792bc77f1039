// Stands in for kotlin.text.StringsKt; the members are those of StringParts.
package text;

public class StringChecks extends StringParts {
}
