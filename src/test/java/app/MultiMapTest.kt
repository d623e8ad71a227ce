/*
 * Covers two map types. SynchronizedSetMultiMap is a thread-safe wrapper that keeps a set per key
 * and must compare equal to a plain map with the same contents. LongHashMap keeps chained buckets
 * keyed by long: put must replace values for existing keys, keys must reach the expected buckets,
 * and the table must grow without losing entries.
 */
package app

import multimap.LongHashMap
import multimap.SynchronizedSetMultiMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MultiMapTest {
    @Test
    fun setMultiMapStoresSetsPerKeyAndEqualsItsContents() {
        val map = SynchronizedSetMultiMap<String, Int>(HashMap(), SynchronizedSetMultiMap.Mode.THREAD_SAFE)
        map["a"] = mutableSetOf(1, 2)
        map.putAll(mapOf("b" to mutableSetOf(3)))
        assertEquals(setOf(1, 2), map["a"])
        assertTrue(map.containsKey("b") && map.containsValue(setOf(3)))
        // Equality and hash code match a plain map, so the wrapper can be used anywhere a Map is
        // compared.
        assertEquals(mapOf("a" to setOf(1, 2), "b" to setOf(3)), map)
        assertEquals(mapOf("a" to setOf(1, 2), "b" to setOf(3)).hashCode(), map.hashCode())
        assertEquals(setOf(3), map.remove("b"))
        map.clear()
        assertTrue(map.isEmpty())
    }

    @Test
    fun putAllWaitsForTheWrappersLock() {
        val map = SynchronizedSetMultiMap<String, Int>(HashMap(), SynchronizedSetMultiMap.Mode.THREAD_SAFE)
        val writer = Thread { map.putAll(mapOf("a" to mutableSetOf(1))) }
        // The test holds the wrapper's own monitor and starts a writer, then spins until the
        // writer blocks. A still-empty delegate shows that `putAll` synchronizes on the wrapper
        // object itself.
        synchronized(map) {
            writer.start()
            while (writer.isAlive && writer.state != Thread.State.BLOCKED) Thread.yield()
            assertTrue(map.delegate.isEmpty())
        }
        writer.join()
        assertEquals(setOf(1), map["a"])
    }

    @Test
    fun longHashMapReplacesExistingKeysAndFoldsKeysIntoTheTable() {
        val map = LongHashMap<String>()
        assertNull(map.put(0L, "zero"))
        // 0x100000001 shares bucket 0 with key 0, consistent with folding the halves and masking
        // to 16: (1 xor 1) and 15 = 0. For 0xFFFFFFFF the same steps give 15.
        assertNull(map.put(0x100000001L, "folded"))
        assertNull(map.put(0xFFFFFFFFL, "high"))
        assertNull(map.put(-7L, "negative"))
        assertEquals(4, map.size)
        // A put on an existing key returns the old value and leaves the size at 4, even for a key
        // that shares a chain with another.
        assertEquals("zero", map.put(0L, "ZERO"))
        assertEquals("folded", map.put(0x100000001L, "FOLDED"))
        assertEquals(4, map.size)
        val chain = generateSequence(map.buckets[0]) { it.next }.map { it.key }.toSet()
        assertEquals(setOf(0L, 0x100000001L), chain)
        assertEquals(0xFFFFFFFFL, map.buckets[15].key)
    }

    @Test
    fun longHashMapGrowsOnThe22ndEntryAndKeepsEveryEntry() {
        val map = LongHashMap<Long>()
        for (k in 1L..21L) map.put(k * 1000003, k)
        // The threshold scales with capacity, 21 at 16 and 42 at 32, so the 21st entry still fits
        // and the 22nd doubles the table.
        assertEquals(16, map.capacity)
        map.put(22L * 1000003, 22L)
        assertEquals(32, map.capacity)
        assertEquals(42, map.threshold)
        // Each key returning its old value after the resize shows that every entry was rehashed
        // into a reachable bucket.
        for (k in 1L..22L) assertEquals(k, map.put(k * 1000003, -k))
        assertEquals(22, map.size)
    }
}
