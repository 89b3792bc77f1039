// Stands in for Compose's generateCannotBeSavedErrorMessage.
package saveable;

public final class SaveMessages {
    /**
     * Returns Object here, unlike Compose, whose function returns a String.
     */
    public static Object cannotBeSaved(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only "
                + "supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for "
                + "this class and pass it to rememberSaveable().";
    }
}
