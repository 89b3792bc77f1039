// Stands in for Compose's ColorSpace (ui-graphics): only its name is kept.
package colorspace;

public final class ColorSpace {
    public final String name;

    public ColorSpace(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
