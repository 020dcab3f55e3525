/*
 * Shuffles an array in place, with every order equally likely.
 */
package com.selmevan.baselibrary.utils;

import java.util.Random;

public class ArrayUtils {

    private static final Random RANDOM = new Random();

    /**
     * Shuffles the array in place (Fisher–Yates) and returns it.
     */
    public static <T> T[] shuffle(T[] array) {
        for (int i = array.length - 1; i > 0; i--) {
            // j ranges over 0..i, so an element may stay put; arrays shorter than two come back
            // unchanged.
            int j = RANDOM.nextInt(i + 1);
            T tmp = array[i];
            array[i] = array[j];
            array[j] = tmp;
        }
        return array;
    }
}
