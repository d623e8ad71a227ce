/*
 * Map from keys to collections that passes every method it defines on to a wrapped delegate map
 * while holding this object's monitor, so single calls from different threads do not overlap. The
 * entrySet, keySet and values views come straight from the delegate, and using them after the call
 * returns is not covered by that lock. Subclasses fix the collection type.
 */
package multimap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class SynchronizedMultiMap<K, V, C extends Collection<V>> implements Map<K, C> {
	/**
	 * All the data lives in this map; the wrapper keeps no state of its own.
	 */
	public Map<K, C> delegate;
	
	public SynchronizedMultiMap(Map<K, C> delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public synchronized C put(K key, C value) {
		return this.delegate.put(key, value);
	}

	@Override
	public synchronized void clear() {
		this.delegate.clear();
	}

	@Override
	public synchronized boolean containsKey(Object key) {
		return this.delegate.containsKey(key);
	}

	@Override
	public synchronized boolean containsValue(Object value) {
		return this.delegate.containsValue(value);
	}

	@Override
	public synchronized Set<java.util.Map.Entry<K, C>> entrySet() {
		return this.delegate.entrySet();
	}

	@Override
	public synchronized boolean equals(Object object) {
		return this.delegate.equals(object);
	}

	@Override
	public synchronized int hashCode() {
		return this.delegate.hashCode();
	}

	@Override
	public synchronized boolean isEmpty() {
		return this.delegate.isEmpty();
	}

	@Override
	public synchronized Set<K> keySet() {
		return this.delegate.keySet();
	}

	@Override
	public synchronized void putAll(Map<? extends K, ? extends C> map) {
		this.delegate.putAll(map);
	}

	@Override
	public synchronized int size() {
		return this.delegate.size();
	}

	@Override
	public synchronized Collection<C> values() {
		return this.delegate.values();
	}

	@Override
	public synchronized C get(Object key) {
		return this.delegate.get(key);
	}
	
	@Override
	public synchronized C remove(Object key) {
		return this.delegate.remove(key);
	}
}
