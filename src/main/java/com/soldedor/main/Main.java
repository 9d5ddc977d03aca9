/*
 * Entry point; constructing MainWindow builds and shows the window.
 */
package com.soldedor.main;

public class Main {
	public static void main(String[] args) {
		new MainWindow();
	}
}
