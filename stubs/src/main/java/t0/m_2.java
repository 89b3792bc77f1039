// Stands in for Compose UI's Modifier (R8 name; c = then).
package t0;

public interface m_2 {
    /** then: this element chain followed by other; the empty companion on either side drops out. */
    default m_2 c(m_2 other) {
        if (other == null || other instanceof j_2) {
            return this;
        }
        return new CombinedModifier(this, other);
    }
}
