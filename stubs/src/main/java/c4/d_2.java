// Stands in for kotlin.coroutines.Continuation (R8 name).
package c4;

public interface d_2 extends continuations.Resumable {
}
