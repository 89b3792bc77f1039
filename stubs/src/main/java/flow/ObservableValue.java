// Stands in for kotlinx's StateFlow read through getValue().
package flow;

@SuppressWarnings("rawtypes")
public interface ObservableValue extends kotlinx.coroutines.flow.StateFlow {
}
