// Stand-in for androidx CreationExtras under the name ComposeBlock uses.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class Extras extends xi0 {
    public Extras(CreationExtras initial) {
        super(initial);
    }
}
