// Stand-in for the precondition check the proprietary ATS SDK's hand-written Dagger graph uses
// (first-commit location/component/ContextProvider; the SDK is not rebuilt here). It hands on to
// the served dagger.internal.Preconditions.
package util;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
