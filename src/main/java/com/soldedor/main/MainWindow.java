package com.soldedor.main;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Random;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class MainWindow extends JFrame {
	private WordSelector selector;
	private Dictionary dictionary;
	private String currentWord = "Press To Start";
	private JLabel wordLabel;
	
	public MainWindow() {
		selector = new WordSelector();
		dictionary = new Dictionary();
		
		createWindow();
		input();
	}
	
	private void createWindow() {
		setSize(741, 400);
		setLocationRelativeTo(null);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// With no layout manager, the label's bounds must be set by hand.
		getContentPane().setLayout(null);
		
		wordLabel = new JLabel(currentWord); 
		wordLabel.setFont(new Font("Tahoma", Font.PLAIN, 60));
		wordLabel.setBounds(0, 0, getWidth(), getHeight());
		wordLabel.setHorizontalAlignment(JLabel.CENTER);
		getContentPane().add(wordLabel);
		
		setVisible(true);
	}
	
	private void input() {
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Bounds are reapplied on every press so the label follows a resized frame.
				wordLabel.setBounds(0, 0, getWidth(), getHeight());
				wordLabel.setHorizontalAlignment(JLabel.CENTER);
				
				if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					/*
					 * Display History.
					 *     When you use the history function, this handler won't write a new
					 *     word to history, because it addresses INT and moves as a SLIDER. In
					 *     other words, if user wouldn't use history function, this handler
					 *     separates word selector and input function.
					 */
					if(dictionary.index == dictionary.getHistory().size()) {
						// Only at the end of history is a new random word drawn and appended;
						// otherwise the saved word is replayed.
						currentWord = dictionary.getWords().get(selector.getRandomKey(dictionary.getWords()));
						dictionary.getHistory().add(currentWord);
					} else {
						/*
						 * System is using dictionary history because user is using
						 * 'back-to-front' function. Also, it means that dictionary
						 * index is lower than saved words length.
						 */
						currentWord = dictionary.getHistory().get(dictionary.index);
					}
					// Advances in both branches, so index stays one past the word just shown.
					dictionary.index++;
				} else if(e.getKeyCode() == KeyEvent.VK_LEFT) {
					// Also, used to take earlier words!!!
					
					// Nothing to go back to before the first word was shown
					if(dictionary.getHistory().isEmpty()) {
						return;
					}
					
					dictionary.index--;
					
					// Clamps at 1 so repeated left presses stay on the first saved word.
					if(dictionary.index < 1) {
						// That means that system is showing first word of list.
						dictionary.index = 1;
					}
					
					// Index stays one past the word shown, as after a right press.
					currentWord = dictionary.getHistory().get(dictionary.index - 1);
				}
		
				// Each press recolors the word with random red, green and blue values in 0..255.
				wordLabel.setForeground(new Color(new Random().nextInt(256), new Random().nextInt(256), new Random().nextInt(256)));
				
				wordLabel.setText(currentWord);
				wordLabel.setHorizontalAlignment(JLabel.CENTER);
				wordLabel.setVerticalAlignment(JLabel.CENTER);
			}
		});
	}
}
