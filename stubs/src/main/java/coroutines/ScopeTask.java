// Stands in for the Function3 block of kotlinx's scopedFlow: (scope, collector, continuation).
package coroutines;

public interface ScopeTask {
    Object run(kotlinx.coroutines.CoroutineScope scope, TaskInput input, Object continuation);
}
