// Stands in for a registry's generic dispatchResult(requestCode, result), reached through its owner.
package dispatch;

public interface ResultDispatcher {
    void dispatch(int requestCode, Object result);
}
