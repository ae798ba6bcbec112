// Stand-in for the Compose Composer under its obfuscated name (also called Composer/UiComposer); hands on to the real androidx.compose.runtime.Composer.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class qd1 {
    static final Map<Composer, qd1> wrappers = new WeakHashMap<>();
    public final Composer c;
    public boolean S, inserting;
    public long T, compoundKeyHash, compositeKeyHash;

    qd1(Composer c) {
        this.c = c;
    }

    public static qd1 of(Composer c) {
        qd1 q;
        synchronized (wrappers) {
            q = wrappers.get(c);
            if (q == null) wrappers.put(c, q = new qd1(c));
        }
        return q.sync();
    }

    final qd1 sync() {
        S = inserting = c.getInserting();
        T = compoundKeyHash = compositeKeyHash = c.getCompoundKeyHash();
        return this;
    }

    // groups
    public final qd1 X(int key) { c.startRestartGroup(key); return sync(); }
    public final qd1 startRestartGroup(int key) { return X(key); }

    public final z73 r() {
        ScopeUpdateScope real = c.endRestartGroup();
        sync();
        if (real == null) return null;
        z73 scope = new z73();
        real.updateScope((comp, changed) -> {
            if (scope.d != null) scope.d.invoke(of(comp), changed);
            return Unit.INSTANCE;
        });
        return scope;
    }
    public final z73 endRestartGroup() { return r(); }

    public final void W(int key) { c.startReplaceGroup(key); sync(); }
    public final void startReplaceGroup(int key) { W(key); }
    public final void startGroup(int key) { W(key); }
    public final void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); sync(); }
    public final void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); sync(); }

    /** Ends the innermost node (true) or group (false). */
    public final void p(boolean node) {
        if (node) c.endNode(); else c.endReplaceGroup();
        sync();
    }
    public final void end(boolean node) { p(node); }
    public final void endGroup(boolean node) { p(node); }
    public final void endNode(boolean node) { p(node); }

    public final void S() { c.startDefaults(); sync(); }
    public final void startDefaults() { S(); }
    public final void q() { c.endDefaults(); sync(); }
    public final void endDefaults() { q(); }
    public final boolean x() { return c.getDefaultsInvalid(); }
    public final boolean defaultsInvalid() { return x(); }

    // skipping
    public final boolean N(int flags, boolean parametersChanged) { return parametersChanged || !c.getSkipping(); }
    public final boolean shouldExecute(int flags, boolean parametersChanged) { return N(flags, parametersChanged); }
    public final void Q() { c.skipToGroupEnd(); sync(); }
    public final void skipToGroupEnd() { Q(); }

    public final boolean h(Object value) { return c.changed(value); }
    public final boolean f(Object value) { return c.changed(value); }
    public final boolean changed(Object value) { return c.changed(value); }
    public final boolean changedInstance(Object value) { return c.changedInstance(value); }
    public final boolean g(boolean value) { return c.changed(value); }
    public final boolean changed(boolean value) { return c.changed(value); }
    public final boolean d(int value) { return c.changed(value); }
    public final boolean changed(int value) { return c.changed(value); }
    public final boolean changedInt(int value) { return c.changed(value); }
    public final boolean e(long value) { return c.changed(value); }
    public final boolean changed(long value) { return c.changed(value); }
    public final boolean changed(float value) { return c.changed(value); }

    // remembered slots
    public final Object K() {
        Object v = c.rememberedValue();
        return v == Composer.Companion.getEmpty() ? vd0.a : v;
    }
    public final Object rememberedValue() { return K(); }
    public final void f0(Object value) { c.updateRememberedValue(value); }
    public final void updateRememberedValue(Object value) { f0(value); }

    /** remember(calculation) keyed on whether the caller saw a change. */
    final Object remember(boolean invalid, Function0 calculation) {
        Object v = K();
        if (invalid || v == vd0.a) {
            v = calculation.invoke();
            f0(v);
        }
        return v;
    }

    // composition locals
    public final Object j(ez0 local) { return c.consume(local.local); }
    public final Object consume(ez0 local) { return j(local); }
    public final qw2 l() { return new qw2(c.getCurrentCompositionLocalMap()); }
    public final qw2 currentLocals() { return l(); }
    public final qw2 currentLocalMap() { return l(); }
    public final qw2 getLocalScope() { return l(); }

    // nodes
    public final void Z() { c.startReusableNode(); sync(); }
    public final void startReusableNode() { Z(); }
    public final void startNode() { c.startNode(); sync(); }
    public final void k(Function0 factory) { c.createNode(factory); sync(); }
    public final void createNode(Function0 factory) { k(factory); }
    public final void i0() { c.useNode(); sync(); }
    public final void useNode() { i0(); }
}
