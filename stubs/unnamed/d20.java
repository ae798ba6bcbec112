// Stand-in for Compose's CancelTimeoutCancellationException (the timeout job's cancel cause) under an obfuscated holder.
package unnamed;

public final class d20 {
    public static final java.util.concurrent.CancellationException l = new java.util.concurrent.CancellationException("The timeout job was cancelled");
}
