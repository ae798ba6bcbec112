/*
 * Value type for a canonical host name and a port, where -1 means 443. Equality and hashing use
 * both fields, and toString omits the port when it is 443.
 */
package unnamed;

public final class HostPort {
   public final String host;
   public final int port;

   public HostPort(int port, String host) {
      // The host is stored in canonical form, so spellings that canonicalize alike compare equal.
      // A null from canonicalize is logged, and the constructor throws.
      String canonical = HostNames.canonicalize(host);
      if (canonical == null) {
         Log2.error("unexpected hostname: ".concat(host));
         throw null;
      } else {
         this.host = canonical;
         // Accepted ports are 1 to 65535. -1 becomes 443, and any other value outside the range is
         // logged and thrown.
         if (port == -1) {
            port = 443;
         } else if (1 > port || port >= 65536) {
            Log2.error(StringUtils.concat(port, "unexpected port: "));
            throw null;
         }

         this.port = port;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof HostPort) {
         HostPort hostPort = (HostPort) other;
         if (hostPort.host.equals(this.host) && hostPort.port == this.port) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.host.hashCode() * 31 + this.port;
   }

   @Override
   public final String toString() {
      int port = this.port;
      String host = this.host;
      // For example, host h with port 443 prints as h, and with port 8080 it prints as h:8080.
      if (port == 443) {
         return host;
      } else {
         StringBuilder builder = new StringBuilder(host);
         builder.append(':');
         builder.append(port);
         return builder.toString();
      }
   }
}
