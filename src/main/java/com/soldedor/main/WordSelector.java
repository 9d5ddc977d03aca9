/*
 * Picks a random int from 0 to the map's size minus one.
 */
package com.soldedor.main;

import java.util.Map;
import java.util.Random;

public class WordSelector {
	public int getRandomKey(Map<Integer, String> wordMap) {
		return new Random().nextInt(wordMap.size());
	}
}
