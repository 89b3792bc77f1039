// Stands in for kotlinx's FlowCollector as scopedFlow's block receives it.
package coroutines;

public interface TaskInput extends flows.FlowSink {
}
