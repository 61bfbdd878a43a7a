package androidx.startup;

/**
 * androidx.startup keeps its initializer in a static field; Android starts a new process for each
 * launch, Robolectric keeps one for all tests. Forgetting it lets each test start the
 * InitializationProvider afresh, as a new process does.
 */
public final class StartupProcess {
    private StartupProcess() {
    }

    public static void forget() {
        AppInitializer.setDelegate(null);
    }
}
