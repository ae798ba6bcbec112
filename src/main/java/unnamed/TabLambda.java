package unnamed;

import java.util.List;
import kotlin.Unit;

/** The chat tabs: Events, then All when there are several channels, then one tab per channel; a click selects it. */
public final class TabLambda implements yc1 {
    public final String selectedTab;
    public final MutableState selectedTabState;
    public final boolean multipleTabs;
    public final MutableState tabsState;

    public TabLambda(String selectedTab, MutableState selectedTabState, boolean multipleTabs, MutableState tabsState) {
        this.selectedTab = selectedTab;
        this.selectedTabState = selectedTabState;
        this.multipleTabs = multipleTabs;
        this.tabsState = tabsState;
    }

    void tab(qd1 c, String key, String title) {
        c.startMovableGroup(-547170114, key);
        TabRowHelper.Tab(key.equals(selectedTab), (ic1) () -> {
            selectedTabState.setValue(key);
            return Unit.INSTANCE;
        }, null, true, (yc1) (c2, ch) -> {
            z24.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (qd1) c2, 0, 0, 0);
            return Unit.INSTANCE;
        }, c);
        c.p(false);
    }

    @Override
    public final Object h(Object composer, Object changed) {
        qd1 c = (qd1) composer;
        tab(c, "__events__", "Events");
        if (multipleTabs) tab(c, "", "All");
        for (Object t : (List) tabsState.getValue()) tab(c, ((ChatTab) t).key, ((ChatTab) t).label);
        return Unit.INSTANCE;
    }
}
