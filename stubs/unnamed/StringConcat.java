// Stand-in for a renamed string concatenation helper.
package unnamed;

public final class StringConcat {
    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }
}
