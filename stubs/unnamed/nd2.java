// Stand-in for gRPC Metadata.AsciiMarshaller under its obfuscated name: c_2 toAsciiString, t parseAsciiString.
package unnamed;

public interface nd2 {
    String c_2(Object value);

    Object t(String text);
}
