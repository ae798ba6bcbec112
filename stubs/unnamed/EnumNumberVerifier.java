// Stand-in for protobuf-javalite Internal.EnumVerifier under the name whose check is called isValid.
package unnamed;

import com.google.protobuf.Internal;

public interface EnumNumberVerifier extends Internal.EnumVerifier {
    boolean isValid(int number);

    @Override
    default boolean isInRange(int number) {
        return isValid(number);
    }
}
