/*
 * Drives ConcurrentList first from four threads writing at once, then through its List methods one
 * after another on the same instance, and finally checks that a list given to the constructor is
 * the one written to. The threaded part uses only add, and every thread is joined before the size
 * is read. The second part clears the list and builds a known sequence, so each later assertion
 * depends on the state left by the previous one.
 */
package com.galtetor.ayudas.colecciones;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ConcurrentListTest {

    @Test
    void listaCompartidaEntreHilos() throws Exception {
        ConcurrentList<Integer> lista = new ConcurrentList<>();
        List<Thread> hilos = new ArrayList<>();
        for (int h = 0; h < 4; h++) {
            Thread hilo = new Thread(() -> {
                for (int i = 0; i < 2000; i++) {
                    lista.add(i);
                }
            });
            hilos.add(hilo);
            hilo.start();
        }
        for (Thread hilo : hilos) {
            hilo.join();
        }
        // Four threads times 2000 adds each gives 8000; if concurrent adds lost an element, the
        // count would come out lower.
        assertEquals(8000, lista.size());

        lista.clear();
        lista.addAll(List.of(1, 2, 3, 2));
        lista.add(0, 9);
        lista.addAll(1, List.of(7, 8));
        // Trace: addAll gives [1,2,3,2], add(0,9) gives [9,1,2,3,2], addAll(1,[7,8]) gives
        // [9,7,8,1,2,3,2]; copying into an ArrayList compares by contents and order.
        assertEquals(List.of(9, 7, 8, 1, 2, 3, 2), new ArrayList<>(lista));
        assertEquals(4, lista.indexOf(2));
        assertEquals(6, lista.lastIndexOf(2));
        // set returns the replaced value 9 and leaves 5 at index 0, which remove(0) then returns.
        assertEquals(9, lista.set(0, 5));
        assertEquals(5, lista.remove(0));
        // The && chain stops at the first false, so all three calls must report a change:
        // [7,8,1,2,3,2] loses 7, then both 2s, giving [8,1,3], and retainAll of 8 and 3 leaves
        // [8,3].
        assertTrue(lista.remove(Integer.valueOf(7)) && lista.removeAll(List.of(2)) && lista.retainAll(List.of(8, 3)));
        assertArrayEquals(new Integer[]{8, 3}, lista.toArray(new Integer[0]));
        assertEquals(List.of(3), lista.subList(1, 2));

        // La lista dada se envuelve, no se copia.
        List<String> base = new ArrayList<>();
        new ConcurrentList<>(base).add("a");
        assertEquals(List.of("a"), base);
    }
}
