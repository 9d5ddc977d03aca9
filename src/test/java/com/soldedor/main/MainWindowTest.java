/*
 * Tests a Swing window that shows words from a word list, driving it with synthetic key presses
 * and reading the label in its content pane. Each test starts with a fresh window held in a field,
 * which the after-method disposes. The launch test swaps in the window that Main opened, so that
 * one gets disposed instead. The last two tests check that Dictionary keys follow the file's line
 * order and that WordSelector's keys cover the whole map.
 */
package com.soldedor.main;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

public class MainWindowTest {
	private MainWindow window = new MainWindow();
	
	@After
	public void dispose() {
		window.dispose();
	}
	
	private JLabel label() {
		return (JLabel) window.getContentPane().getComponent(0);
	}
	
	private JLabel press(int keyCode) {
		// Calls the first key listener directly instead of posting to the event queue, so the
		// label already reflects the key when it is read.
		window.getKeyListeners()[0].keyPressed(new KeyEvent(window, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
		return label();
	}
	
	private static List<String> words() throws Exception {
		return Files.readAllLines(Paths.get("src/main/resources/words.txt"));
	}
	
	@Test
	public void mainOpensWindowReadingPressToStart() {
		int before = Frame.getFrames().length;
		Main.main(new String[0]);
		Frame[] frames = Frame.getFrames();
		// Takes the last frame as the one Main opened.
		MainWindow opened = (MainWindow) frames[frames.length - 1];
		window.dispose();
		// After the swap the after-method disposes the launched window rather than the unused one.
		window = opened;
		
		assertEquals(before + 1, frames.length);
		assertTrue(window.isVisible());
		assertEquals(741, window.getWidth());
		assertEquals(400, window.getHeight());
		assertEquals("Press To Start", label().getText());
		// A key other than the arrows leaves the prompt in place.
		assertEquals("Press To Start", press(KeyEvent.VK_SPACE).getText());
	}
	
	@Test
	public void rightShowsRecolouredWordFromList() throws Exception {
		Color before = label().getForeground();
		JLabel label = press(KeyEvent.VK_RIGHT);
		
		assertTrue(words().contains(label.getText()));
		assertNotEquals(before, label.getForeground());
	}
	
	@Test
	public void leftAndRightSlideThroughHistory() throws Exception {
		Color start = label().getForeground();
		// Nothing to go back to yet: the label keeps its text and colour.
		assertEquals(start, press(KeyEvent.VK_LEFT).getForeground());
		assertEquals("Press To Start", label().getText());
		
		List<String> shown = new ArrayList<String>();
		for(int i = 0; i < 12; i++) {
			shown.add(press(KeyEvent.VK_RIGHT).getText());
		}
		// At least two different words among twelve, so the history checks below can tell the
		// entries apart.
		assertTrue(new HashSet<String>(shown).size() > 1);
		
		// Each Left shows the word before the one shown, and stays on the first.
		for(int i = shown.size() - 2; i >= 0; i--) {
			assertEquals(shown.get(i), press(KeyEvent.VK_LEFT).getText());
		}
		assertEquals(shown.get(0), press(KeyEvent.VK_LEFT).getText());
		for(String word : shown.subList(1, shown.size())) {
			assertEquals(word, press(KeyEvent.VK_RIGHT).getText());
		}
		// Past the end of the history a Right draws a fresh word again.
		assertTrue(words().contains(press(KeyEvent.VK_RIGHT).getText()));
	}
	
	@Test
	public void pressRefitsLabelToResizedFrame() throws Exception {
		// Lets the window system settle, so that no event of the first size undoes the resize.
		Robot robot = new Robot();
		robot.waitForIdle();
		window.setSize(500, 300);
		robot.waitForIdle();
		
		assertEquals(new Rectangle(0, 0, 500, 300), press(KeyEvent.VK_RIGHT).getBounds());
	}
	
	@Test
	public void dictionaryKeysFollowFileOrder() throws Exception {
		List<String> lines = words();
		Map<Integer, String> map = new Dictionary().getWords();
		
		assertEquals(lines.size(), map.size());
		for(int i = 0; i < lines.size(); i++) {
			// Keys are zero-based line indices, so key 0 is the file's first line.
			assertEquals(lines.get(i), map.get(i));
		}
	}
	
	@Test
	public void selectorKeysStayWithinMap() {
		Map<Integer, String> map = new Dictionary().getWords();
		boolean[] seen = new boolean[map.size()];
		for(int i = 0; i < 1000; i++) {
			// A key outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException here, and 1000
			// draws are expected to hit every key at least once.
			seen[new WordSelector().getRandomKey(map)] = true;
		}
		
		for(boolean hit : seen) {
			assertTrue(hit);
		}
	}
}
