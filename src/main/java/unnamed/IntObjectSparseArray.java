package unnamed;

import android.util.Log;

/**
 * Maps int keys to Objects. Keys are kept sorted in an array and looked up
 * with a binary search; removed entries are only marked and are compacted
 * lazily before index-based access.
 */
public class IntObjectSparseArray {
    /**
     * Marker stored in place of a value whose mapping has been removed.
     */
    private static final Object TOMBSTONE = new Object();

    /**
     * Set whenever a slot becomes TOMBSTONE. Until gc() runs, size still counts those slots.
     */
    private boolean needsGc = false;
    /**
     * keys[0..size) stays strictly ascending, values[i] belongs to keys[i], and slots past size
     * are spare capacity.
     */
    private int[] keys;
    private Object[] values;
    private int size;

    /**
     * Creates a new SparseArray containing no mappings.
     */
    public IntObjectSparseArray() {
        // A request for 10 yields 13 slots: roundUpCapacity(40) is 64 - 12 = 52, and 52 / 4 = 13.
        this(10);
    }

    /**
     * Creates a new SparseArray containing no mappings, with room for at
     * least the specified number of mappings.
     */
    public IntObjectSparseArray(int initialCapacity) {
        initialCapacity = idealIntArraySize(initialCapacity);
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
        size = 0;
    }

    /**
     * Binary search over a[start .. start+len) that returns the index of key,
     * or the ones-complement of the index where key should be inserted.
     */
    private static int binarySearch(int[] a, int start, int len, int key) {
        // low and high start just outside the range. The loop keeps a[low] < key <= a[high] and
        // stops once the two are adjacent.
        int high = start + len, low = start - 1, guess;

        while (high - low > 1) {
            guess = (high + low) / 2;

            if (a[guess] < key)
                low = guess;
            else
                high = guess;
        }

        // high at the end means every element is smaller than key. The ones-complement keeps any
        // insertion point negative, including 0 (~0 is -1).
        if (high == start + len)
            return ~(start + len);
        else if (a[high] == key)
            return high;
        else
            return ~high;
    }

    /**
     * Moves live entries to the front in their original order, so keys stay sorted; o is the next
     * write slot.
     */
    private void gc() {
        int n = size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != TOMBSTONE) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                }

                o++;
            }
        }

        needsGc = false;
        size = o;
    }

    /**
     * Logs every entry and throws if any key is not strictly greater than the one before, so
     * duplicates also fail.
     */
    private void checkSorted() {
        for (int i = 1; i < size; i++) {
            if (keys[i] <= keys[i - 1]) {
                for (int j = 0; j < size; j++) {
                    Log.e("FAIL", j + ": " + keys[j] + " -> " + values[j]);
                }

                throw new RuntimeException();
            }
        }
    }

    /**
     * Rounds the requested size up to the smallest (2^n - 12), n from 4 to 31,
     * that can hold it; larger sizes are returned unchanged.
     */
    static int roundUpCapacity(int minSize) {
        // For example, 40 fits in 2^6 - 12 = 52, and 4 fits exactly in 2^4 - 12 = 4.
        int curSize = minSize;

        for (int i = 4; i < 32; i++)
            if (minSize <= (1 << i) - 12) {
                curSize = (1 << i) - 12;
                break;
            }

        return curSize;
    }

    /**
     * Returns the number of 4-byte elements to allocate for at least the
     * requested capacity.
     */
    static int idealIntArraySize(int minCapacity) {
        // Scales to bytes and back: 10 becomes 40, rounds up to 52, and gives 13 elements.
        return roundUpCapacity(minCapacity * 4) / 4;
    }

    /**
     * Returns the number of key-value mappings that this SparseArray
     * currently stores.
     */
    public int size() {
        // size includes tombstones until compaction, so gc() runs first.
        if (needsGc) {
            gc();
        }

        return size;
    }

    /**
     * Returns the index for which {@link #valueAt} would return the
     * specified value, or -1 if no key maps to it.
     * This is a linear search and compares values using {@code ==}.
     */
    public int indexOfValue(Object value) {
        if (needsGc) {
            gc();
        }

        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public Object get(int key) {
        return get(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public Object get(int key, Object valueIfKeyNotFound) {
        // No compaction here. A tombstoned key still sits in sorted position, so the search finds
        // it and it is reported as absent.
        int i = binarySearch(keys, 0, size, key);

        if (i < 0 || values[i] == TOMBSTONE) {
            return valueIfKeyNotFound;
        } else {
            return values[i];
        }
    }

    /**
     * Removes all key-value mappings from this SparseArray.
     */
    public void clear() {
        // Only values are cleared; old keys remain past size. No tombstones are left inside size,
        // so needsGc can be reset.
        int n = size;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        needsGc = false;
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void delete(int key) {
        int i = binarySearch(keys, 0, size, key);

        // Deleting only marks the slot, so no entries shift. Deleting the same key again changes
        // nothing.
        if (i >= 0) {
            if (values[i] != TOMBSTONE) {
                values[i] = TOMBSTONE;
                needsGc = true;
            }
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(int key, Object value) {
        int i = binarySearch(keys, 0, size, key);

        // An existing key is overwritten in place, which also revives a tombstoned entry.
        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;

            // Reusing a tombstone at the insertion point keeps keys sorted, because keys[i-1] <
            // key < keys[i].
            if (i < size && values[i] == TOMBSTONE) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compaction runs only when the arrays are full, in case dropping tombstones avoids
            // growing them. The insertion index is then recomputed.
            if (needsGc && size >= keys.length) {
                gc();

                // Search again because indices may have changed.
                i = ~binarySearch(keys, 0, size, key);
            }

            if (size >= keys.length) {
                // Growth example: a full array of 13 becomes idealIntArraySize(14), which is 116 /
                // 4 = 29 slots.
                int n = idealIntArraySize(size + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one to open slot i.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void remove(int key) {
        delete(key);
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, replaces the
     * value of the key-value mapping at that index.
     */
    public void setValueAt(int index, Object value) {
        if (needsGc) {
            gc();
        }

        // Compacts first, so index counts live entries only.
        values[index] = value;
    }

    /**
     * Convenience method to remove the mapping at the specified index.
     */
    public void removeAt(int index) {
        // index is applied to the current arrays without compacting first.
        if (values[index] != TOMBSTONE) {
            values[index] = TOMBSTONE;
            needsGc = true;
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value. A key
     * larger than all existing keys is appended at the end; any other key
     * is handled as by {@link #put(int, Object)}.
     *
     * @param key The key that identifies the data value to store
     * @param value The data value to store
     */
    public void append(int key, Object value) {
        // The fast path needs key above the last stored key. Anything else goes through put, which
        // keeps the order.
        if ((size != 0) && (key <= keys[size - 1])) {
            put(key, value);
            return;
        }

        // As in put, compaction runs only when the arrays are full.
        if (needsGc && size >= keys.length) {
            gc();
        }

        int pos = size;

        if (pos >= keys.length) {
            int n = idealIntArraySize(pos + 1);

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    /**
     * Returns the key from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public int keyAt(int index) {
        if (needsGc) {
            gc();
        }

        return keys[index];
    }

    /**
     * Returns the value from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(size()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    public Object valueAt(int index) {
        if (needsGc) {
            gc();
        }

        return values[index];
    }

    /**
     * Returns the index for which {@link #keyAt} would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    public int indexOfKey(int key) {
        if (needsGc) {
            gc();
        }

        // A negative result encodes the insertion point as ~index.
        return binarySearch(keys, 0, size, key);
    }
}
