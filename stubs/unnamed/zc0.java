// Stand-in for a Compose ComposeUiNode setter (Node.(T) -> Unit) under its obfuscated name; kind says which node property it writes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class zc0 implements Function2<dy1, Object, Unit>, NodeSetter {
    final byte kind;

    public zc0(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(dy1 node, Object value) {
        switch (kind) {
            case 0: node.setModifier((lf2) value); break;
            case 1: node.locals = (qw2) value; break;
            case 2: node.policy = value; node.horizontal = value instanceof ie3; break;
            case 3: node.keyHash = (Integer) value; break;
            case 4: node.text = (String) value; break;
            case 5: node.color = (Long) value; break;
            case 6: node.fontSize = TextUnits.typeOf((Long) value) == 0x100000000L ? TextUnits.valueOf((Long) value) : Float.NaN; break;
            case 7: node.checked = (Boolean) value; break;
            case 8: node.fieldValue = (String) value; break;
            case 9: node.onChange = (Function1) value; break;
            case 10: node.enabled = (Boolean) value; break;
            case 11: node.onClick = (Function0) value; break;
            case 12: node.description = (String) value; break;
            case 13: break;
            default: ((Function2) value).invoke(node, null);
        }
        return Unit.INSTANCE;
    }
}
