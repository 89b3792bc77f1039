// Stands in for the value body 2's collector keeps in step with the holder (in the nearest library match an Animatable, snapped to each new target).
package coroutines;

public interface EmitterConfig {
    Object snapTo(Object target, Object continuation);
}
