package i5;

/**
 * kotlinx's FlowCollector under its shrunk name; b receives each value.
 */
public interface g_2 extends distinct.g_2 {
}
