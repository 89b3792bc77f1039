// Stands in for kotlinx's DisposableHandle (release = dispose).
package concurrency;

public interface ScopeHandle {
    void release();
}
