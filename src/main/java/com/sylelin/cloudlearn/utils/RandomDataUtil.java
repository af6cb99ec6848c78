package com.sylelin.cloudlearn.utils;

import java.util.Random;

/**
 * Random picks for the "change a batch" rows of the home page.
 */
public class RandomDataUtil {

    private static final Random RANDOM = new Random();

    private RandomDataUtil() {
    }

    /**
     * Returns n different random integers from min to max, both included, in random order.
     * Returns null when the range is empty (max < min) or holds fewer than n values, or when n is
     * negative.
     */
    public static int[] randomCommon(int min, int max, int n) {
        if (n < 0 || max < min || n > max - min + 1) {
            return null;
        }
        int size = max - min + 1;
        int[] pool = new int[size];
        for (int i = 0; i < size; i++) {
            pool[i] = min + i;
        }
        // Partial Fisher-Yates shuffle: the first n slots end up holding n distinct values.
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            int j = i + RANDOM.nextInt(size - i);
            int tmp = pool[i];
            pool[i] = pool[j];
            pool[j] = tmp;
            result[i] = pool[i];
        }
        return result;
    }
}
