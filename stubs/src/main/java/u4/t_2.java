// Stands in for kotlinx.coroutines.CoroutineScope (R8 name).
package u4;

public interface t_2 extends concurrency.UiScope {
}
