// Stand-in for kotlin's Result.Failure under its obfuscated name.
package unnamed;

public class zb3 {
    public final Throwable a;

    public zb3(Throwable exception) {
        this.a = exception;
    }
}
