// Stands in for the coroutine-scope receiver of bodies 1 and 2 (in body 1 Compose's ProduceStateScope, a scope that is also a MutableValue).
package coroutines

typealias EmitterScope = kotlinx.coroutines.CoroutineScope
