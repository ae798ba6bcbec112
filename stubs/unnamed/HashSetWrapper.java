// Stand-in for androidx.collection MutableScatterSet's set wrapper; backing exposes the set's control bytes and slots.
package unnamed;

import androidx.collection.ScatterSet;

public final class HashSetWrapper {
    public final Backing backing;

    public HashSetWrapper(ScatterSet set) {
        this.backing = new Backing(set);
    }

    public static final class Backing {
        private final ScatterSet set;

        Backing(ScatterSet set) {
            this.set = set;
        }

        public long[] getMetadata() {
            return set.metadata;
        }

        public Object[] getElements() {
            return set.elements;
        }
    }
}
