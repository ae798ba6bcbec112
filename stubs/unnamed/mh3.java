// Stand-in for an obfuscated Compose holder whose field b0 is the suspend target (a Function2: value, continuation) the size is handed to.
package unnamed;

public class mh3 {
    public kotlin.jvm.functions.Function2 b0;
}
