/*
 * Specialises the synchronized multimap so that each key maps to a Set of values held in the given
 * delegate.
 */
package multimap;

import java.util.Map;
import java.util.Set;

public class SynchronizedSetMultiMap<K, V> extends SynchronizedMultiMap<K, V, Set<V>> {
	public enum Mode {
		REGULAR,
		THREAD_SAFE
	} 
	
	public SynchronizedSetMultiMap(Map<K, Set<V>> delegate, Mode mode) {
		super(delegate);
	}
}
