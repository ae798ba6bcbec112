/*
 * Three-argument suspend function with two modes chosen by the mode byte. Each call to invoke
 * builds a new instance for the given continuation, stores the arguments in input, names and
 * extras, and runs invokeSuspend at once; invokeSuspend never suspends. Mode 0 reports whether any
 * stream in a list passes its platform's check. Mode 1 builds an updated map of tile live info
 * from a tile map, a set of tile ids and a map of requested generations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransformOperation extends SuspendLambda implements QuadFunction {
    public final byte mode;
    public Object input;
    public Object names;
    public Object extras;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object completion) {
        switch (this.mode) {
            case 0: {
                List streams = (List) obj;
                String search = (String) obj2;
                String guide = (String) obj3;
                // The arity of 4 counts the three arguments plus the continuation.
                TransformOperation transform = new TransformOperation(4, (Continuation) completion, (byte) 0);
                transform.input = streams;
                transform.names = search;
                transform.extras = guide;
                return transform.invokeSuspend(UnitValue.INSTANCE);
            }

            default: {
                Map tiles = (Map) obj;
                Set subs = (Set) obj2;
                Map tasks = (Map) obj3;
                TransformOperation transform = new TransformOperation(4, (Continuation) completion, (byte) 1);
                transform.input = tiles;
                transform.names = subs;
                transform.extras = tasks;
                return transform.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                List list = (List) this.input;
                String str = (String) this.names;
                String str2 = (String) this.extras;

                // Rethrows if the incoming result holds a failure, before any item is checked.
                RuntimeHelpers.throwOnFailure(result);
                if (list == null || !list.isEmpty()) {
                    for (Object element : list) {
                        StreamItem item = (StreamItem) element;

                        boolean matched;
                        // Ordinals 0 and 1 use CoroutineIntrinsics.matches. Ordinal 2 needs a
                        // non-blank item label and a non-blank third argument, 3 needs a non-blank
                        // second argument, and 4 never matches. Any other ordinal calls
                        // BranchErrors.noMatch and returns null.
                        switch (item.platform.ordinal()) {
                            case 0:
                            case 1:
                                matched = CoroutineIntrinsics.matches(item);
                                break;

                            case 2:
                                matched = !StringUtil.isBlank(item.label) && !StringUtil.isBlank(str2);
                                break;

                            case 3:
                                matched = !StringUtil.isBlank(str);
                                break;

                            case 4:
                                matched = false;
                                break;

                            default:
                                BranchErrors.noMatch();
                                return null;
                        }

                        // The first matching item ends the scan with TRUE; an empty list or no
                        // match gives FALSE.
                        if (matched) {
                            return Boolean.TRUE;
                        }
                    }
                }

                return Boolean.FALSE;
            }

            default: {
                Map map = (Map) this.input;
                Set set = (Set) this.names;
                Map map2 = (Map) this.extras;

                RuntimeHelpers.throwOnFailure(result);
                // Keys are the union of the tile map's keys and the id set, so ids found only in
                // the set still get an entry.
                Iterable merged = SetOps.union(map.keySet(), set);

                int rawCapacity = MapSizing.capacityFor(IterableOps.sizeOrDefault(merged));
                // The capacity is sized from the union's count with a floor of 16, and the
                // LinkedHashMap keeps the union's iteration order in the result.
                int capacity = rawCapacity < 16 ? 16 : rawCapacity;
                Map dest = new LinkedHashMap(capacity);

                for (Object key : merged) {
                    String tileId = (String) key;
                    TileLiveInfo info = (TileLiveInfo) map.get(tileId);
                    if (info == null) {
                        // Ids missing from the tile map start from the view model's default tile
                        // info.
                        info = StreamMonitorViewModel.defaultTileInfo;
                    }

                    if (set.contains(tileId)) {
                        info = TileLiveInfo.copy$default(info, null, 1022);
                    }

                    // Runs after the set-based copy, so a generation update applies on top of it.
                    Integer requestedGeneration = (Integer) map2.get(tileId);
                    if (requestedGeneration != null) {
                        Integer current = info.rumbleManifestGeneration;
                        int existing = current != null ? current.intValue() : 0;
                        // Keeps the larger generation and treats a null current value as 0:
                        // current 3 with request 5 gives 5, and current 7 with request 5 keeps 7.
                        info = TileLiveInfo.copy$default(info, Math.max(existing, requestedGeneration.intValue()), 511);
                    }

                    dest.put(key, info);
                }

                return dest;
            }
        }
    }

    public TransformOperation(int arity, Continuation completion, byte mode) {
        super(arity, completion);
        this.mode = mode;
    }
}
