// Stands in for Compose foundation's ScrollingLogic as the scroll lambdas use it: scope = the running scroll's scope, action = the nested-scroll scope that scrolls it.
package gestures;

public class ScrollSession {
    public ScrollScope scope;
    public final ScrollAction action = delta -> scope.scrollBy(delta);
}
