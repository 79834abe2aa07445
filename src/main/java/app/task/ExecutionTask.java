/*
 * Runnable that carries two strings and, when run, forwards them with an empty float array to
 * NativeBridge.Companion.processResult under a crash-reporter guard.
 */
package app.task;

import app.crash.CrashReporter;

public final class ExecutionTask implements Runnable {
    public final String key;
    public final String value;

    public ExecutionTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** Hands both strings to the bridge; failures go to the crash reporter. */
    @Override
    public final void run() {
        // Does nothing when the reporter flags this task as crashing.
        if (CrashReporter.isCrashing(this)) {
            return;
        }
        try {
            String key = this.key;
            String value = this.value;
            float[] data = new float[0];
            NativeBridge.Companion.processResult(NativeBridge.companion, key, value, data);
        } catch (Throwable throwable) {
            CrashReporter.handleThrowable(throwable, this);
        }
    }
}
