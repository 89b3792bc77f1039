// Stands in for Compose's FontFamily (R8 name): a generic family by name.
package c2;

public class n_2 {
    public final String name;

    public n_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
