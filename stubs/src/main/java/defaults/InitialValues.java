// Stands in for kotlin's emptyList() as the initial value of a state flow of lists.
package defaults;

public final class InitialValues {
    public static final Object NONE = kotlin.collections.CollectionsKt.emptyList();
}
