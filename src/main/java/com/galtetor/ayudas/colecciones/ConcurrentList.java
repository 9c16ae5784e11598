/*
 * Wraps a List so that every List method declared here runs in a block synchronized on the wrapper
 * itself. The no-argument constructor owns a new ArrayList, while the other keeps the given list,
 * so direct use of that list takes no lock. Iterators and sublists are the backing list's own
 * views, used after the lock is released. List defaults not overridden here, such as sort or
 * removeIf, run through them.
 */
package com.galtetor.ayudas.colecciones;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class ConcurrentList<E> implements List<E> {
      
    final List<E> list; 
    /**
     * Set to this in both constructors, so a caller holding synchronized on the wrapper excludes
     * all these methods.
     */
    final Object mutex;

    public ConcurrentList() {
        list = new ArrayList<>();
        mutex = this;
    }

    public ConcurrentList(List<E> lista) {
         
        // A null list fails here rather than on first use.
        this.list = Objects.requireNonNull(lista);
        mutex = this;
    }
      
    /**
     * The lock covers only one delegated call, so a sequence such as contains then add needs the
     * caller to hold the mutex around both.
     */
    @Override    
    public boolean add(E e) {
         
        synchronized(mutex){
            return list.add(e);
        }
    }

    @Override
    public void add(int index, E element) {
      
        synchronized(mutex){
            list.add(index,element);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
         
        synchronized(mutex){
            return list.addAll(c);
        }
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
         
        synchronized(mutex){
            return list.addAll(index,c);
        }
    }

    @Override
    public void clear() {
         
        synchronized(mutex){
            list.clear();
        }
    }

    @Override
    public boolean contains(Object o) {
         
        synchronized(mutex){
            return list.contains(o);
        }
    }

    @Override
    public boolean containsAll(Collection<?> c) {
         
        synchronized(mutex){
            return list.containsAll(c);
        }
    }

    @Override
    public E get(int index) {
         
        synchronized(mutex){
            return list.get(index);
        }
    }

    @Override
    public int indexOf(Object o) {
         
        synchronized(mutex){
            return list.indexOf(o);
        }
    }

    @Override
    public boolean isEmpty() {
         
        synchronized(mutex){
            return list.isEmpty();
        }
    }

    /**
     * With the default ArrayList, a change through this wrapper during iteration can make this
     * iterator throw ConcurrentModificationException.
     */
    @Override
    public Iterator<E> iterator() {
         
        synchronized(mutex){
            return list.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object o) {
         
        synchronized(mutex){
            return list.lastIndexOf(o);
        }
    }

    @Override
    public ListIterator<E> listIterator() {
         
        synchronized(mutex){
            return list.listIterator();
        }
    }

    @Override
    public ListIterator<E> listIterator(int index) {
         
        synchronized(mutex){
            return list.listIterator(index);
        }
    }

    @Override
    public boolean remove(Object o) {
         
        synchronized(mutex){
            return list.remove(o);
        }
    }

    @Override
    public E remove(int index) {
         
        synchronized(mutex){
            return list.remove(index);
        }
    }

    @Override
    public boolean removeAll(Collection<?> c) {
         
        synchronized(mutex){
            return list.removeAll(c);
        }
    }

    @Override
    public boolean retainAll(Collection<?> c) {
         
        synchronized(mutex){
            return list.retainAll(c);
        }
    }

    @Override
    public E set(int index, E element) {
         
        synchronized(mutex){
            return list.set(index,element);
        }
    }

    @Override
    public int size() {
         
        synchronized(mutex){
            return list.size();
        }
    }

    /**
     * Reads and writes through the sublist take no lock.
     */
    @Override
    public List<E> subList(int fromIndex, int toIndex) {
         
        synchronized(mutex){
            return list.subList(fromIndex, toIndex);
        }
    }

    @Override
    public Object[] toArray() {
         
        synchronized(mutex){
            return list.toArray();
        }
    }

    @Override
    public <T> T[] toArray(T[] a) {
         
        synchronized(mutex){
            return list.toArray(a);
        }
    }

}
