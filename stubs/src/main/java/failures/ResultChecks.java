// Stands in for kotlin.ResultKt.throwOnFailure.
package failures;

public final class ResultChecks {
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
