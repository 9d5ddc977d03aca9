/*
 * Reads each line of the classpath resource /words.txt into a map keyed by its zero-based line
 * number, and holds a history list of shown words with a public cursor index that callers move
 * directly.
 */
package com.soldedor.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dictionary {
	private Map<Integer, String> wordMap = new HashMap<Integer, String>();
	private List<String> history = new ArrayList<String>();
	
	public int index;
	
	public Dictionary() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/words.txt")));
			
			int i = 0;
			String line;
			while((line = reader.readLine()) != null) {
				// Keys run from 0 to lineCount-1 with no gaps.
				wordMap.put(i++, line);
			}
			
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Map<Integer, String> getWords() {
		return wordMap;
	}
	
	public List<String> getHistory() {
		return history;
	}
}
