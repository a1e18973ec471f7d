/*
 * Every MutableList call is passed to one private ArrayList inside a read or write section of a
 * single lock.
 */
package app.util

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * A MutableList where reads share a read lock and mutations take the exclusive write lock, so
 * readers run side by side and never see a half-done change. Iterators walk a copy taken under the
 * read lock.
 */
class SynchronizedList<T> : MutableList<T> {
  private val items = ArrayList<T>()
  /**
   * Kotlin's write helper releases this thread's read holds before it takes the write lock, so a
   * mutation started inside a read section does not deadlock.
   */
  private val lock = ReentrantReadWriteLock()

  override val size: Int
    get() = lock.read { items.size }

  /**
   * Matching uses equals. The read lock stops a writer from changing items partway through the
   * scan.
   */
  override fun contains(element: T): Boolean = lock.read { items.contains(element) }
  override fun containsAll(elements: Collection<T>): Boolean = lock.read { items.containsAll(elements) }
  override fun get(index: Int): T = lock.read { items[index] }
  override fun indexOf(element: T): Int = lock.read { items.indexOf(element) }
  override fun isEmpty(): Boolean = lock.read { items.isEmpty() }
  /**
   * The copy is wrapped as unmodifiable, so remove() on this iterator throws
   * UnsupportedOperationException. Changes made after the call do not show up in it: a walk that
   * starts over 3 items sees 3 even if another thread adds one.
   */
  override fun iterator(): MutableIterator<T> = lock.read { Collections.unmodifiableList(ArrayList(items)).iterator() }
  override fun lastIndexOf(element: T): Int = lock.read { items.lastIndexOf(element) }
  override fun listIterator(): MutableListIterator<T> = lock.read { Collections.unmodifiableList(ArrayList(items)).listIterator() }
  /**
   * The index is checked against the snapshot's size. set and add on the returned iterator are
   * unsupported.
   */
  override fun listIterator(index: Int): MutableListIterator<T> = lock.read { Collections.unmodifiableList(ArrayList(items)).listIterator(index) }

  override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = lock.read {
    items.subList(fromIndex, toIndex)
  }

  /**
   * The write lock waits until every reader and writer has left. It is released even when the call
   * throws.
   */
  override fun add(element: T): Boolean = lock.write { items.add(element) }
  /**
   * Throws IndexOutOfBoundsException when index is greater than size.
   */
  override fun add(index: Int, element: T) = lock.write { items.add(index, element) }

  override fun addAll(elements: Collection<T>): Boolean = lock.write { items.addAll(elements) }
  override fun addAll(index: Int, elements: Collection<T>): Boolean = lock.write { items.addAll(index, elements) }

  override fun clear() = lock.write { items.clear() }

  override fun remove(element: T): Boolean = lock.write { items.remove(element) }
  override fun removeAt(index: Int): T = lock.write { items.removeAt(index) }
  override fun removeAll(elements: Collection<T>): Boolean = lock.write { items.removeAll(elements) }
  override fun retainAll(elements: Collection<T>): Boolean = lock.write { items.retainAll(elements) }

  /**
   * Returns the element that was replaced.
   */
  override fun set(index: Int, element: T): T = lock.write { items.set(index, element) }
}
