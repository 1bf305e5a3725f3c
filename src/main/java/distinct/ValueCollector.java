package distinct;

/**
 * kotlinx's FlowCollector, under the name its implementers import.
 */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
