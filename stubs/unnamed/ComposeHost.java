// Stand-in for Compose's ComposeView: composes its content with the real runtime and shows each node as a plain Android view.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class ComposeHost extends FrameLayout {
    /** The host a composition runs in (for BackHandler). */
    public static final ez0 LOCAL = new ez0(() -> null);
    /** The enabled BackHandler's action, run by the back key. */
    public Function0 onBack;
    final dy1 root = new dy1();
    final ScrollView scroller;
    Object content;
    Composition composition;
    Recomposer recomposer;
    CoroutineScope[] scope = new CoroutineScope[1];

    public ComposeHost(Context context) {
        super(context);
        scroller = new ScrollView(context);
        addView(scroller);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) compose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            recomposer.cancel();
            CoroutineScopeKt.cancel(scope[0], null);
            composition = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && onBack != null) {
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) onBack.invoke();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The value of a view-tree owner tag on this view or the nearest parent that has one. */
    final Object owner(int id) {
        for (Object v = this; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(id);
            if (tag != null) return tag;
        }
        return null;
    }

    final void compose() {
        if (content == null) return;
        if (composition == null) {
            recomposer = ComposeRuntime.start(scope);
            composition = CompositionKt.Composition(new NodeApplier(), recomposer);
        }
        List<ProvidedValue> locals = new ArrayList<>();
        locals.add(q7.b.provides(getContext()));
        locals.add(LOCAL.provides(this));
        locals.add(AndroidLocals.localConfiguration.provides(getResources().getConfiguration()));
        locals.add(se0.h.provides(new se0.Density(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale)));
        Object lifecycle = owner(com.meldenor.bro.beta.R.id.view_tree_lifecycle_owner);
        if (lifecycle instanceof LifecycleOwner) locals.add(x42.a.provides(new Owners(lifecycle)));
        Object store = owner(com.meldenor.bro.beta.R.id.view_tree_view_model_store_owner);
        if (store instanceof ViewModelStoreOwner) locals.add(c52.b.provides(new Owners(store)));
        Object body = content;
        composition.setContent((c, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals.toArray(new ProvidedValue[0]), (Function2) (c2, ch) -> {
                ((Function2) body).invoke(qd1.of((androidx.compose.runtime.Composer) c2), 0);
                return Unit.INSTANCE;
            }, c, 0);
            return Unit.INSTANCE;
        });
    }

    /** The view tree's lifecycle or view-model-store owner under the names the composables cast it to. */
    static final class Owners implements LifecycleHost, StoreOwner, HasDefaultViewModelProviderFactory {
        final Object owner;

        Owners(Object owner) {
            this.owner = owner;
        }

        @Override
        public Lifecycle getLifecycle() {
            return ((LifecycleOwner) owner).getLifecycle();
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return ((ViewModelStoreOwner) owner).getViewModelStore();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                    : ViewModelProvider.NewInstanceFactory.Companion.getInstance();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
    }

    final class NodeApplier extends AbstractApplier<dy1> {
        NodeApplier() {
            super(root);
        }

        @Override
        public void insertTopDown(int index, dy1 node) {
        }

        @Override
        public void insertBottomUp(int index, dy1 node) {
            getCurrent().children.add(index, node);
        }

        @Override
        public void remove(int index, int count) {
            remove(getCurrent().children, index, count);
        }

        @Override
        public void move(int from, int to, int count) {
            move(getCurrent().children, from, to, count);
        }

        @Override
        protected void onClear() {
            root.children.clear();
        }

        @Override
        public void onEndChanges() {
            View v = view(root);
            if (scroller.getChildCount() != 1 || scroller.getChildAt(0) != v) {
                scroller.removeAllViews();
                detach(v);
                scroller.addView(v);
            }
        }
    }

    static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    /** Whether the node holds only texts and icons, so that a clickable one shows as one Button. */
    static boolean onlyTexts(dy1 n) {
        for (dy1 c : n.children) {
            if (c.checked != null || c.fieldValue != null || c.click() != null || !onlyTexts(c)) return false;
        }
        return true;
    }

    static void texts(dy1 n, StringBuilder sb, boolean descriptions) {
        String t = descriptions ? n.description : n.text;
        if (t != null && !t.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(t);
        for (dy1 c : n.children) texts(c, sb, descriptions);
    }

    static String texts(dy1 n, boolean descriptions) {
        StringBuilder sb = new StringBuilder();
        texts(n, sb, descriptions);
        return sb.toString();
    }

    static dy1 firstText(dy1 n) {
        if (n.text != null) return n;
        for (dy1 c : n.children) {
            dy1 t = firstText(c);
            if (t != null) return t;
        }
        return null;
    }

    static void style(TextView t, dy1 n) {
        if (n == null) return;
        if (ca0.isSpecified(n.color) && (n.color & 0x3fL) == 0) t.setTextColor((int) (n.color >>> 32));
        if (!Float.isNaN(n.fontSize)) t.setTextSize(n.fontSize);
    }

    /** The Android view showing node n, made once per node and updated on each change. */
    final View view(dy1 n) {
        Context ctx = getContext();
        View v = n.view;
        Function0 click = n.click();
        if (n.checked != null) {
            Switch s = v instanceof Switch ? (Switch) v : new Switch(ctx);
            s.setOnCheckedChangeListener(null);
            s.setChecked(n.checked);
            s.setText(texts(n, false));
            s.setOnCheckedChangeListener((b, on) -> {
                if (n.onChange != null) n.onChange.invoke(on);
            });
            v = s;
        } else if (n.fieldValue != null) {
            EditText e;
            if (v instanceof EditText) {
                e = (EditText) v;
            } else {
                e = new EditText(ctx);
                e.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int a, int b, int c) {
                    }

                    public void onTextChanged(CharSequence s, int a, int b, int c) {
                    }

                    public void afterTextChanged(Editable s) {
                        if (!s.toString().equals(n.fieldValue) && n.onChange != null) n.onChange.invoke(s.toString());
                    }
                });
            }
            if (!e.getText().toString().equals(n.fieldValue)) e.setText(n.fieldValue);
            e.setHint(texts(n, false));
            v = e;
        } else if (n.text != null || (click != null && onlyTexts(n))) {
            TextView t = click != null ? (v instanceof Button ? (Button) v : new Button(ctx)) : (v instanceof TextView && !(v instanceof Button) ? (TextView) v : new TextView(ctx));
            t.setText(texts(n, false));
            String d = texts(n, true);
            t.setContentDescription(d.isEmpty() ? null : d);
            style(t, firstText(n));
            v = t;
        } else if (n.description != null) {
            v = v != null && v.getClass() == View.class ? v : new View(ctx);
            v.setContentDescription(n.description);
        } else {
            LinearLayout l = v instanceof LinearLayout ? (LinearLayout) v : new LinearLayout(ctx);
            l.setOrientation(n.horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            List<View> kids = new ArrayList<>();
            for (dy1 c : n.children) kids.add(wrapped(c));
            boolean same = kids.size() == l.getChildCount();
            for (int i = 0; same && i < kids.size(); i++) same = l.getChildAt(i) == kids.get(i);
            if (!same) {
                l.removeAllViews();
                for (View k : kids) {
                    detach(k);
                    l.addView(k);
                }
            }
            v = l;
        }
        v.setEnabled(n.enabled && n.modEnabled);
        if (click != null) {
            v.setOnClickListener(x -> click.invoke());
        } else if (!(v instanceof Switch) && !(v instanceof EditText)) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        n.view = v;
        return v;
    }

    /** A scrolling node sits in a ScrollView (HorizontalScrollView for a row). */
    final View wrapped(dy1 n) {
        View inner = view(n);
        if (!n.scroll) return inner;
        ViewGroup outer = inner.getParent() instanceof ScrollView || inner.getParent() instanceof HorizontalScrollView ? (ViewGroup) inner.getParent() : null;
        if (outer == null) {
            outer = n.horizontal ? new HorizontalScrollView(getContext()) : new ListScroller(getContext());
            detach(inner);
            outer.addView(inner);
        }
        if (n.scrollState instanceof r94 && outer instanceof ListScroller) {
            r94 state = (r94) n.scrollState;
            ListScroller scroller = (ListScroller) outer;
            state.onScroll = () -> {
                scroller.state = state;
                scroller.requestLayout();
            };
        }
        return outer;
    }

    /** A vertical scroll view: on the layout after its lazy list's state is scrolled to an item, the scroll views holding that item bring it on screen. */
    static final class ListScroller extends ScrollView {
        r94 state;

        ListScroller(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            ViewGroup list = getChildAt(0) instanceof ViewGroup ? (ViewGroup) getChildAt(0) : null;
            if (state != null && list != null && list.getChildCount() > 0) {
                View item = list.getChildAt(Math.min(state.firstVisibleItemIndex, list.getChildCount() - 1));
                item.requestRectangleOnScreen(new android.graphics.Rect(0, 0, item.getWidth(), item.getHeight()), true);
            }
            state = null;
        }
    }
}
