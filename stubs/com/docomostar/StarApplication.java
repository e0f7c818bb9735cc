// Stand-in for the handset's runtime: starts the application and hands typed digits on as key presses.
package com.docomostar;

import com.docomostar.ui.Display;

public abstract class StarApplication{

	public abstract void started(int reason);

	public static void main(String[] args) throws Exception{
		((StarApplication)Class.forName(args[0]).getDeclaredConstructor().newInstance()).started(0);
		int c;
		while((c = System.in.read()) != -1){
			// 0: key pressed
			if(Character.isDigit(c)) Display.getCurrent().processEvent(0, c - '0');
		}
		System.exit(0);
	}
}
