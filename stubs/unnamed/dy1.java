// Stand-in for Compose's LayoutNode under its obfuscated name: one emitted node with what ComposeHost shows of it.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class dy1 implements pd0, UiNode {
    public static final qe0 c0 = new qe0(), CONSTRUCTOR = c0;
    public final List<dy1> children = new ArrayList<>();
    public Object policy;
    public ChatRenderer modifier = if2.b;
    public qw2 locals;
    public int keyHash;
    /** What the node shows: a text, a switch (checked), a text field (fieldValue, with text as its label), or a container (all null). */
    public String text, fieldValue, description;
    public Boolean checked;
    public long color = ca0.g;
    public float fontSize = Float.NaN;
    public boolean enabled = true, horizontal, scroll, modEnabled = true;
    /** A scrolling node's state (a lazy list's r94 is followed by its scroll view). */
    public Object scrollState;
    public Function0 onClick, modClick;
    public Function1 onChange;
    public View view;
    /** LayoutNode internals the renamed ComposeUiNode setter lambdas touch: locals (L), modifier chain (P), layout direction (J), owner (x). */
    public pe0 L;
    public final nn2 P = new nn2();
    public mx1 J;
    public au2 x;
    public NodeCoordinators nodes;
    public dy1 parent;
    public br0 density;
    public jg4 K = new jg4();

    public final void e0(lf2 m) { setModifier(m); }
    public final void d0(r92 p) { policy = p; }
    public final void a0(br0 d) { density = d; }
    public final void f0(jg4 c) { K = c; }
    public final dy1 u() { return parent; }
    /** Layout and draw invalidations: nothing is measured or drawn here. */
    public final void D() { }
    public final void E() { }
    public final void F() { }

    public final void setModifier(lf2 m) {
        modifier = m;
        modClick = null;
        modEnabled = true;
        scroll = false;
        m.foldIn(this);
    }

    /** The click handler a view of this node runs: the modifier's, else the control's own. */
    public final Function0 click() {
        return modClick != null ? modClick : onClick;
    }

    public static void text(qd1 c, ChatRenderer modifier, String text, long color, long fontSize) {
        emit(c, modifier, null, null, vy3.K, text, vy3.L, color, vy3.M, fontSize);
    }

    public static void icon(qd1 c, ChatRenderer modifier, hn1 icon, String description) {
        emit(c, modifier, null, null, vy3.S, description != null ? description : icon != null ? icon.name : "");
    }

    /** A clickable control: its content (texts, icons) is composed inside it. */
    public static void button(qd1 c, Function0 onClick, ChatRenderer modifier, boolean enabled, Runnable content) {
        emit(c, modifier, null, content, vy3.R, onClick, vy3.Q, enabled);
    }

    /** A switch, checkbox or radio button; onChange gets the new checked value. */
    public static void toggle(qd1 c, ChatRenderer modifier, boolean checked, Function1 onChange, boolean enabled) {
        emit(c, modifier, null, null, vy3.N, checked, vy3.P, onChange, vy3.Q, enabled);
    }

    /** A text field; the label or placeholder content composed inside it gives its hint. */
    public static void field(qd1 c, ChatRenderer modifier, String value, Function1 onValueChange, boolean enabled, kotlin.jvm.functions.Function2 label) {
        emit(c, modifier, null, label == null ? null : () -> label.invoke(c, 0), vy3.O, value, vy3.P, onValueChange, vy3.Q, enabled);
    }

    /** A row (ie3 policy), column or box composing content inside it. */
    public static void layout(qd1 c, ChatRenderer modifier, r92 policy, Runnable content) {
        emit(c, modifier, policy, content);
    }

    /** Composes an optional content lambda in its own group, so that its coming and going keeps later slots in place. */
    public static void opt(qd1 c, int key, kotlin.jvm.functions.Function2 content) {
        c.W(key);
        if (content != null) content.invoke(c, 0);
        c.p(false);
    }

    /** Emits one node with the given modifier, measure policy and (setter, value) pairs, composing content inside it. */
    public static void emit(qd1 c, ChatRenderer modifier, Object policy, Runnable content, Object... props) {
        c.Z();
        if (c.S) c.k(c0); else c.i0();
        pu1.E(vy3.G, c, modifier != null ? (lf2) modifier : if2.b);
        if (policy != null) pu1.E(vy3.I, c, policy);
        for (int i = 0; i < props.length; i += 2) pu1.E((zc0) props[i], c, props[i + 1]);
        if (content != null) content.run();
        c.p(true);
    }

    /** collapsedSemantics: none on this host. */
    public final nj3 w() {
        return null;
    }
}
