// Stands in for kotlinx's coroutine builders under the name the view model uses.
package coroutines;

public final class UiLauncher extends concurrency.UiLauncher {
}
