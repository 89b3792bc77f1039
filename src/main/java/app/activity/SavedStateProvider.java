/*
 * Builds a Bundle of saved state for one of three sources, picked by kind: the activity's result
 * registry, a state handle, or a saveable registry. The registry case writes request codes, keys,
 * launched keys and pending results under fixed keys. The state-handle case first writes each
 * observed flow's current value and each nested provider's saved bundle into the handle, then
 * turns all its values into key/value pairs for the Bundle. The saveable case merges restored
 * values with freshly computed provider values into one list per key, checks each value can be
 * saved, and stores each list as a parcelable array list.
 */
package app.activity;

import android.os.Bundle;

import collection.OpenHashMap;

import com.fathomlessec.renretix.MainActivity;

import kotlin.Pair;

import flow.ObservableValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import savedstate.BundleProvider;

import storage.SaveSupport;

public final class SavedStateProvider implements BundleProvider {
    /**
     * 0 selects the result registry, 1 the state handle, and any other value the saveable
     * registry; source must match that type or the cast throws.
     */
    public final int kind;

    public final Object source;

    public SavedStateProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                ComponentActivity activity = (MainActivity) source;
                Bundle bundle = new Bundle();
                ResultRegistry activityResultRegistry = activity.resultRegistry;
                activityResultRegistry.getClass();
                // Values and keys of one map iterate in matching order, so the i-th request code
                // here belongs to the i-th key written next.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(activityResultRegistry.requestCodeForKey.values()));
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.addAll(activityResultRegistry.requestCodeForKey.keySet());
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", arrayList);
                ArrayList<String> arrayList2 = new ArrayList<>();
                arrayList2.addAll(activityResultRegistry.launchedKeys);
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", arrayList2);
                Bundle bundle2 = new Bundle();
                // Only pendingResults is saved; parsedResults is not written to the bundle.
                bundle2.putAll(activityResultRegistry.pendingResults);
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", bundle2);
                return bundle;

            case 1:
                handle.StateHandle savedStateHandle = (handle.StateHandle) source;
                // toMap makes a snapshot, so set may change the handle's maps without disturbing
                // this loop.
                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap((LinkedHashMap) savedStateHandle.flows).entrySet()) {
                    String key = (String) entry.getKey();
                    // Each flow's current value is written back before the values map is read, so
                    // the bundle holds the latest values.
                    savedStateHandle.set(((ObservableValue) entry.getValue()).getValue(), key);
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap((LinkedHashMap) savedStateHandle.providers).entrySet()) {
                    String key2 = (String) entry2.getKey();
                    // Nested providers save their own bundles, which are stored under their keys;
                    // providers run after flows.
                    savedStateHandle.set(((BundleProvider) entry2.getValue()).saveState(), key2);
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) savedStateHandle.values;
                Pair[] glyphArr;
                // An empty values map yields an empty pairs array and so an empty bundle.
                if (linkedHashMap.isEmpty()) {
                    glyphArr = new Pair[0];
                } else {
                    ArrayList glyphList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        glyphList.add(new Pair(entry3.getKey(), entry3.getValue()));
                    }
                    glyphArr = (Pair[]) glyphList.toArray(new Pair[0]);
                }
                return bundles.BundleKt.toBundle(Arrays.copyOf(glyphArr, glyphArr.length));

            default:
                saveable.SaveableRegistry savedStateRegistry = (saveable.SaveableRegistry) source;
                OpenHashMap internalLambdaMap = savedStateRegistry.restoredValues;
                Map map;
                // With neither map present the result is an empty bundle.
                if (internalLambdaMap == null && savedStateRegistry.valueProviders == null) {
                    map = kotlin.collections.MapsKt.emptyMap();
                } else {
                    int firstSize = internalLambdaMap == null ? 0 : internalLambdaMap.size;
                    OpenHashMap providerMap = savedStateRegistry.valueProviders;
                    int secondSize = providerMap == null ? 0 : providerMap.size;
                    // Sized for both maps' entries; a key present in both keeps the provider's
                    // value, because providers are copied second and put overwrites.
                    HashMap hashMap = new HashMap(firstSize + secondSize);
                    if (internalLambdaMap != null) {
                        Object[] keys = internalLambdaMap.keys;
                        Object[] values = internalLambdaMap.values;
                        long[] metadata = internalLambdaMap.metadata;
                        // Groups 0 through metadata.length - 2 are scanned; an array shorter than
                        // 2 gives a negative lastGroup and nothing is copied.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Each long holds eight one-byte slot markers; groups whose slots are all empty or deleted are skipped.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For earlier groups group - lastGroup is negative, its
                                    // complement is non-negative and the shift gives 0, so 8 slots
                                    // are scanned; on the last group ~0 >>> 31 is 1, so 7 are
                                    // scanned and the loop stops after it.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A marker below 0x80 marks a filled slot.
                                        if ((slots & 0xffL) < 128L) {
                                            // Slot index is group * 8 + slot, e.g. group 2, slot 3
                                            // gives 19.
                                            int index = (group << 3) + slot;
                                            // Restored entries are copied as they are, without a
                                            // savability check.
                                            hashMap.put((String) keys[index], (List) values[index]);
                                        }
                                        // Shifting brings the next slot's marker into the low
                                        // byte.
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    OpenHashMap providers = savedStateRegistry.valueProviders;
                    if (providers != null) {
                        Object[] keys = providers.keys;
                        Object[] values = providers.values;
                        long[] metadata = providers.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            int index = (group << 3) + slot;
                                            String key3 = (String) keys[index];
                                            List list = (List) values[index];
                                            // A single provider saves its value as a one-element
                                            // list, and a null result saves nothing for the key;
                                            // with several providers every result, null included,
                                            // is kept in order.
                                            if (list.size() == 1) {
                                                Object obj3 = ((kotlin.jvm.functions.Function0) list.get(0)).invoke();
                                                if (obj3 != null) {
                                                    if (!SaveSupport.canBeSaved(obj3)) {
                                                        // Any value that cannot be saved aborts the whole
                                                        // save with IllegalStateException.
                                                        throw new IllegalStateException((saveable.SaveMessages.cannotBeSaved(obj3)).toString());
                                                    }
                                                    hashMap.put(key3, kotlin.collections.CollectionsKt.listOf(obj3));
                                                }
                                            } else {
                                                int size = list.size();
                                                ArrayList arrayList4 = new ArrayList(size);
                                                for (int i = 0; i < size; i++) {
                                                    Object obj4 = ((kotlin.jvm.functions.Function0) list.get(i)).invoke();
                                                    if (obj4 != null && !SaveSupport.canBeSaved(obj4)) {
                                                        throw new IllegalStateException((saveable.SaveMessages.cannotBeSaved(obj4)).toString());
                                                    }
                                                    arrayList4.add(obj4);
                                                }
                                                hashMap.put(key3, arrayList4);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    map = hashMap;
                }

                Bundle bundle3 = new Bundle();
                for (Map.Entry entry6 : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry6.getKey();
                    List list2 = (List) entry6.getValue();
                    // putParcelableArrayList needs an ArrayList, so other lists, such as the one
                    // listOf returns, are copied into one.
                    if (!(list2 instanceof ArrayList)) {
                        list2 = new ArrayList(list2);
                    }
                    bundle3.putParcelableArrayList(str, (ArrayList) list2);
                }
                return bundle3;
        }
    }
}
