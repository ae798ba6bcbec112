/*
 * Shared HttpMethod constants created once at class load: GET, one named by
 * HttpMethodNames.defaultName, and one whose name is null.
 */
package unnamed;

public abstract class HttpMethods {
   public static final HttpMethod getMethod;
   public static final HttpMethod defaultMethod;
   public static final HttpMethod nullMethod;

   static {
      getMethod = new HttpMethod("GET");
      defaultMethod = new HttpMethod(HttpMethodNames.defaultName);
      nullMethod = new HttpMethod((String)null);
   }
}
