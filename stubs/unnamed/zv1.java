// Stand-in for Compose's KeyframesSpecConfig under its obfuscated name: a the duration, a(value, time) adds a keyframe whose easing is b.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class zv1 {
    public int a = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public static final class Keyframe {
        public final float value;
        public final int time;
        public cj0 b;

        Keyframe(float value, int time) {
            this.value = value;
            this.time = time;
        }
    }

    public Keyframe a(float value, int time) {
        Keyframe k = new Keyframe(value, time);
        keyframes.add(k);
        return k;
    }
}
