/*
 * Returns a random key by drawing an index below the map's size and walking the key set to it.
 */
package com.sdk.core;

import java.util.Map;
import java.util.Random;

public class RandomKeyPicker {
    private static Random random = new Random(System.nanoTime());

    public static <K, V> K pickRandomKey(Map<K, V> map) {
        // An empty map makes nextInt throw.
        int item = random.nextInt(map.size());
        int i = 0;
        for(K key : map.keySet()) {
            if(i == item){
                return key;
            }
            i++;
        }
        return null;
    }

}
