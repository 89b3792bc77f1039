/*
 * Abstract base giving subclasses one public mutable int field, value.
 */
package model.base;

public abstract class ValueHolder {
    public int value;
}
