/*
 * Hash map keyed by primitive long values, using chaining. put hashes the key and walks that
 * bucket's chain to replace an existing value; otherwise it adds a new entry at the head and
 * doubles the table once size passes the threshold. Only insertion is offered.
 */
package multimap;

public class LongHashMap<T> {
   public volatile int size;
   public int capacity = 16;
   public int threshold = 21;
   public Entry<T>[] buckets;

   public LongHashMap() {
      this.buckets = new Entry[this.capacity];
   }

   public T put(long key, T value) {
      // The high and low 32 bits are XORed and the sign bit is masked, so the index is never
      // negative; for example key 5 gives 5, and 5 % 16 = 5.
      int bucket = (int)(key ^ key >>> 32) & Integer.MAX_VALUE;
      int index = bucket % this.capacity;
      Entry oldEntry = this.buckets[index];
      Entry entry = oldEntry;

      while(entry != null) {
         if(entry.key == key) {
            // Replacing a value leaves size unchanged and returns the old value.
            Object old = entry.value;
            entry.value = value;
            return (T)old;
         }

         entry = entry.next;
      }

      // New entries go to the head of the chain, so the newest key in a bucket is found first.
      this.buckets[index] = new Entry(key, value, oldEntry);
      this.size++;
      // With the starting values, the 22nd distinct key triggers the first resize, to 32 buckets.
      if(this.size > this.threshold) {
         int newCapacity = this.capacity * 2;
         Entry[] newBuckets = new Entry[newCapacity];
         int length = this.buckets.length;

         for(int i = 0; i < length; ++i) {
            Entry entry1 = this.buckets[i];

            for(Entry current = entry1; current != null; current = entry) {
               long currentKey = current.key;
               int newBucket = (int)(currentKey ^ currentKey >>> 32) & Integer.MAX_VALUE;
               int newIndex = newBucket % newCapacity;
               entry = current.next;
               // Each entry is relinked at the head of its new chain, so chain order may reverse;
               // entry is reused here to hold the saved next pointer.
               current.next = newBuckets[newIndex];
               newBuckets[newIndex] = current;
            }
         }

         this.buckets = newBuckets;
         this.capacity = newCapacity;
         // The threshold stays at four thirds of capacity: 32 gives 42, and 64 gives 85.
         this.threshold = newCapacity * 4 / 3;
      }

      return null;
   }

   public static final class Entry<T> {
      public final long key;
      public T value;
      public Entry<T> next;

      public Entry(long key, T value, Entry<T> next) {
         this.key = key;
         this.value = value;
         this.next = next;
      }
   }
}
