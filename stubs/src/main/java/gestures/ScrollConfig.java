// Stands in for Compose foundation's ScrollScope under the name DefaultScrollableState's scrollScope is read with.
package gestures;

public interface ScrollConfig extends ScrollScope {
}
