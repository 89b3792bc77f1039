// Stands in for the type of Compose's Composer.Empty (R8 name).
package f0;

public final class h_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
