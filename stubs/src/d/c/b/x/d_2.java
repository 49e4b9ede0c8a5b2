/*
 * Wraps Volley's DiskBasedCache, holding each entry read or put in a_4 and keeping b as their
 * summed data lengths; forget undoes both on replace, invalidate or remove.
 */
package d.c.b.x;

import com.android.volley.Cache;
import com.android.volley.toolbox.DiskBasedCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Volley's disk cache under its shipped name: the served DiskBasedCache keeps entries
 * in the folder that c supplies; a_4 holds those in memory, b their size.
 */
public class d_2 implements Cache {
    public final Map<String, Entry> a_4 = new HashMap<>();
    public long b;
    public l c;
    private final DiskBasedCache disk;

    public d_2(l folder) {
        c = folder;
        disk = new DiskBasedCache(folder.a());
    }

    @Override
    public synchronized Entry get(String key) {
        Entry entry = a_4.get(key);
        if (entry == null && (entry = disk.get(key)) != null) {
            a_4.put(key, entry);
            b += entry.data.length;
        }
        return entry;
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        forget(key);
        disk.put(key, entry);
        a_4.put(key, entry);
        b += entry.data.length;
    }

    @Override
    public synchronized void initialize() {
        disk.initialize();
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        disk.invalidate(key, fullExpire);
        forget(key);
    }

    @Override
    public synchronized void remove(String key) {
        disk.remove(key);
        forget(key);
    }

    @Override
    public synchronized void clear() {
        disk.clear();
        a_4.clear();
        b = 0;
    }

    private void forget(String key) {
        Entry entry = a_4.remove(key);
        if (entry != null) {
            b -= entry.data.length;
        }
    }
}
