/*
 * Callback pair a scan uses to report each found junk entry, or an error that may be null.
 */
package com.zaldelix.clean.appjunk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanListener {
    void onFound(@NotNull AppJunkInfo junkInfo);

    void onError(@Nullable ErrorInfo errorInfo);
}
