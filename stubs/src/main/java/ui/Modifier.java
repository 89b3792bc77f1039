// Stands in for Compose UI's Modifier under the dot-matrix files' name: the same type as t0.m_2
// (every modifier of the stand-in is both), so either name can be passed where the other is asked.
package ui;

public interface Modifier extends t0.m_2 {
}
