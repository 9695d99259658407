package space.selmerel.ardapaths.core.consumers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Shared client flag indicating whether Arda regions are
 * currently being rendered.
 */
@Environment(EnvType.CLIENT)
public final class ArdaRegionsState {
    /**
     * Volatile so a write on one thread is visible to readers on other threads.
     */
    private static volatile boolean displaying = false;

    private ArdaRegionsState() {
    }

    public static boolean isDisplaying() {
        return displaying;
    }

    /**
     * Package-private, so only this package can change the flag.
     */
    static void setDisplaying(boolean displaying) {
        ArdaRegionsState.displaying = displaying;
    }
}
