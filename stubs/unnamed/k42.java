// Stand-in for the source (obfuscated name) a SequenceId takes its value c from.
package unnamed;

public class k42 {
    public long c;
}
