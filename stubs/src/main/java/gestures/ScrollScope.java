// Stands in for Compose foundation's ScrollScope (scrollBy consumes pixels and returns what it used).
package gestures;

public interface ScrollScope {
    float scrollBy(float pixels);
}
