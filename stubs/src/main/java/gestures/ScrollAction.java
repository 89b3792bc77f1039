// Stands in for Compose foundation's NestedScrollScope (scrollBy passes a delta on to the running scroll).
package gestures;

public interface ScrollAction {
    float scrollBy(float delta);
}
