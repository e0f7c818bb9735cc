// Stand-in for the handset's screen: holds the canvas shown.
package com.docomostar.ui;

public class Display{
	private static Canvas current;

	public static void setCurrent(Canvas c){
		current = c;
	}

	public static Canvas getCurrent(){
		return current;
	}
}
