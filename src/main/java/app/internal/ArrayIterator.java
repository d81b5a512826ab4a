package app.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over an array. It starts at index 0 and never copies the array.
 */
public final class ArrayIterator<T> implements Iterator<T> {
   public int index;
   public final T[] array;

   public ArrayIterator(T[] array) {
      super();
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public T next() {
      try {
         return this.array[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undo the increment so index stays at array.length. Every later call then fails the same
         // way, with NoSuchElementException as Iterator requires.
         --this.index;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
